package com.syvetor.web.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.CommonErrorView;
import com.syvetor.basis.widget.CommonPageLoading;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.web.BaseWebInterface;
import com.syvetor.web.WebContainer;
import com.syvetor.web.WebViewContainerFragment;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackPressHandler;
import unnamed.BaseWebChromeClient;
import unnamed.Callback2;
import unnamed.ContainerCallbacks;
import unnamed.DimenConverter;
import unnamed.WebPlugin;

/**
 * The H5 page of a tab: a pull-to-refresh web view with the feed ad layer, the loading page and the error page over it.
 * It is the page's {@link WebContainer}: page control acts on this view, the rest goes to the fragment holding it.
 */
public class QuanWebView extends FrameLayout implements WebContainer {

    /** What the tab hears of its page: loaded, and the page's file choosers. */
    public interface ViewListener extends BaseWebChromeClient.Host {
        void onLoaded();
    }

    public interface RefreshListener {
        void onRefresh();
    }

    protected LinearLayout linearLayout;
    protected BaseWebView webView;
    /** The business area's bridge object on the page, beside the container's own. */
    protected WebPlugin webInterface;
    private BaseWebInterface baseWebInterface;
    private final CommonPullToRefreshWebView pullToRefreshWebView;
    private final FeedAdContainerView feedAdContainer;
    private final CommonPageLoading pageLoading;
    private final CommonErrorView errorView;
    private ViewListener webViewListener;
    private ContainerCallbacks.Listener pageListener;
    private WebViewContainerFragment fragmentListener;
    private RefreshListener refreshListener;
    private Callback2<Boolean> networkCallback;
    private boolean showLoadingPage = true;
    private boolean hasError;
    private String url;

    public QuanWebView(Context context) {
        this(context, null);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pullToRefreshWebView = new CommonPullToRefreshWebView(context);
        pullToRefreshWebView.setEnableRefresh(false);
        linearLayout.addView(pullToRefreshWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        webView = pullToRefreshWebView.getRefreshableView();
        feedAdContainer = new FeedAdContainerView(context);
        addView(feedAdContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageLoading = new CommonPageLoading(context);
        pageLoading.setVisibility(GONE);
        addView(pageLoading, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorView = new CommonErrorView(context, null);
        errorView.setVisibility(GONE);
        errorView.setRefreshButtonOnClickListener(v -> {
            errorView.showRetrying();
            reload();
        });
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pullToRefreshWebView.setOnRefreshListener(refreshLayout -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
            if (fragmentListener != null) {
                fragmentListener.onPullBack();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                hasError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hasError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoadingPage();
                onRefreshComplete();
                if (hasError) {
                    errorView.show();
                } else {
                    errorView.hide();
                }
                if (networkCallback != null) {
                    networkCallback.onResult(!hasError);
                }
                if (!hasError && webViewListener != null) {
                    webViewListener.onLoaded();
                }
            }
        });
        webView.setWebChromeClient(new BaseWebChromeClient(new BaseWebChromeClient.Host() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                if (webViewListener != null) {
                    webViewListener.openFileChooserCallBack(uploadMsg, acceptType);
                }
            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
                if (webViewListener != null) {
                    webViewListener.showFileChooserCallBack(filePathCallback);
                }
            }
        }));
    }

    /** Views declared inside this view's tag in a layout (a subclass's layers) lie under the page. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int declared = getChildCount() - indexOfChild(errorView) - 1; declared > 0; declared--) {
            View view = getChildAt(getChildCount() - 1);
            removeViewAt(getChildCount() - 1);
            addView(view, 0);
        }
        onViewReady();
    }

    /** The views are in place, those of the layout too; subclasses find theirs. */
    protected void onViewReady() {
    }

    /** The page's bridge objects: the container's own, as in a web activity, and the business area's plugin, told of the page's back-press handler. */
    protected void attachWebInterface(WebContainer host, BackPressHandler backHandler) {
        baseWebInterface = new BaseWebInterface(getContext(), webView, host);
        webView.setJavascriptInterface(baseWebInterface);
        webInterface = ComponentManager.Companion.getInstance().getWebProvider().getJsInterfaceObject();
        if (webInterface != null) {
            webInterface.onCreate(webView, backHandler);
            webView.addJavascriptInterface(webInterface);
        }
    }

    /** The page's video (a subclass's) pauses and resumes with the page. */
    protected void pauseVideo() {
    }

    protected void resumeVideo() {
    }

