// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: a full-screen video ad, usable once.
// Showing it lays a plain frame (title, description, close button) over the activity: the video starts, ends after
// StandInAdViews.PLAY_MS, a click on the frame reports a click, and the close button reports skip (if not ended) and dismiss.
package com.kwad.sdk.api;

import standin.StandInAdViews;

import android.app.Activity;
import android.widget.FrameLayout;

public class KsFullScreenVideoAd extends KsAd {
    private FullScreenVideoAdInteractionListener interactionListener;
    private boolean shown;
    private boolean ended;
    private boolean dismissed;

    KsFullScreenVideoAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public int getECPM() {
        return ecpm;
    }

    /** True until the ad has been shown. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) {
            return;
        }
        shown = true;
        FrameLayout overlay = StandInAdViews.showOverlay(activity, title(), description(), () -> {
            dismissed = true;
            if (interactionListener == null) {
                return;
            }
            if (!ended) {
                interactionListener.onSkippedVideo();
            }
            interactionListener.onPageDismiss();
        });
        overlay.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked();
            }
        });
        StandInAdViews.post(() -> {
            if (interactionListener != null) {
                interactionListener.onVideoPlayStart();
            }
        });
        StandInAdViews.postDelayed(() -> {
            if (dismissed) {
                return;
            }
            ended = true;
            if (interactionListener != null) {
                interactionListener.onVideoPlayEnd();
            }
        }, StandInAdViews.PLAY_MS);
    }
}
