/*
 * Supplies the views of one native ad layout style to the abstract ad view it extends. Each
 * override looks up a child of the inherited rootView by a fixed resource id and returns it, so
 * the base class can use those views without knowing this layout. getAdView reuses getActionView,
 * so the action button also serves as the ad view, and getImageView returns null. initListener
 * calls getBannerContainer, so that container should already be in rootView when it runs. Every
 * method also measures its own elapsed time around its work.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdView2 extends AbstractNativeAdView {

    /**
     * Passes both arguments straight to the base constructor. No views are cached, so each getter
     * queries rootView again on every call.
     */
    public NativeAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast assumes the view with this id is a TextView; a view of another type throws
        // ClassCastException. An id absent from rootView yields null, which is returned as is.
        TextView adTitle = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adTitle;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // ad_subtitle fills the description role here, while getDescriptionView returns
        // discount_tag instead.
        TextView subTitle = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));

        }
        return subTitle;

    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon role is filled by the ad_tag image, not by ad_icon, which getPosterView
        // returns.
        ImageView adTag = (ImageView) rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));

        }
        return adTag;

    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Returns the same default_btn view as getActionView, so the ad view and the action view
        // are one object. The @NonNull promise holds only if default_btn is present in rootView.
        TextView defaultButton = getActionView();
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));

        }
        return defaultButton;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));

        }
        // This style has no image view, so callers of getImageView get null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup advancedViewContainer = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return advancedViewContainer;

    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView defaultBtn = (TextView) rootView.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return defaultBtn;

    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // The banner container is looked up once and handed to a new BannerImageLoader before
        // setListener. If advanced_view_container is missing, the loader receives null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long startTime = System.currentTimeMillis();
        // May return null, as @Nullable marks, when rootView has no fl_shake_group.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return group;

    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Typed as a plain View, so no cast can fail here; only a missing close_btn gives null.
        View btnClose = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return btnClose;

    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView discountTag = (TextView) rootView.findViewById(R.id.discount_tag);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return discountTag;

    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();
        ImageView adIcon = (ImageView) rootView.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adIcon;

    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Only the layout resource id is returned; nothing is inflated here.
        int yg_sdk_native_ad_style_2 = R.layout.yg_sdk_native_ad_style_2;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1714048252863L) {
            System.out.println(timeDiff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_2;

    }


}
