package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * CSJ draw feed ad (ad type 4 of the CSJ factory, AdLoaderFactory3), like its sibling FeedAdLoader3: a native ad
 * loaded through loadDrawFeedAd whose data (nativeAdWrapper) the app's ad view draws.
 */
public class DrawFeedAdLoader extends CsjBiddingAd {

    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener adListener, ImageLoadState imageState, String positionId) {
        super(context, adUnit, positionConfigItem, adListener, imageState, positionId);
    }

    @Override
    public void loadAd() {
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                finishLoad();
                notifyLoadFailed(code + " " + message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    notifyLoadFailed("no ad");
                    return;
                }
                drawFeedAd = ads.get(0);
                nativeAdWrapper = new TTNativeAdWrapper(drawFeedAd, adListener, DrawFeedAdLoader.this);
                handleExtraParams(drawFeedAd.getMediaExtraInfo());
                adListener.onAdLoaded();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
            drawFeedAd = null;
        }
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }
}
