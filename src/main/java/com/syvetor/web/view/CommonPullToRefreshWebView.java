package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;

/**
 * A {@link BaseWebView} the user can pull down, when the page is scrolled to its top, to refresh it. The page moves down
 * with the finger (at half speed); let go past the threshold, the listener refreshes until {@link #onRefreshComplete()}.
 */
public class CommonPullToRefreshWebView extends FrameLayout implements RefreshLayout {
    private final BaseWebView webView;
    private final int touchSlop;
    private final float refreshDistance;
    private OnRefreshListener onRefreshListener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public CommonPullToRefreshWebView(Context context) {
        this(context, null);
    }

    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new BaseWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public BaseWebView getRefreshableView() {
        return webView;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Refreshes as if the user had pulled. */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        webView.setTranslationY(refreshDistance);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        webView.animate().translationY(0).start();
    }

    public int[] getWebViewLocationOnScreen() {
        int[] xy = new int[2];
        webView.getLocationOnScreen(xy);
        return xy;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = webView.getScrollY() == 0 && ev.getY() - downY > touchSlop;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float pulled = Math.max(0, ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                webView.setTranslationY(pulled);
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (pulled >= refreshDistance) {
                    autoRefresh();
                } else {
                    webView.animate().translationY(0).start();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                webView.animate().translationY(0).start();
                return true;
            default:
                return true;
        }
    }
}
