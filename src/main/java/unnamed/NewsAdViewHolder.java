/*
 * Binds a native ad layout for a news item by giving AbstractNativeAdView its layout, banner
 * container, close button, title view and root view. The action, icon, image and description views
 * are returned as null. Listener setup attaches a BannerImageLoader to the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdViewHolder extends AbstractNativeAdView {

    public NewsAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_23;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getActionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    @NonNull
    public View getAdView() {
        return rootView;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public void initListener() {
        // Looks the banner container up through getBannerContainer, so rootView must already hold
        // the inflated layout when this runs.
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), true);
        setListener(imageLoader);
    }
}
