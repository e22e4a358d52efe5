/*
 * Binds one native ad style to views found by id inside the inherited rootView. It gives the base
 * class a title, description, icon and banner container, and reports the image, close button and
 * poster as absent by returning null. The description TextView also serves as the action view, and
 * initListener passes a BannerImageLoader built on the banner container to setListener. Each
 * method wraps its work in a millisecond timer that prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder3 extends AbstractNativeAdView {
    public NativeAdViewHolder3(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * The title comes from tv_ad_icon_name; findViewById searches rootView on every call and
     * returns null if that id is missing.
     */
    @Override
    public TextView getTitleView() {
        long b = System.currentTimeMillis();
        TextView r = rootView.findViewById(R.id.tv_ad_icon_name);
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * The description uses tv_ad_title, which getActionView also returns, so one TextView fills
     * both roles.
     */
    @Override
    public TextView getDescView() {
        long b = System.currentTimeMillis();
        TextView r = rootView.findViewById(R.id.tv_ad_title);
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    @Override
    public ImageView getIconView() {
        long b = System.currentTimeMillis();
        ImageView r = rootView.findViewById(R.id.iv_tag);
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    @NonNull
    @Override
    public View getAdView() {
        long b = System.currentTimeMillis();
        ViewGroup r = rootView;
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * This style has no separate image view, so callers receive null and must handle it.
     */
    @Override
    public ImageView getImageView() {
        long b = System.currentTimeMillis();
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * The banner container is the fl_ad_img group, which initListener also passes to
     * BannerImageLoader.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long b = System.currentTimeMillis();
        ViewGroup r = rootView.findViewById(R.id.fl_ad_img);
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    @Override
    public TextView getActionView() {
        long b = System.currentTimeMillis();
        TextView r = getDescView();
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * getBannerContainer is evaluated when this runs, so fl_ad_img must already be in rootView or
     * the loader receives null.
     */
    @Override
    public void initListener() {
        long b = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Null here means this style offers no close button.
     */
    @Override
    public View getCloseButton() {
        long b = System.currentTimeMillis();
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * Null tells callers that this style has no poster image.
     */
    @Override
    public ImageView getPosterView() {
        long b = System.currentTimeMillis();
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * Resource id of the layout tied to this style, yg_sdk_native_ad_style_18.
     */
    @Override
    public int getLayoutId() {
        long b = System.currentTimeMillis();
        int r = R.layout.yg_sdk_native_ad_style_18;
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252862L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }
}
