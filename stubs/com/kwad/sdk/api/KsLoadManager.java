// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: the ad loader.
// Every load answers on the main looper: ads made from the request when KsFills has a fill for the position id,
// else a no-fill error.
package com.kwad.sdk.api;

import standin.StandInAdViews;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    /** Error code of a load with no fill. */
    public static final int NO_FILL = 40003;

    KsLoadManager() {
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    private static String noFillMessage(KsScene scene) {
        return "no fill for position id " + scene.posId;
    }

    /** A bidding token naming the position id of the request. */
    public String getBidRequestToken(KsScene scene) {
        return "ks-bid:" + scene.posId;
    }

    public void loadDrawAd(final KsScene scene, final DrawAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = KsFills.fillFor(scene.posId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(scene));
                return;
            }
            List<KsDrawAd> ads = new ArrayList<>();
            ads.add(new KsDrawAd(scene, ecpm));
            listener.onDrawAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = KsFills.fillFor(scene.posId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(scene));
                return;
            }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            ads.add(new KsFullScreenVideoAd(scene, ecpm));
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = KsFills.fillFor(scene.posId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(scene));
                return;
            }
            List<KsNativeAd> ads = new ArrayList<>();
            ads.add(new KsNativeAd(scene, ecpm));
            listener.onNativeAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = KsFills.fillFor(scene.posId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(scene));
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene, ecpm));
        });
    }
}
