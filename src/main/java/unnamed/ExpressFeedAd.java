package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * CSJ express (SDK-rendered) feed ad (ad types 6 and 26 of the CSJ factory, AdLoaderFactory3), like its sibling
 * TtExpressFeedAd: loaded once the SDK has rendered it, shown by putting its view into the request's container.
 */
public class ExpressFeedAd extends CsjBiddingAd {

    public TTNativeExpressAd expressAd;

    public ExpressFeedAd(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdListener adListener, ImageLoadState imageState, String positionId) {
        super(context, adUnit, positionConfigItem, adListener, imageState, positionId);
    }

    /** Asks the SDK for the ad of this kind. */
    public void requestAd(AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        createAdNative2().loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadAd() {
        requestAd(buildAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                finishLoad();
                notifyLoadFailed(code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    notifyLoadFailed("no ad");
                    return;
                }
                expressAd = ads.get(0);
                handleExtraParams(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        adListener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        adListener.onAdExposure();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        finishLoad();
                        notifyLoadFailed(code + " " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        adListener.onAdLoaded();
                    }

                    @Override
                    public void onAdDismiss() {
                        adListener.onAdClosed();
                    }
                });
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null
                && imageState != null && imageState.getContainer() != null) {
            imageState.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 5);
    }
}
