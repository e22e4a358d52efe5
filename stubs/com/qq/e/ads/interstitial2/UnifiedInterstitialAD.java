// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: an interstitial (half or full screen).
// A load answers on the main looper with the fill set in GdtFills for the position id, or no-fill. Showing lays a
// plain frame (title, description, close button) over the activity: opened and exposure are reported, the video
// starts and completes after StandInAdViews.PLAY_MS, a click on the frame reports a click, the close button reports close.
package com.qq.e.ads.interstitial2;

import standin.StandInAdViews;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.GdtFills;
import com.qq.e.comm.GdtViews;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;
    private FrameLayout overlay;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    /** A bidding token, if given, changes nothing: fill comes from GdtFills. */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, Object> extra, String token) {
        this(activity, posId, listener);
    }

    /** The stand-in plays no sound, so the options are only kept. */
    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void loadAD() {
        StandInAdViews.post(() -> {
            if (destroyed) {
                return;
            }
            Integer fill = GdtFills.fillFor(posId);
            if (fill == null) {
                listener.onNoAD(GdtFills.noFillError(posId));
                return;
            }
            ecpm = fill;
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded || destroyed || overlay != null) {
            return;
        }
        final FrameLayout shown = StandInAdViews.showOverlay(activity, GdtViews.title(posId),
                GdtViews.description(posId, ecpm), () -> {
                    overlay = null;
                    listener.onADClosed();
                });
        overlay = shown;
        shown.setOnClickListener(v -> listener.onADClicked());
        StandInAdViews.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
        });
        StandInAdViews.postDelayed(() -> {
            if (overlay == shown && mediaListener != null) {
                mediaListener.onVideoComplete();
            }
        }, StandInAdViews.PLAY_MS);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
        destroyed = true;
        StandInAdViews.removeFromParent(overlay);
        overlay = null;
    }
}
