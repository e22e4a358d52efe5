// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: a splash ad. fetchAdOnly answers on the main
// looper with the fill set in GdtFills (or no fill); showAd puts a plain card (title, description, skip button) into
// the container, reports present and, once on screen, exposure; it is dismissed by the skip button or after
// StandInAdViews.PLAY_MS.
package com.qq.e.ads.splash;

import standin.StandInAdViews;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.GdtFills;
import com.qq.e.comm.GdtViews;

public class SplashAD extends LiteAbstractAD {
    private final Context context;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean dismissed;
    private FrameLayout splashView;

    /** The stand-in answers at once, well within any fetch delay. */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    /** A bidding token, if given, changes nothing: fill comes from GdtFills. */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        StandInAdViews.post(() -> {
            Integer fill = GdtFills.fillFor(posId);
            if (fill == null) {
                listener.onNoAD(GdtFills.noFillError(posId));
                return;
            }
            ecpm = fill;
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || splashView != null) {
            return;
        }
        splashView = StandInAdViews.card(context, GdtViews.title(posId), GdtViews.description(posId, ecpm));
        splashView.setOnClickListener(v -> listener.onADClicked());
        StandInAdViews.addCornerButton(splashView, "skip", v -> dismiss());
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        StandInAdViews.whenShown(splashView, () -> {
            if (!dismissed) {
                listener.onADExposure();
            }
        });
        StandInAdViews.postDelayed(this::dismiss, StandInAdViews.PLAY_MS);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        StandInAdViews.removeFromParent(splashView);
        listener.onADDismissed();
    }
}
