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

    public AdBottomBannerView(Context context, ViewGroup rootGroup) {
        super(context, rootGroup);
    }

    @Override
    public TextView getTitleView() {
        return rootGroup.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getSubtitleView() {
        return rootGroup.findViewById(R.id.ad_subtitle);
    }

    @Override
    public ImageView getTagView() {
        return rootGroup.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootGroup;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootGroup.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public void initBanner() {
        setImageLoader(new BannerImageLoader(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        return rootGroup.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseView() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_17;
    }
}
