// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a splash ad.
// Its view is a plain frame carrying the title, description and a skip button. Shown in a container it reports show,
// and closes on skip (close type 1) or when its StandInAdViews.PLAY_MS countdown ends (close type 2).
// The stand-in offers no click-eye (small window after the splash): getSplashClickEyeSizeToDp() is null and the
// click-eye listener is never called.
package com.bytedance.sdk.openadsdk;

import standin.StandInAdViews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CSJSplashAd extends CsjAd {
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_COUNTDOWN_END = 2;

    private final FrameLayout splashView;
    private SplashAdListener splashAdListener;
    private SplashClickEyeListener clickEyeListener;
    private boolean shown;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot slot, int ecpm) {
        super(context, slot, ecpm);
        splashView = StandInAdViews.card(context, title(), description());
        splashView.setOnClickListener(v -> {
            if (splashAdListener != null && !closed) {
                splashAdListener.onSplashAdClick(this);
            }
        });
        StandInAdViews.addCornerButton(splashView, "Skip", v -> close(CLOSE_SKIP));
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    public void setSplashAdListener(SplashAdListener listener) {
        splashAdListener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        clickEyeListener = listener;
    }

    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public View getSplashView() {
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        if (shown) {
            return;
        }
        shown = true;
        StandInAdViews.removeFromParent(splashView);
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAdViews.whenShown(splashView, () -> {
            if (splashAdListener != null && !closed) {
                splashAdListener.onSplashAdShow(this);
            }
        });
        StandInAdViews.postDelayed(() -> close(CLOSE_COUNTDOWN_END), StandInAdViews.PLAY_MS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        StandInAdViews.removeFromParent(splashView);
        if (splashAdListener != null) {
            splashAdListener.onSplashAdClose(this, closeType);
        }
    }
}
