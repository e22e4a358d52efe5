package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.NetworkUtils;

/** The H5 container's settings for one page: its cookies, its cache mode by the network, file access for a local page. */
public class WebSetup {
    private static final WebSetup INSTANCE = new WebSetup();

    public static WebSetup getInstance() {
        return INSTANCE;
    }

    public void setup(WebView webView, String url) {
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        cookies.setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(NetworkUtils.isConnected() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(url != null && url.startsWith("file:"));
    }
}
