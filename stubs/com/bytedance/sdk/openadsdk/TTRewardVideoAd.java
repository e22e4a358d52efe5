// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a reward video ad.
// Showing it lays a plain frame (title, description, close button) over the activity: show is reported, the "video"
// completes after StandInAdViews.PLAY_MS and grants the reward, and the close button reports skip (if not
// complete) and close.
package com.bytedance.sdk.openadsdk;

import standin.StandInAdViews;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class TTRewardVideoAd extends CsjAd {
    private RewardAdInteractionListener interactionListener;
    private FrameLayout overlay;
    private boolean complete;

    TTRewardVideoAd(Context context, AdSlot slot, int ecpm) {
        super(context, slot, ecpm);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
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
                    interactionListener.onRewardVerify(true, 1, slot.mediaExtra);
                }
            }
        }, StandInAdViews.PLAY_MS);
    }
}