    /** The window holding the page was hidden. */
    protected void onHostHidden() {
        pauseVideo();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            onHostHidden();
        }
    }

    /** Loads the page, over the loading page when {@code showLoading} (and the tab allows it). */
    public void loadUrl(String url, boolean showLoading) {
        this.url = url;
        errorView.hide();
        if (showLoading) {
            showLoadingPage();
        }
        webView.loadUrl(url);
    }

    /** A game page: no over-scroll glow and no long-press menu. */
    public void setGameMode(boolean gameMode) {
        webView.setOverScrollMode(gameMode ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        webView.setLongClickable(!gameMode);
        webView.setOnLongClickListener(gameMode ? v -> true : null);
    }

    public void setShowLoadingPage(boolean showLoadingPage) {
        this.showLoadingPage = showLoadingPage;
    }

    /** Told after each load whether the page came (true) or failed. */
    public void setNetworkCallback(Callback2<Boolean> networkCallback) {
        this.networkCallback = networkCallback;
    }

    public WebView getRealWebView() {
        return webView;
    }

    public void setWebViewListener(ViewListener listener) {
        webViewListener = listener;
    }

    /** The fragment holding the page; the page's bridge comes with it. */
    public void setPageListener(ContainerCallbacks.Listener listener) {
        pageListener = listener;
        attachWebInterface(this, listener);
    }

    public void setFragmentListener(WebViewContainerFragment fragment) {
        fragmentListener = fragment;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void resumeWebView() {
        webView.onResume();
        resumeVideo();
    }

    public void pauseWebView() {
        webView.onPause();
        pauseVideo();
    }

    public void destroyWebView() {
        if (baseWebInterface != null) {
            baseWebInterface.destory();
        }
        if (webInterface != null) {
            webInterface.onDestroy(webView);
        }
        webView.stopLoading();
        linearLayout.removeAllViews();
        webView.destroy();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    @Override
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshWebView.onRefreshComplete();
    }

    @Override
    public void pullToRefresh() {
        pullToRefreshWebView.autoRefresh();
    }

    @Override
    public void reload() {
        if (pageListener != null) {
            pageListener.reload();
        } else if (url != null) {
            loadUrl(url, true);
        }
    }

    @Override
    public void showLoadingPage() {
        if (showLoadingPage) {
            pageLoading.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideLoadingPage() {
        pageLoading.setVisibility(GONE);
    }

    @Override
    public void showLoadingDialog() {
        showLoadingPage();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoadingPage();
    }

    /** A tab has no energy tips. */
    @Override
    public void updateTipStatus(int imageId) {
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
        pullToRefreshWebView.setEnableRefresh(enable);
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        if (pageListener != null) {
            pageListener.enableOnBackPressed(enable);
        }
    }

    @Override
    public void enableOnResumeOnPause(boolean enableOnResumeOnPause) {
        if (pageListener != null) {
            pageListener.enableOnResumeOnPause(enableOnResumeOnPause);
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enableReloadWhenLogin) {
        if (pageListener != null) {
            pageListener.enableReloadWhenLogin(enableReloadWhenLogin);
        }
    }

    @Override
    public void enableUploadAdSdkStatistic(boolean enable) {
        if (pageListener != null) {
            pageListener.enableUploadAdSdkStatistic(enable);
        }
    }

    /** The page's size in dp, as {"width":..,"height":..}. */
    @Override
    public String getContainerSize() {
        JSONObject size = new JSONObject();
        try {
            size.put("width", linearLayout.getWidth() > 0 ? DimenConverter.pxToDp(linearLayout.getWidth()) : 0);
            size.put("height", linearLayout.getHeight() > 0 ? DimenConverter.pxToDp(linearLayout.getHeight()) : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return size.toString();
    }

    @Override
    public String getPathId() {
        return pageListener != null ? pageListener.getPathId() : null;
    }

    @Override
    public String getPushArriveId() {
        return pageListener != null ? pageListener.getPushArriveId() : "";
    }

    @Override
    public String getWebviewTitle() {
        return pageListener != null ? pageListener.getWebviewTitle() : webView.getTitle();
    }

    @Override
    public FeedAdContainerView getFeedAdContainer() {
        return feedAdContainer;
    }

    @Override
    public int[] getWebViewLocationOnScreen() {
        return pullToRefreshWebView.getWebViewLocationOnScreen();
    }

    /** A tab has no title bar. */
    @Override
    public void setActionButtons(String menuItemsJsonText) {
    }

    @Override
    public void updateCoveredActionBar(JSONObject object) {
        if (pageListener != null) {
            pageListener.updateCoveredActionBar(object);
        }
    }
}
