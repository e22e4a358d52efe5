// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: a splash ad.
// load() answers on the main looper: loaded when BaiduFills has a fill for the ad place id, else failed. show(container)
// puts a plain frame (title, description, skip button) in the container: its first showing reports present, and it is
// dismissed on skip or when its StandInAdViews.PLAY_MS countdown ends; clicks are reported too. Bidding results are
// recorded in BaiduFills.
package com.baidu.mobads.sdk.api;

import standin.StandInAdViews;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private String appSid;
    private int ecpm = -1;
    private boolean loaded;
    private boolean shown;
    private boolean dismissed;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public interface SplashInteractionListener {
        void onADLoaded();

        void onAdFailed(String reason);

        void onAdPresent();

        void onAdClick();

        void onAdDismissed();
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        StandInAdViews.post(() -> {
            Integer fill = BaiduFills.fillFor(adPlaceId);
            if (fill == null) {
                listener.onAdFailed(BaiduFills.noFillMessage(adPlaceId));
                return;
            }
            ecpm = fill;
            loaded = true;
            listener.onADLoaded();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        final FrameLayout view = StandInAdViews.card(container.getContext(), "Baidu splash " + adPlaceId,
                "Stand-in Baidu splash for ad place id " + adPlaceId + ", eCPM " + ecpm);
        view.setOnClickListener(v -> {
            if (!dismissed) {
                listener.onAdClick();
            }
        });
        StandInAdViews.addCornerButton(view, "Skip", v -> dismiss(view));
        StandInAdViews.whenShown(view, () -> {
            listener.onAdPresent();
            StandInAdViews.postDelayed(() -> dismiss(view), StandInAdViews.PLAY_MS);
        });
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss(FrameLayout view) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        StandInAdViews.removeFromParent(view);
        listener.onAdDismissed();
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public void biddingSuccess(String ecpmLevel) {
        BaiduFills.recordWin(adPlaceId, ecpmLevel);
    }

    public void biddingFail(String price, HashMap<String, Object> details) {
        BaiduFills.recordLoss(adPlaceId, price, details);
    }
}
