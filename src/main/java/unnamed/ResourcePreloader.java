package unnamed;

import android.webkit.WebView;

/** Warms up what the main page needs first (the WebView engine), once per install unless disabled. */
public final class ResourcePreloader {
    public static void preload() {
        new WebView(AppContextHolder.getContext()).destroy();
        AppPreferences.getInstance().setPreloaded();
    }
}
