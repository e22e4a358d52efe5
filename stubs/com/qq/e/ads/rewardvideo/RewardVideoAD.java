// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: a rewarded video.
// loadAD() answers on the main looper with the fill set in GdtFills for the position id, or no-fill. showAD() needs
// the ad's context to be an activity: it lays a plain frame (title, description, close button) over it, reports show
// and exposure, completes the video and grants the reward after StandInAdViews.PLAY_MS, and reports close on the button.
package com.qq.e.ads.rewardvideo;

import standin.StandInAdViews;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.GdtFills;
import com.qq.e.comm.GdtViews;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD extends LiteAbstractAD {
    /** Error code of showAD() when the ad's context is no activity to show on. */
    public static final int NO_ACTIVITY = 4014;

    private final Context context;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    /** The stand-in plays no sound: the volume setting changes nothing. */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener);
    }

    /** A bidding token, if given, changes nothing: fill comes from GdtFills. */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn,
                         String token) {
        this(context, posId, listener);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verificationOptions = options;
    }

    public void loadAD() {
        StandInAdViews.post(() -> {
            Integer fill = GdtFills.fillFor(posId);
            if (fill == null) {
                listener.onError(GdtFills.noFillError(posId));
                return;
            }
            ecpm = fill;
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded || shown) {
            return;
        }
        if (!(context instanceof Activity)) {
            StandInAdViews.post(() -> listener.onError(new AdError(NO_ACTIVITY, "no activity to show the video on")));
            return;
        }
        shown = true;
        final boolean[] closed = {false};
        FrameLayout overlay = StandInAdViews.showOverlay((Activity) context, GdtViews.title(posId),
                GdtViews.description(posId, ecpm), () -> {
                    closed[0] = true;
                    listener.onADClose();
                });
        overlay.setOnClickListener(v -> listener.onADClick());
        StandInAdViews.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        StandInAdViews.postDelayed(() -> {
            if (closed[0]) {
                return;
            }
            listener.onVideoComplete();
            listener.onReward(reward());
        }, StandInAdViews.PLAY_MS);
    }

    private Map<String, Object> reward() {
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", UUID.randomUUID().toString());
        if (verificationOptions != null) {
            reward.put("userId", verificationOptions.userId);
            reward.put("customData", verificationOptions.customData);
        }
        return reward;
    }
}
