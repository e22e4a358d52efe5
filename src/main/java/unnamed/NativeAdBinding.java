package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a loaded Kuaishou native ad (KsNativeAdLoader) for the app's ad view to draw, like its siblings
 * TTNativeAdWrapper (CSJ) and BaiduNativeAd: texts and images of the ad; the views bound to it report the ad's
 * show and clicks.
 */
public class NativeAdBinding extends NativeAdWrapper<KsNativeAd> {

    /** Material type of a video ad. */
    private static final int MATERIAL_TYPE_VIDEO = 1;

    public NativeAdBinding(KsNativeAd nativeAd, AdListener adListener) {
        super(nativeAd, adListener);
    }

    @Override
    public String getTitle() {
        return adObject.getAppName();
    }

    @Override
    public String getAdvertiser() {
        return adObject.getAppName();
    }

    @Override
    public String getDescription() {
        return adObject.getAdDescription();
    }

    @Override
    public String getCallToAction() {
        return adObject.getActionDescription();
    }

    @Override
    public String getBody() {
        return adObject.getAdDescription();
    }

    @Override
    public boolean isVideoAd() {
        return adObject.getMaterialType() == MATERIAL_TYPE_VIDEO;
    }

    @Override
    public String getIconUrl() {
        return adObject.getAppIconUrl();
    }

    /** Kuaishou ads come with no logo of the network. */
    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public List<String> getImageUrls() {
        if (labels == null) {
            labels = new ArrayList<>();
            for (KsImage image : adObject.getImageList()) {
                labels.add(image.getImageUrl());
            }
        }
        return labels;
    }

    /** A self-rendered ad: the app's ad view draws it. */
    @Override
    public void render() {
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void bindViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        adObject.registerViewForInteraction(container, clickableViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                dispatchClickAsync();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                showAsync();
            }
        });
    }
}
