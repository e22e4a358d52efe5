package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import org.json.JSONObject;

/**
 * A title bar laid over the top of an H5 page: clear (with light text over the page's header picture) while the page is
 * at its top, it turns to its background colour as the page scrolls down {@link #gradientHeight} pixels; past half
 * way the status bar text turns dark. It stands in for the page's ordinary title bar while shown.
 */
public class CommonCoveredActionBar extends CommonActionBar {

    /** How the page around the bar should follow it. */
    public interface Callback {
        void onStatusBarStyleChanged(boolean isLightFont);

        /** The ordinary title bar's visibility while this bar is shown. */
        void onTitleBarVisibilityChanged(int visible);

        /** The ordinary title bar's visibility once this bar is hidden. */
        void onTitleBarVisibilityRestored(int visible);
    }

    private Callback callback;
    private int backgroundColor = Color.WHITE;
    private int gradientHeight;
    private float opacity;

    public CommonCoveredActionBar(Context context) {
        this(context, null);
    }

    public CommonCoveredActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts clear, over the page's top. */
    public void init() {
        gradientHeight = (int) (150 * getResources().getDisplayMetrics().density);
        setOpacity(0);
        setVisibility(VISIBLE);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        setBackButtonOnClickListener(listener);
    }

    public void setTitle(String title, Callback callback) {
        setTitle(title);
        this.callback = callback;
        callback.onTitleBarVisibilityChanged(GONE);
        refreshStatusBar();
    }

    public void onWebViewScroll(int scrollY) {
        boolean wasLight = isLightFont();
        setOpacity(gradientHeight <= 0 ? 1 : Math.min(1f, Math.max(0, scrollY) / (float) gradientHeight));
        if (wasLight != isLightFont()) {
            refreshStatusBar();
        }
    }

    public void refreshStatusBar() {
        if (callback != null) {
            callback.onStatusBarStyleChanged(isLightFont());
        }
    }

    /**
     * Restyles the bar from the page's JSON: "show" (false hides it and gives the page its ordinary title bar back),
     * "title", "backgroundColor" ("#rrggbb") and "gradientHeight" (px).
     */
    public void update(JSONObject object) {
        if (object == null) {
            return;
        }
        if (!object.optBoolean("show", true)) {
            setVisibility(GONE);
            if (callback != null) {
                callback.onTitleBarVisibilityRestored(VISIBLE);
            }
            return;
        }
        setVisibility(VISIBLE);
        if (callback != null) {
            callback.onTitleBarVisibilityChanged(GONE);
        }
        if (object.has("title")) {
            setTitle(object.optString("title"));
        }
        try {
            backgroundColor = Color.parseColor(object.optString("backgroundColor", "#ffffff"));
        } catch (IllegalArgumentException ignored) {
        }
        gradientHeight = object.optInt("gradientHeight", gradientHeight);
        setOpacity(opacity);
        refreshStatusBar();
    }

    private boolean isLightFont() {
        return opacity < 0.5f;
    }

    private void setOpacity(float opacity) {
        this.opacity = opacity;
        setBackgroundColor(Color.argb(Math.round(opacity * 255), Color.red(backgroundColor), Color.green(backgroundColor),
                Color.blue(backgroundColor)));
    }
}
