package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.WebPlugin;
import wendu.dsbridge.DWebView;

/** The app's web view: a DSBridge web view that reports its scrolling and takes the page's bridge objects. */
public class BaseWebView extends DWebView {

    /** The namespace the page calls a business area's bridge object under ("plugin.method"). */
    public static final String PLUGIN_NAMESPACE = "plugin";

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    private OnScrollListener onScrollListener;

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** The object whose @JavascriptInterface methods the page calls without a namespace. */
    public void setJavascriptInterface(Object javascriptInterface) {
        addJavascriptObject(javascriptInterface, null);
    }

    /** A business area's bridge object, beside the container's own. */
    public void addJavascriptInterface(WebPlugin plugin) {
        addJavascriptObject(plugin, PLUGIN_NAMESPACE);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
