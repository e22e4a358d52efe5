// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: the ad loader.
// Every load answers on the main looper: ads made from the request when CsjFills has a fill for the code id,
// else a no-fill error.
package com.bytedance.sdk.openadsdk;

import standin.StandInAdViews;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    /** Error code of a load with no fill. */
    public static final int NO_FILL = 20001;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private static String noFillMessage(AdSlot slot) {
        return "no fill for code id " + slot.codeId;
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = CsjFills.fillFor(slot.codeId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(slot));
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTFeedAd(context, slot, ecpm));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadNativeAd(final AdSlot slot, final NativeAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = CsjFills.fillFor(slot.codeId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(slot));
                return;
            }
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeAd(context, slot, ecpm));
            }
            listener.onNativeAdLoad(ads);
        });
    }

    public void loadExpressDrawFeedAd(final AdSlot slot, final NativeExpressAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = CsjFills.fillFor(slot.codeId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(slot));
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot, ecpm));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = CsjFills.fillFor(slot.codeId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(slot));
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot, ecpm);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** The stand-in answers at once, well within any timeout. */
    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeoutMs) {
        StandInAdViews.post(() -> {
            Integer ecpm = CsjFills.fillFor(slot.codeId);
            if (ecpm == null) {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL, noFillMessage(slot)));
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd(context, slot, ecpm));
        });
    }

    public void loadDrawFeedAd(final AdSlot slot, final DrawFeedAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = CsjFills.fillFor(slot.codeId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(slot));
                return;
            }
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTDrawFeedAd(context, slot, ecpm));
            }
            listener.onDrawFeedAdLoad(ads);
        });
    }

    /** Express feed ads: answered like express draw ads. */
    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        loadExpressDrawFeedAd(slot, listener);
    }

    /** Interstitial express ads: answered like express draw ads. */
    public void loadInteractionExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        loadExpressDrawFeedAd(slot, listener);
    }

    /** Express banner ads: answered like express draw ads. */
    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        loadExpressDrawFeedAd(slot, listener);
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = CsjFills.fillFor(slot.codeId);
            if (ecpm == null) {
                listener.onError(NO_FILL, noFillMessage(slot));
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(context, slot, ecpm));
            listener.onRewardVideoCached();
        });
    }
}
