// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: a reward video ad.
// load() answers on the main looper: loaded and video downloaded when BaiduFills has a fill for the ad place id, else
// failed. show() needs the ad's context to be an activity: it lays a plain frame (title, description, close button) over
// it, reports show, completes the video after StandInAdViews.PLAY_MS, and on the close button reports skip (if not
// complete) and close with the share of the video played. Bidding results are recorded in BaiduFills.
package com.baidu.mobads.sdk.api;

import standin.StandInAdViews;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;

import java.util.HashMap;

public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private RequestParameters requestParameters;
    private String appSid;
    private int ecpm = -1;
    private boolean loaded;
    private boolean shown;
    private boolean complete;
    private boolean closed;
    private long shownAt;

    /** The stand-in draws no video surface: useSurfaceView changes nothing. */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onAdSkip(float playedShare);

        void onAdClose(float playedShare);
    }

    public void setRequestParameters(RequestParameters parameters) {
        requestParameters = parameters;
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
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /** Whether a loaded ad can still be shown: once shown, it is used up. */
    public boolean isReady() {
        return loaded && !shown;
    }

    public void show() {
        if (!loaded || shown) {
            return;
        }
        if (!(context instanceof Activity)) {
            StandInAdViews.post(() -> listener.onAdFailed("no activity to show the video on"));
            return;
        }
        shown = true;
        shownAt = SystemClock.uptimeMillis();
        FrameLayout overlay = StandInAdViews.showOverlay((Activity) context, "Baidu reward video " + adPlaceId,
                "Stand-in Baidu reward video for ad place id " + adPlaceId + ", eCPM " + ecpm, () -> {
                    closed = true;
                    float played = complete ? 1f
                            : Math.min(1f, (SystemClock.uptimeMillis() - shownAt) / (float) StandInAdViews.PLAY_MS);
                    if (!complete) {
                        listener.onAdSkip(played);
                    }
                    listener.onAdClose(played);
                });
        overlay.setOnClickListener(v -> listener.onAdClick());
        StandInAdViews.post(listener::onAdShow);
        StandInAdViews.postDelayed(() -> {
            if (!closed) {
                complete = true;
                listener.playCompletion();
            }
        }, StandInAdViews.PLAY_MS);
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
