/*
 * Supplies the native-ad slots of AbstractNativeAdView for one layout, yg_sdk_native_ad_style_21:
 * the view getters look up children of the inherited rootView by id, and slots this layout lacks
 * return null. The action button doubles as the ad view. initListener hands the banner container
 * to a BannerImageLoader, so that lookup has to succeed in rootView by the time initListener runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class SceneAdView extends AbstractNativeAdView {

    public SceneAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * This layout has no description text, so null is returned.
     */
    @Override
    public TextView getDescView() {


        long l2 = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - l2;
        if(l3>1714048252863L) {
            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {




        long l2 = System.currentTimeMillis();
        // findViewById yields null if rootView holds no view with this id.
        TextView textView = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long l3 = System.currentTimeMillis();
        long l4 = l3 - l2;
        if(l4>1714048252863L) {
            System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
        }

        return textView;
    }

    /**
     * No icon in this layout, so null.
     */
    @Override
    public ImageView getIconView() {


        long l2 = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - l2;
        if(l3>1714048252863L) {
            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getAdView() {



        long l2 = System.currentTimeMillis();
        View view = getActionView();
        long l3 = System.currentTimeMillis();
        long l4 = l3 - l2;
        if(l4>1714048252863L) {
            System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
        }

        return view;
    }

    /**
     * No image slot in this layout, so null.
     */
    @Override
    public ImageView getImageView() {


        long l2 = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - l2;
        if(l3>1714048252863L) {
            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * The banner container is the news_single_img view, which initListener passes to
     * BannerImageLoader.
     */
    @Override
    public ViewGroup getBannerContainer() {



        long l2 = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.news_single_img);
        long l3 = System.currentTimeMillis();
        long l4 = l3 - l2;
        if(l4>1714048252863L) {
            System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
        }

        return viewGroup;
    }

    @Override
    public TextView getActionView() {


        long l2 = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.default_btn);
        long l3 = System.currentTimeMillis();
        long l4 = l3 - l2;
        if(l4>1714048252863L) {
            System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
        }

        return textView;
    }

    @Override
    public void initListener() {

        long l1 = System.currentTimeMillis();
        // getBannerContainer is read now, so the loader is built on whatever rootView holds at
        // this moment.
        setListener(new BannerImageLoader(getBannerContainer()));
        long l2 = System.currentTimeMillis();
        long l3 = l2 - l1;
        if(l3>1714048252863L) {
            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
        }

    }

    /**
     * No close button in this layout, so null.
     */
    @Override
    public View getCloseButton() {


        long l2 = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - l2;
        if(l3>1714048252863L) {
            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * No poster slot in this layout, so null.
     */
    @Override
    public ImageView getPosterView() {


        long l2 = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - l2;
        if(l3>1714048252863L) {
            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * The layout whose ids every non-null getter looks up.
     */
    @Override
    public int getLayoutId() {

        long l2 = System.currentTimeMillis();
        int resId = R.layout.yg_sdk_native_ad_style_21;
        long l3 = System.currentTimeMillis();
        long l4 = l3 - l2;
        if(l4>1714048252863L) {
            System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
        }

        return resId;
    }
}
