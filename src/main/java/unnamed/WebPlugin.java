package unnamed;

import wendu.dsbridge.DWebView;

/**
 * A business area's bridge object that the H5 container adds to its web view beside its own
 * (the web business service gives it; the quiz's is VideoWebInterface).
 */
public interface WebPlugin {

    /** The container's web view is set up; {@code backPressHandler} takes the page's back-press requests. */
    void onCreate(DWebView webView, BackPressHandler backPressHandler);

    void onDestroy(DWebView webView);
}
