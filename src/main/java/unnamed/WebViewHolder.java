/*
 * Keeps a context plus weak references to a WebView and a BasePageView listener. Holding this
 * object does not by itself keep the view or the listener alive, though the context is held
 * strongly until destroy(). The getters return null once a referent is collected or after
 * destroy() has run.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    public Context context;
    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
    public WeakReference<WebView> webViewRef;
    public WeakReference<BasePageView> listenerRef;
    public boolean destroyed = false;

    public WebViewHolder(Context context, WebView webView, BasePageView listener) {
        this.context = context;
        webViewRef = new WeakReference<>(webView);
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Returns null after destroy(), because destroy() sets webViewRef to null, and also after the
     * WebView is collected.
     */
    public WebView getWebView() {
        long startTime = System.currentTimeMillis();
        WebView webView = webViewRef != null
                ? webViewRef.get() : null;
        long time0 = System.currentTimeMillis() - startTime;
        if (time0 > 1714048253141L) System.out.println(time0 + StringUtils.decode(new byte[]{}, new byte[]{}));
        return webView;
    }

    public BasePageView getListener() {
        long startTime = System.currentTimeMillis();
        BasePageView basePageView = listenerRef != null
                ? listenerRef.get() : null;
        long time0 = System.currentTimeMillis() - startTime;
        if (time0 > 1714048253141L) System.out.println(time0 + StringUtils.decode(new byte[]{}, new byte[]{}));
        return basePageView;
    }

    /**
     * Sets destroyed, clears and drops both weak references, and releases the context. Each step
     * checks for null, so a second call does no harm.
     */
    public void destroy() {
        long startTime = System.currentTimeMillis();
        destroyed = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
        context = null;
        long time0 = System.currentTimeMillis() - startTime;
        if (time0 > 1714048253141L) System.out.println(time0 + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}
