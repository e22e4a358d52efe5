package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** The H5 page the main screen's web tab shows: its web view (while it lives) and its address. */
public class ScreenInfo {
    private static final ScreenInfo INSTANCE = new ScreenInfo();
    private WeakReference<WebView> webViewRef = new WeakReference<>(null);
    private String url;

    public static ScreenInfo getInstance() {
        return INSTANCE;
    }

    public void init(WebView webView, String url) {
        this.webViewRef = new WeakReference<>(webView);
        this.url = url;
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public String getUrl() {
        return url;
    }
}
