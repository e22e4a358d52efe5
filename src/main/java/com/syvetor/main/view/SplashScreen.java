package com.syvetor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The start-up cover over the main page: it stays while the permission flow runs, then, after its minimum display
 * time, goes away and tells its listener before and after.
 */
public class SplashScreen extends FrameLayout {
    private static final long MIN_DISPLAY_MILLIS = 1000;

    private OnVisibilityListener listener;
    private boolean waitingForPermission = true;
    private final long shownAt = System.currentTimeMillis();

    public interface OnVisibilityListener {
        void onBeforeInvisible();

        void onInvisible();
    }

    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVisibilityListener(OnVisibilityListener listener) {
        this.listener = listener;
    }

    public void setWaitingForPermission(boolean waiting) {
        waitingForPermission = waiting;
        if (!waiting) {
            long wait = Math.max(0, MIN_DISPLAY_MILLIS - (System.currentTimeMillis() - shownAt));
            postDelayed(this::hide, wait);
        }
    }

    private void hide() {
        if (waitingForPermission || getVisibility() == GONE) {
            return;
        }
        if (listener != null) {
            listener.onBeforeInvisible();
        }
        setVisibility(GONE);
        if (listener != null) {
            listener.onInvisible();
        }
    }
}
