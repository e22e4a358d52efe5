package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * CSJ reward video (ad types 16 and 20 of the CSJ factory, AdLoaderFactory3): loads a TTRewardVideoAd and shows it
 * on the activity, telling the listener of its show, click, video end, skip and close.
 */
public class RewardVideoAdWrapper extends CsjBiddingAd {

    public TTRewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem,
                                AdListener adListener, ImageLoadState imageState, String positionId) {
        super(context, adUnit, positionConfigItem, adListener, imageState, positionId);
    }

    @Override
    public void loadAd() {
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                finishLoad();
                notifyLoadFailed(code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
                handleExtraParams(ad.getMediaExtraInfo());
                ad.setDownloadListener(new AdDownloadListener());
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        adListener.onAdExposure();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        adListener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        adListener.beforeAdClosed();
                        adListener.onAdClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                        adListener.onVideoPlay();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        adListener.onSkippedVideo();
                    }
                });
                adListener.onAdLoaded();
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
