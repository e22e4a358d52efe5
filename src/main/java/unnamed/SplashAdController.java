package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * GDT splash ad (ad type 6 of the GDT factory, AdLoaderFactory), like its siblings GdtInterstitialAd and
 * GdtPopupInterstitialAd: fetched first, shown in the request's container; it reports its price and the bid's
 * win or loss to GDT.
 */
public class SplashAdController extends RewardVideoAdBase {

    /** How long GDT may take to fetch the splash, in ms. */
    private static final int FETCH_DELAY_MS = 5000;

    private SplashAD splashAD;

    public SplashAdController(Context context, AdUnit unit, PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdListener adListener, ImageLoadState imageLoadState, String positionId) {
        super(context, unit, positionConfigItem, adListener, imageLoadState, positionId);
    }

    @Override
    public void loadAd() {
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                reportPrice(splashAD.getECPM(), splashAD.getECPMLevel());
                handleExtras(splashAD.getExtraInfo());
                finishLoad();
                adListener.onAdLoaded();
            }

            @Override
            public void onNoAD(AdError error) {
                loadUrl("", 0, 3);
                finishLoad();
                notifyLoadFailed(error.getErrorCode() + " " + error.getErrorMsg());
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADExposure() {
                adListener.onAdExposure();
            }

            @Override
            public void onADClicked() {
                adListener.onAdClicked();
            }

            @Override
            public void onADDismissed() {
                adListener.onAdClosed();
            }
        };
        splashAD = TextUtils.isEmpty(bidToken)
                ? new SplashAD(context, posId, listener, FETCH_DELAY_MS)
                : new SplashAD(context, posId, listener, FETCH_DELAY_MS, bidToken);
        splashAD.fetchAdOnly();
    }

    @Override
    public void showAd(Activity activity) {
        if (splashAD != null && imageState != null && imageState.getContainer() != null) {
            splashAD.showAd(imageState.getContainer());
        }
    }

    @Override
    public void notifyReady() {
        if (splashAD != null) {
            splashAD.sendWinNotification(splashAD.getECPM());
        }
    }

    @Override
    public void doLoad(String platformId, int ecpm) {
        if (splashAD != null) {
            splashAD.sendLossNotification(ecpm, 1, platformId);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
