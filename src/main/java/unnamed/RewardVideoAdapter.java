package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Baidu's reward video (the Baidu factory's ad type 6): loads a RewardVideoAd for the item's ad place id, shows it on
 * the activity and reports its show, completed play and close, as FullScreenVideoAdLoader does for full-screen videos.
 * With bidding (level five) the ad's eCPM level is its price: the win is sent when it shows, the loss when another
 * loader won.
 */
public class RewardVideoAdapter extends AdLoaderBase {

    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdapter(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem configItem,
                              AdListener adListener, ImageLoadState imageLoadState, String positionId) {
        super(context, adUnit, configItem, adListener, imageLoadState, positionId);
    }

    @Override
    public void loadAd() {
        rewardVideoAd = new RewardVideoAd(context, posId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                Logger3.info(logTag, "onAdLoaded");
            }

            @Override
            public void onAdFailed(String reason) {
                Logger3.error(logTag, "onAdFailed " + reason);
                finishLoad();
                notifyLoadFailed(reason);
            }

            @Override
            public void onVideoDownloadSuccess() {
                if (isLevelFive()) {
                    setEcpm(parsePrice(rewardVideoAd.getECPMLevel()));
                }
                adListener.onAdLoaded();
            }

            @Override
            public void onVideoDownloadFailed() {
                finishLoad();
                notifyLoadFailed("video download failed");
            }

            @Override
            public void onAdShow() {
                adListener.onAdExposure();
                if (isLevelFive()) {
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
            }

            @Override
            public void onAdClick() {
                adListener.onAdClicked();
            }

            @Override
            public void playCompletion() {
                adListener.onAdReport();
            }

            @Override
            public void onAdSkip(float playedShare) {
                adListener.onSkippedVideo();
            }

            @Override
            public void onAdClose(float playedShare) {
                adListener.onAdClosed();
            }
        }, false);
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.setAppSid(appId);
        rewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        rewardVideoAd.show();
    }

    @Override
    public boolean isAvailable() {
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

    @Override
    public void reportBidResult(AdLoader winner) {
        super.reportBidResult(winner);
        if (winner != this && rewardVideoAd != null) {
            rewardVideoAd.biddingFail(getPriceLevel(), buildReportMap(winner));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
