// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a full-screen video ad.
// Showing it lays a plain frame (title, description, close button) over the activity: show is reported, the "video"
// completes after StandInAdViews.PLAY_MS, and the close button reports skip (if not complete) and close.
package com.bytedance.sdk.openadsdk;

import standin.StandInAdViews;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class TTFullScreenVideoAd extends CsjAd {
    private FullScreenVideoAdInteractionListener interactionListener;
    private FrameLayout overlay;
    private boolean complete;

    TTFullScreenVideoAd(Context context, AdSlot slot, int ecpm) {
        super(context, slot, ecpm);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        if (overlay != null) {
            return;
        }
        final FrameLayout shown = StandInAdViews.showOverlay(activity, title(), description(), () -> {
            overlay = null;
            if (interactionListener == null) {
                return;
            }
            if (!complete) {
                interactionListener.onSkippedVideo();
            }
            interactionListener.onAdClose();
        });
        overlay = shown;
        shown.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdVideoBarClick();
            }
        });
        StandInAdViews.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        });
        StandInAdViews.postDelayed(() -> {
            if (overlay == shown && !complete) {
                complete = true;
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                }
            }
        }, StandInAdViews.PLAY_MS);
    }
}
