/*
 * Binds a native ad to layout yg_sdk_native_ad_style_25 by mapping the base class's view slots
 * onto ids in that layout: image container, title, ad tag as the icon, and a close button. The
 * description, action and image slots return null, so this layout fills none of them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdViewHolder3 extends AbstractNativeAdView {
    public NewsAdViewHolder3(Context context, ViewGroup container) {
        super(context,container);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Container that BannerImageLoader fills in initListener.
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.iv_btn);
    }

    @Override
    public TextView getActionView() {
        return null;
    }

    @NonNull
    @Override
    public View getAdView() {
        // The whole inflated layout is the ad view handed back to the base class.
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_25;
    }

    @Override
    public void initListener() {
        // The loader gets the image container and a corner size in pixels read from a dimension
        // resource.
        setListener(new BannerImageLoader(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public ImageView getImageView() {
        return null;
    }
}
