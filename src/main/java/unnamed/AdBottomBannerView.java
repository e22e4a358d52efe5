/*
 * Maps a bottom-banner native-ad layout onto the view slots of AbstractNativeAdView, looking each
 * view up by id in rootView on every call. Title, description, icon, banner container and shake
 * container come from the layout, while the image, action, close and poster slots return null.
 * initListener wires a BannerImageLoader to the banner container.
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

public class AdBottomBannerView extends AbstractNativeAdView {

    public AdBottomBannerView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getAdView() {
        return rootView;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getActionView() {
        return null;
    }

    @Override
    public void initListener() {
        // getBannerContainer does a fresh findViewById here, so the loader gets whatever container
        // the current rootView holds at this moment.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_17;
    }
}
