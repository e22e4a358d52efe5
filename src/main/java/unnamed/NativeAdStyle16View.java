/*
 * Binds the yg_sdk_native_ad_style_16 layout to AbstractNativeAdView by returning the views the
 * base class asks for, all found in rootView. Only the title, the icon (the ad_tag image), the
 * banner container and the close button map to views. The description, action and main image
 * getters return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 自渲染广告view, 使用 yg_sdk_native_ad_style_16 布局
 */
public class NativeAdStyle16View extends AbstractNativeAdView {

    public NativeAdStyle16View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_16;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public TextView getActionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    @NonNull
    public View getAdView() {
        return rootView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public void initListener() {
        // rootView must already hold the inflated layout here, since getBannerContainer looks up
        // news_single_img in it. The loader gets the pixel size of the yg_sdk_ad_style_15_corner
        // dimension, not a style-16 one.
        int cornerSize = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), cornerSize);
        setListener(imageLoader);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.iv_btn);
    }
}
