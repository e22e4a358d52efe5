package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/**
 * The data of a loaded GDT self-rendered native ad (GdtNativeAd) for the app's ad view to draw, like its siblings
 * TTNativeAdWrapper (CSJ) and BaiduNativeAd: texts and images of the ad; the views bound to it (put into GDT's
 * container) report the ad's show and clicks.
 */
public class GdtNativeAdWrapper extends NativeAdWrapper<NativeUnifiedADData> {

    /** Pattern type of a video ad. */
    private static final int PATTERN_TYPE_VIDEO = 2;

    private final String sourceName;
    private final String adId;

    /**
     * @param positionId the SDK position the ad was loaded for
     * @param sourceName the network's key
     * @param adId       the ad's id at GDT
     */
    public GdtNativeAdWrapper(NativeUnifiedADData nativeAd, String positionId, String sourceName, String adId,
                              AdListener adListener) {
        super(nativeAd, adListener);
        this.sourceName = sourceName;
        this.adId = adId;
    }

    @Override
    public String getTitle() {
        return adObject.getTitle();
    }

    @Override
    public String getAdvertiser() {
        return adObject.getTitle();
    }

    @Override
    public String getDescription() {
        return adObject.getDesc();
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getBody() {
        return adObject.getDesc();
    }

    @Override
    public boolean isVideoAd() {
        return adObject.getAdPatternType() == PATTERN_TYPE_VIDEO;
    }

    @Override
    public String getIconUrl() {
        return adObject.getIconUrl();
    }

    /** GDT ads come with no logo of the network here. */
    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public List<String> getImageUrls() {
        if (labels == null) {
            labels = adObject.getImgList();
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
    public String getSourceTag() {
        return sourceName;
    }

    @Override
    public String getAdId() {
        return adId;
    }

    /**
     * GDT counts shows and clicks of views inside its own container, which GdtNativeAd's wrapCallback
     * (NativeAdWrapper3) has put around the ad view's container: the container itself or its parent.
     */
    @Override
    public void bindViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        NativeAdContainer adContainer = container instanceof NativeAdContainer ? (NativeAdContainer) container
                : container.getParent() instanceof NativeAdContainer ? (NativeAdContainer) container.getParent() : null;
        if (adContainer == null) {
            return;
        }
        adObject.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                showAsync();
            }

            @Override
            public void onADClicked() {
                dispatchClickAsync();
            }
        });
        adObject.bindAdToView(container.getContext(), adContainer, null, clickableViews);
    }
}
