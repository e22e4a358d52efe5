package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Baidu's splash (the Baidu factory's ad type 2): loads a SplashAd for the item's ad place id and shows it in the
 * request's container, reporting its show, clicks and its end (skip or countdown) as the close. With bidding (level
 * five) the ad's eCPM level is its price: the win is sent when it shows, the loss when another loader won.
 */
public class FeedAdLoader2 extends AdLoaderBase {

    private SplashAd splashAd;

    public FeedAdLoader2(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem configItem,
                         AdListener adListener, ImageLoadState imageLoadState, String positionId) {
        super(context, adUnit, configItem, adListener, imageLoadState, positionId);
    }

    @Override
    public void loadAd() {
        RequestParameters parameters = buildRequestParameters().build();
        splashAd = new SplashAd(context, posId, parameters, new SplashAd.SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                if (isLevelFive()) {
                    setEcpm(parsePrice(splashAd.getECPMLevel()));
                }
                adListener.onAdLoaded();
            }

            @Override
            public void onAdFailed(String reason) {
                Logger3.error(logTag, "onAdFailed " + reason);
                finishLoad();
                notifyLoadFailed(reason);
            }

            @Override
            public void onAdPresent() {
                adListener.onAdExposure();
                if (isLevelFive()) {
                    splashAd.biddingSuccess(splashAd.getECPMLevel());
                }
            }

            @Override
            public void onAdClick() {
                adListener.onAdClicked();
            }

            @Override
            public void onAdDismissed() {
                adListener.onAdClosed();
            }
        });
        splashAd.setAppSid(appId);
        splashAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        ViewGroup container = imageState != null ? imageState.getContainer() : null;
        if (container != null) {
            splashAd.show(container);
        }
    }

    @Override
    public void reportBidResult(AdLoader winner) {
        super.reportBidResult(winner);
        if (winner != this && splashAd != null) {
            splashAd.biddingFail(getPriceLevel(), buildReportMap(winner));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
