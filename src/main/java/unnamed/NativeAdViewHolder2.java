/*
 * Maps the parts of a native ad layout for AbstractNativeAdView: getLayoutId names the layout
 * resource, and the getters look views up inside rootView. Only the title, the icon and the banner
 * container are found; the description, action, poster, image and close-button getters return
 * null, so the base class and its callers must handle those views being absent. initListener
 * installs a BannerImageLoader on the banner container with a rounded-corner radius taken from
 * resources. Every method carries the same timing print, which fires only past the fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder2 extends AbstractNativeAdView {

    public NativeAdViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long sse = System.currentTimeMillis();
        // findViewById runs on every call and the result is not stored, so rootView must already
        // hold the layout from getLayoutId before any getter is used.
        TextView result = rootView.findViewById(R.id.tv_ad_title);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long sse = System.currentTimeMillis();
        // This layout has no description view, so null is returned and whatever the base class
        // does with the description has to cope with it.
        TextView result = null;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getActionView() {
        long sse = System.currentTimeMillis();
        TextView result = null;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getPosterView() {
        long sse = System.currentTimeMillis();
        ImageView result = null;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long sse = System.currentTimeMillis();
        // The icon slot is filled by the iv_tag view of this layout.
        ImageView result = rootView.findViewById(R.id.iv_tag);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long sse = System.currentTimeMillis();
        ImageView result = null;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long sse = System.currentTimeMillis();
        View result = null;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long sse = System.currentTimeMillis();
        // The image container that initListener gives to BannerImageLoader.
        ViewGroup result = rootView.findViewById(R.id.fl_ad_img);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initListener() {
        long sse = System.currentTimeMillis();
        // getDimensionPixelSize turns the corner dimension into whole pixels for the current
        // screen density. The banner container is looked up now, so the layout must already be
        // inflated when initListener runs.
        setListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long sse = System.currentTimeMillis();
        // The layout this holder's view ids belong to; the ids looked up above must exist in it.
        int result = R.layout.yg_sdk_native_ad_style_19;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getAdView() {
        long sse = System.currentTimeMillis();
        // The whole inflated root is the ad view; the @NonNull contract relies on rootView having
        // been set by the base class.
        ViewGroup result = rootView;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252863L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
