/*
 * Hosts a web page inside a pull-to-refresh WebView, opened through a route whose extras fill the
 * autowired fields. initBeforeContentView settles the URL and window flags, and initView then
 * wires the views, the JavaScript bridge, the chrome and web clients and the download dialog
 * before calling loadUrl. Each load resets the shared flags hasError, loadSuccess and timeout and
 * arms a 30-second timeout. The clients then set those flags, and onPageFinished reads them to
 * pick the content view or the error view. The bridge drives the title bar, back handling, tips
 * and file choosing through the container methods, and onDestroy unwinds everything.
 */
package com.syvetor.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.base.activity.BaseTitleBarActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.CommonActionBar;
import com.syvetor.basis.widget.CommonConfirmDialog;
import com.syvetor.basis.widget.CommonCoveredActionBar;
import com.syvetor.basis.widget.CommonErrorView;
import com.syvetor.basis.widget.CommonPageLoading;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.web.actionbarbutton.view.ActionBarButtonController;
import com.syvetor.web.view.BaseWebView;
import com.syvetor.web.view.CommonPullToRefreshWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AndroidBug5497Workaround;
import unnamed.ActionButtonsModel;
import unnamed.WebPlugin;
import unnamed.DeviceParamsHelper;
import unnamed.BackPressHandler;
import unnamed.BaseWebChromeClient;
import unnamed.ByteStringDecoder;
import unnamed.DebugFlags;
import unnamed.FullScreenHelper;
import unnamed.ImageUtils2;
import unnamed.KeyHasher;
import unnamed.StatusCode;
import unnamed.Logger;
import unnamed.MainThreadExecutor;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ReportKeys;
import unnamed.StatusBar;
import unnamed.TitleBarOptions;
import unnamed.WebViewLogger;
import unnamed.ViewVisibilityUtil;
import unnamed.WebResourceCache;
import unnamed.WebSetup;
import unnamed.WebViewHelper;

/**
 * Besides loading pages, the activity serves as the WebContainer and chrome-client host, so page
 * script can steer its own UI through the public methods below.
 */
@Route(path = "/web/CommonWebViewActivity")
public class CommonWebViewActivity extends BaseTitleBarActivity implements WebContainer,
        BaseWebChromeClient.Host {
    /**
     * Read once per instance; it gates only the debug log writes in the timeout runnable, the
     * progress callback and the error callback.
     */
    private final boolean DEBUG = DebugFlags.isDebug();
    private final String TAG = getClass().getSimpleName();
    /**
     * Timeout in milliseconds (30 × 1000 = 30000) between a loadUrl call and the timeout runnable
     * showing the error view, unless a 100% progress callback cancels it first.
     */
    private final long LOAD_TIME_OUT = 30 * 1000;
    /**
     * Matched in onActivityResult; getImageFromAlbum starts the picker with this code.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10000;
    /**
     * Results with this code are read from outPutImageFile rather than from the result intent.
     */
    public static final int REQUEST_CODE_CAPTURE_CAMERA = 10001;
    private BaseWebView contentWebView;
    /**
     * Used only as a fallback when url arrives empty, see initBeforeContentView.
     */
    @Autowired
    public String pageUrl;
    /**
     * The address that loadUrl requests; it is filled from the extra named htmlUrl.
     */
    @Autowired(name = "htmlUrl")
    public String url;
    @Autowired
    public String pathId;
    @Autowired
    public String pushArriveId;
    @Autowired
    public String title;
    /**
     * JSON object text; each top-level key is copied into the request object built in loadUrl.
     */
    @Autowired
    public String postData;
    /**
     * When true, both intercept callbacks fall back to the default WebView handling instead of the
     * shared resource cache.
     */
    @Autowired
    public boolean disableWebCache;
    /**
     * Chooses a POST of the merged JSON object over a GET with headers in loadUrl.
     */
    @Autowired
    public boolean usePost;
    @Autowired
    public boolean reloadWhenLogin;
    /**
     * The only login flag handleLoginEvent reads; page script can change it through
     * enableReloadWhenLogin.
     */
    @Autowired
    public boolean whenLoginReloadPage;
    @Autowired
    public boolean reloadWhenLogout;
    /**
     * When set, back presses are passed to a page script, but only after a load has finished
     * without error.
     */
    @Autowired
    public boolean takeOverBackPressed;
    /**
     * Script text that onPageFinished wraps and runs after every finished page, error pages
     * included.
     */
    @Autowired
    public String injectJS;
    /**
     * When set, onPause and onResume each run a page script before pausing or resuming the
     * WebView.
     */
    @Autowired
    public boolean callbackWhenResumAndPause;
    @Autowired
    public boolean isHideNavBar;
    /**
     * When set, the title-bar back button does nothing. The system back key in onBackPressed
     * ignores this flag.
     */
    @Autowired
    public boolean isZeroBuy;
    @Autowired
    public int pushId;
    @Autowired
    public boolean hideLine;
    /**
     * Forced to true in initView when title is non-empty, so a given title always shows the action
     * bar unless the page is full-screen or transparent.
     */
    @Autowired
    public boolean showTitle;
    public Class<? extends WebPlugin> injectJSInterfaceClass;
    private CommonPullToRefreshWebView pullToRefreshWebView;
    private CommonActionBar mActionBar;
    private CommonCoveredActionBar mCoveredActionBar;
    private CommonErrorView noDataView;
    private CommonPageLoading pageLoading;
    /**
     * Bridge object registered on the WebView. Download confirmation calls it, and onDestroy tears
     * it down.
     */
    private BaseWebInterface webAppInterface;
    private ActionBarButtonController mActionBarMenuController;
    private AndroidBug5497Workaround mAndroidBug5497Workaround;
    private View mEnergyCountdownCloseTip;
    private View mEnergyCountdownTip;
    private ProgressBar mProgressBar;
    private FeedAdContainerView mFlAdContainer;

    /**
     * Main-looper handler that runs the timeout and progress runnables. It is nulled in onDestroy,
     * which is why each post checks it first.
     */
    private Handler handler;
    private Runnable timeoutRunnable;
    private Runnable mProgressRunnable;
    private long mAdSdkStatisticStartTime;
    @Autowired
    public boolean enableLightStatusBar;
    /**
     * Defaults to true, so device info is sent with every load unless the route turns it off.
     */
    @Autowired
    public boolean withHead = true;
    /**
     * Defaults to true, letting back steps walk the WebView history before the activity closes.
     */
    @Autowired
    public boolean controlPageBack = true;
    @Autowired
    public boolean isTransparent;
    @Autowired
    public boolean isFullScreen;
    /**
     * Set by network errors, by offline progress and by the timeout. onPageFinished reads it to
     * choose the error view and then clears it.
     */
    private boolean hasError = false;
    /**
     * Becomes true only when a page finishes with hasError false. Both back handlers require it
     * before handing back to the page script.
     */
    private boolean loadSuccess = false;
    /**
     * Set by the timeout runnable so that the late 100% progress of the timed-out load is ignored
     * once and then cleared.
     */
    private boolean timeout = false;
    private boolean mIsUploadAdSdkStatistic;
    private boolean mHasUploadedStatistic;
    /**
     * Flipped from true to false on the first 100% progress and never set back.
     */
    private boolean isFirstLoad = true;
    /**
     * Optional plugin supplied by the web provider. It may stay null, and every use checks for
     * that.
     */
    private WebPlugin addObject;
    /**
     * Pending callback from the older single-URI file chooser, answered in onActivityResult.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending callback from the Uri[] file chooser. If both callbacks are pending, the single-URI
     * one takes priority in onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadMsg5Plus;
    private File outPutImageFile;

    /**
     * Handles the title-bar back buttons. The checks run in order: page script takeover, the
     * zero-buy block, WebView history, then finish. Unlike onBackPressed, it skips the
     * BackPressHandler lookup and closes with finish directly.
     */
    private void clickBackBtn() {

        if (takeOverBackPressed && contentWebView != null && loadSuccess && !hasError) {
            // The page script only gets control while a successful, error-free page is showing. A
            // failed or loading page therefore can never swallow the back press.
            WebViewHelper.evaluateScript(contentWebView, ByteStringDecoder.decode(new byte[]{110, 111, 67, 96, 98, 106, 81, 115, 100, 114, 114, 100, 101, 41, 40}, new byte[]{1}));

        } else if (isZeroBuy) {
            return;
        } else if (controlPageBack && contentWebView.canGoBack()) {
            contentWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Inflates the covered bar stub only once. The null check matters because the stub leaves the
     * hierarchy after its first inflate, so a second findViewById would find nothing.
     */
    private void createCoveredActionBarLayout() {
        if (mCoveredActionBar == null) {
            ViewStub actionBarStub = findViewById(R.id.vs_covered_actionbar_layout);
            actionBarStub.inflate();
            mCoveredActionBar = findViewById(R.id.covered_action_bar);
            initCoveredActionBarStatus();
        }
    }

    private void hideContentView() {
        ViewVisibilityUtil.hide(contentWebView);
    }

    private void hideNoDataView() {
        ViewVisibilityUtil.hide(noDataView);
    }

    private void hideTitle() {
        ViewVisibilityUtil.hide(mActionBar);
    }

    /**
     * Wires the covered bar to the back logic and sets its title. Its callbacks flip the
     * status-bar font and show or hide the normal action bar, and WebView scrolling drives the
     * bar.
     */
    private void initCoveredActionBarStatus() {
        mCoveredActionBar.init();
        mCoveredActionBar.setBackClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                clickBackBtn();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCoveredActionBar.setTitle(title, new CommonCoveredActionBar.Callback() {
            @Override
            public void onStatusBarStyleChanged(boolean isLightFont) {
                // A light font needs dark-status-bar mode, so the light status bar is cleared.
                // Otherwise it is set so the icons stay readable.
                if (isLightFont) StatusBar.clearLightStatusBar(getActivity()); else StatusBar.setLightStatusBar(getActivity());
            }

            @Override
            public void onTitleBarVisibilityChanged(int visible) {
                mActionBar.setVisibility(visible);
            }

            @Override
            public void onTitleBarVisibilityRestored(int visible) {
                mActionBar.setVisibility(visible);
            }
        });
        // Replaces any earlier scroll listener and forwards only the new vertical offset t, from
        // which the covered bar derives its own state.
        contentWebView.setOnScrollListener(new BaseWebView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                mCoveredActionBar.onWebViewScroll(t);
            }
        });
    }

    /**
     * Hides the progress bar. refreshProgess posts it 300 ms after progress reaches 100 and
     * cancels it when progress drops again.
     */
    private void initProgressRunnable() {
        mProgressRunnable = new Runnable() {
            @Override
            public void run() {
                ViewVisibilityUtil.hide(mProgressBar);
            }
        };
    }

    /**
     * Created once in initView and reused by every load. loadUrl re-posts it each time, so only
     * the most recent load's deadline applies.
     */
    private void initTimeoutRunable() {
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (DEBUG) {
                    Logger.forTag(TAG).writeLog(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Setting timeout makes the chrome client skip the 100% progress that may still
                // arrive for this load. hasError makes any later onPageFinished keep the error
                // view.
                timeout = true;
                hasError = true;
                hideContentView();
                hideLoadingPage();
                hideLoadingDialog();
                showNoDataView();

            }
        };
    }

    /**
     * Registers the bridge first and then the optional provider plugin. Any exception while
     * fetching or creating the plugin is swallowed, leaving the page with only the bridge.
     */
    private void initWebViewInterface() {
        if (contentWebView == null) {
            return;
        }
        // The activity is passed both as the context and as the container the bridge calls back
        // into.
        webAppInterface = new BaseWebInterface(this, contentWebView, this);

        contentWebView.setJavascriptInterface(webAppInterface);
        try {
            //加载注入的js
            addObject = ComponentManager.Companion.getInstance().getWebProvider().getJsInterfaceObject();
            if (addObject != null) {
                // The plugin gets onCreate with the WebView here and onDestroy in onDestroy.
                addObject.onCreate(contentWebView, null);
            }
        } catch (Exception e) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //判断是否需要注入
        if (addObject != null) {
            contentWebView.addJavascriptInterface(addObject);
        }
    }

    /**
     * Starts a fresh load of url. Without both the WebView and the bridge it returns silently, so
     * it must run after initWebViewInterface.
     */
    private void loadUrl() {
        if (contentWebView == null || webAppInterface == null) {
            return;
        }
        //开始加载，重置状态
        loadSuccess = false;
        hasError = false;
        timeout = false;
        showLoadingPage();
        // Ends any running pull-to-refresh animation, since this full reload replaces what the
        // refresh started.
        onRefreshComplete();
        hideNoDataView();

        // Mirrors the title rule in initView, except that a false showTitle leaves the bar as it
        // was instead of hiding it.
        if (isFullScreen || isTransparent) {
            hideTitle();
        } else if (showTitle) {
            showTitle();
        }
        // The WebView stays hidden behind the loading page until onPageFinished succeeds.
        hideContentView();
        // Removing before posting keeps exactly one pending timeout. Each reload restarts the 30 s
        // count from this call.
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, LOAD_TIME_OUT);
        }
        //加载url
        try {
            // jsonObject gathers the device info and all postData keys and becomes the POST body
            // or the emptiness test. map carries only the device-info header for the GET overload.
            JSONObject jsonObject = new JSONObject();

            HashMap<String, String> map = new HashMap<String, String>();
            // Device info is built twice, once as a JSON value for the body and once as the string
            // header value.
            if (withHead) {
                jsonObject.put(ByteStringDecoder.decode(new byte[]{113, 105, 100, 96, 101}, new byte[]{1}), DeviceParamsHelper.buildDeviceInfo(getApplicationContext()));
                map.put(ByteStringDecoder.decode(new byte[]{113, 105, 100, 96, 101}, new byte[]{1}), DeviceParamsHelper.buildDeviceInfo(getApplicationContext()).toString());
            }
            // postData must parse as a JSON object. A parse failure jumps to the catch below after
            // the loading page and timeout are already armed, so the screen waits for the timeout
            // to show the error view.
            if (postData != null && !TextUtils.isEmpty(postData)) {
                JSONObject object = new JSONObject(postData);
                Iterator<String> iterator = object.keys();
                String key;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    // Copied one key at a time. A postData key with the same name as the
                    // device-info key overwrites it in the body, but not in the header map.
                    jsonObject.put(key, object.get(key));
                }
            }
            if (usePost) {
                // The POST body is the whole merged object, and map is not used on this path.
                WebViewHelper.postJson(contentWebView, url, jsonObject);
            } else {
                String headOrPostData = jsonObject.toString();
                WebViewLogger.logDebug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                // If the merged object is empty or equals the encoded literal, the plain overload
                // is used. Otherwise the header overload is used, even when withHead left map
                // empty and only postData filled the object.
                if (TextUtils.isEmpty(headOrPostData) || headOrPostData.equals(ByteStringDecoder.decode(new byte[]{122, 124}, new byte[]{1}))) {
                    contentWebView.loadUrl(url);
                    // Each load is also reported to the analytics helper with the same arguments,
                    // so it tracks exactly what the WebView requested.
                    SensorsDataAutoTrackHelper.loadUrl2(
                      contentWebView, url
                    );
                } else {
                    contentWebView.loadUrl(url, map);
                    SensorsDataAutoTrackHelper.loadUrl2(
                       contentWebView, url, map
                    );
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh handler. After an error it does a full reload and reports a tracked event
     * carrying the title and pathId. On a good page it only runs a page script and leaves
     * reloading, and ending the refresh via onRefreshComplete, to the page.
     */
    private void reFreshData() {
        if (contentWebView == null) {
            return;
        }
        if (hasError) {
            loadUrl();
            JSONObject object = new JSONObject();
            try {
                object.put(ReportKeys.ACTION, ByteStringDecoder.decode(new byte[]{115, 100, 103, 115, 100, 114, 105}, new byte[]{1}));
                object.put(ReportKeys.PAGE_TITLE, title);
                object.put(ReportKeys.PATH_ID, pathId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().track(ByteStringDecoder.decode(new byte[]{118, 100, 99, 94, 113, 96, 102, 100, 94, 96, 98, 117, 104, 110, 111}, new byte[]{1}), object);
        } else {
            WebViewHelper.evaluateScript(contentWebView, ByteStringDecoder.decode(new byte[]{110, 111, 83, 100, 103, 115, 100, 114, 105, 41, 40}, new byte[]{1}));
        }

    }

    /**
     * Reaching 100 schedules the bar to hide after 300 ms. Any lower value cancels a pending hide
     * and shows the bar again, so a redirect after 100% brings it back.
     */
    private void refreshProgess(int progess) {
        mProgressBar.setProgress(progess);
        if (progess >= 100) {
            if (handler != null && mProgressRunnable != null) {
                handler.postDelayed(mProgressRunnable, 300);
            }
        } else {
            if (handler != null && timeoutRunnable != null) {
                handler.removeCallbacks(mProgressRunnable);
            }

            ViewVisibilityUtil.show(mProgressBar);
        }
    }

    /**
     * Runs before the layout and on every resume. The covered bar runs last when visible, so its
     * own status-bar choice overrides enableLightStatusBar.
     */
    private void refreshStatusBar() {
        if (enableLightStatusBar) {
            StatusBar.setLightStatusBar(getActivity());
        } else {
            StatusBar.clearLightStatusBar(getActivity());
        }
        if (null != mCoveredActionBar && mCoveredActionBar.getVisibility() == View.VISIBLE) {
            mCoveredActionBar.refreshStatusBar();
        }
    }

    private void showContentView() {
        ViewVisibilityUtil.show(contentWebView);
    }

    private void showNoDataView() {
        ViewVisibilityUtil.show(noDataView);
    }

    /**
     * Goes straight to the album picker without a dialog. Both file-chooser callbacks end up here.
     */
    private void showPhotoDialog() {

        getImageFromAlbum();

    }

    private void showTitle() {
        ViewVisibilityUtil.show(mActionBar);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        // Page script switches JavaScript back handling on or off at runtime. It overrides the
        // route flag.
        this.takeOverBackPressed = enable;
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
        this.callbackWhenResumAndPause = enable;
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
        // Ignored before initView has found the refresh wrapper.
        if (pullToRefreshWebView != null) {
            pullToRefreshWebView.setEnableRefresh(enable);
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        this.whenLoginReloadPage = enable;
    }

    /**
     * The start is reported at most once per activity because mHasUploadedStatistic is never
     * cleared. Disabling later clears mIsUploadAdSdkStatistic, so onDestroy skips the matching end
     * report.
     */
    @Override
    public void enableUploadAdSdkStatistic(boolean enable) {
        mIsUploadAdSdkStatistic = enable;
        if (mIsUploadAdSdkStatistic && !mHasUploadedStatistic) {
            mHasUploadedStatistic = true;
            // elapsedRealtime is monotonic, so the duration computed in onDestroy ignores
            // wall-clock changes.
            mAdSdkStatisticStartTime = SystemClock.elapsedRealtime();
            ComponentManager.Companion.getInstance().getAdProvider().onPageStatisticStart(title);

        }
    }

    @Override
    public FeedAdContainerView getFeedAdContainer() {
        return mFlAdContainer;
    }

    /**
     * Opens an image picker over the external images collection using an encoded action and MIME
     * type. The result arrives in onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    public void getImageFromAlbum(){
        Intent intent = new Intent();
        intent.setAction(ByteStringDecoder.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 81, 72, 66, 74}, new byte[]{1}));
        intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          ByteStringDecoder.decode(new byte[]{104, 108, 96, 102, 100, 46, 43}, new byte[]{1}));
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);

    }

    @Override
    public String getPathId() {
        return pathId;
    }

    @Override
    public String getPushArriveId() {
        return pushArriveId;
    }

    /**
     * Returns {0, 0} until initView has found the refresh wrapper.
     */
    @Override
    public int[] getWebViewLocationOnScreen() {
        int[] xy = new int[]{0, 0};
        if (pullToRefreshWebView == null) {
            return xy;
        }
        return pullToRefreshWebView.getWebViewLocationOnScreen();
    }

    @Override
    public String getWebviewTitle() {
        return title;
    }

    /**
     * Delivered on the main thread by EventBus between registration in initView and unregistration
     * in onDestroy. Codes 3, 4 and 6 each trigger a full reload when whenLoginReloadPage is set.
     * Every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(StatusCode event) {
        if (event == null || isDestroyed()) {
            return;
        }
        int eventType = event.getCode();
        switch (eventType) {
            case 3:
                if (whenLoginReloadPage) {
                    reload();
                }
                break;
            case 4:
                if (whenLoginReloadPage) {
                    reload();
                }
                break;
            case 6:
                if (whenLoginReloadPage) {
                    reload();
                }
                break;
        }
    }

    @Override
    public void hideLoadingPage() {
        ViewVisibilityUtil.hide(pageLoading);
    }

    public void hideRefreshWebView() {
        ViewVisibilityUtil.hide(pullToRefreshWebView);
    }

    /**
     * Runs before the content view exists. The url fallback must happen here because WebSetup and
     * loadUrl in initView read url.
     */
    @Override
    public void initBeforeContentView() {
        super.initBeforeContentView();

        if (TextUtils.isEmpty(url)) {
            url = pageUrl;
        }
        if (isFullScreen) {
            // Full-screen pages also drop the title in loadUrl and initView, and
            // isFitsSystemWindows stays independent of this flag.
            FullScreenHelper.apply(this);
            // disable status bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isHideNavBar) {
            BarUtils.setNavBarVisibility(this, false);
        }
        refreshStatusBar();
    }
    private void checkUrlHost() {
    }
    /**
     * Order matters here. The handler and runnables are created before loadUrl can arm the
     * timeout, and the WebView is set up, bridged and given its clients before the first load. The
     * progress bar is found before the load starts its progress callbacks.
     */
    @SuppressLint({"JavascriptInterface", "WrongViewCast"})
    @Override
    public void initView() {
        // Registered early so login events during loading can trigger a reload. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        handler = new Handler(Looper.getMainLooper());
        initTimeoutRunable();
        initProgressRunnable();
        mFlAdContainer = findViewById(R.id.ad_container_view);
        mActionBar = findViewById(R.id.actionbar);
        View titleBarUnderLine = findViewById(R.id.title_bar_under_line);
        if (hideLine) {
            titleBarUnderLine.setVisibility(View.INVISIBLE);
        } else {
            titleBarUnderLine.setVisibility(View.VISIBLE);
        }
        mActionBar.setTitle(title);
        mActionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                clickBackBtn();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!TextUtils.isEmpty(title)) {
            showTitle = true;
        }
        // Full-screen and transparent win over showTitle. Without either, the bar shows only when
        // showTitle is set, which a non-empty title forces just above.
        if (isFullScreen || isTransparent) {
            hideTitle();
        } else if (showTitle) {
            showTitle();
        } else {
            hideTitle();
        }
        noDataView = findViewById(R.id.no_data_view);
        // The retry button calls loadUrl directly, which resets the flags and re-arms the timeout.
        noDataView.setRefreshButtonOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                loadUrl();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        pageLoading = findViewById(R.id.page_loading);
        pullToRefreshWebView = findViewById(R.id.webView);
        // Pull-to-refresh starts disabled, and page script can turn it on through
        // enablePullToRefresh.
        enablePullToRefresh(false);
        pullToRefreshWebView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reFreshData();
            }
        });
        // The WebView lives inside the refresh wrapper. The success and error paths toggle the
        // visibility of both views.
        contentWebView = pullToRefreshWebView.getRefreshableView();
        // 屏蔽滚动边界阴影
        contentWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // General settings are applied for this url before the bridge and helper initialisation
        // add their parts.
        WebSetup.getInstance().setup(contentWebView, this.url);
        initWebViewInterface();
        WebViewHelper.initWebView(getApplicationContext(), contentWebView, DEBUG);
        // Progress drives the bar, the timeout cancel and offline detection. Titles fill the
        // action bar when no title was given.
        BaseWebChromeClient mWebChromeClient = new BaseWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (DEBUG) {
                    Logger.forTag(TAG).writeLog(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + newProgress);
                }
                refreshProgess(newProgress);
                if (newProgress >= 100) {
                    // The first 100% after a timeout is dropped so the late completion cannot
                    // cancel anything. The flag is cleared, so later loads behave normally.
                    if (timeout) {
                        timeout = false;
                        return;
                    }
                    if (isFirstLoad) {
                        isFirstLoad = !isFirstLoad;
                    }
                    // Only a 100% progress cancels the timeout. onPageFinished does not, so a page
                    // that finishes without ever reporting 100 can still time out.
                    if (handler != null && timeoutRunnable != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }

                } else {
                    // While loading, an offline network marks the load as failed unless the
                    // activity's url field starts with one encoded prefix or ends with another.
                    // The check uses url, not the URL the view is on.
                    if (!url.startsWith(ByteStringDecoder.decode(new byte[]{103, 104, 109, 100, 59, 46, 46}, new byte[]{1}))
                      && !url.endsWith(ByteStringDecoder.decode(new byte[]{96, 99, 110, 116, 117, 59, 99, 109, 96, 111, 106}, new byte[]{1}))
                      &&!KeyHasher.isNetworkAvailable(getApplicationContext()))
                        hasError = true;
                }
            }

            // An explicit title always wins. Otherwise a real page URL uses the page title, with
            // null turned into an empty string, and a blank URL only accepts a non-empty title.
            // Once a title is stored, later pages keep it because the first branch returns.
            @Override
            public void onReceivedTitle(WebView view, String titleString) {
                super.onReceivedTitle(view, titleString);
                if (!TextUtils.isEmpty(title)) {
                    return;
                } else if (!WebViewHelper.isBlankUrl(view.getUrl())) {
                    mActionBar.setTitle(titleString == null ? "" : titleString);
                    title = titleString;
                } else if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(titleString)) {
                    mActionBar.setTitle(titleString);
                    title = titleString;
                } else {
                    mActionBar.setTitle(title);
                }
            }

        };

            contentWebView.setWebChromeClient(mWebChromeClient);
        // onPageFinished turns the shared flags into the visible state. The other overrides flag
        // errors, route intercepts to the cache and keep navigation in this view.
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // On success the content and wrapper are shown and loadSuccess enables the back
                // takeover. On error the error view is shown and hasError is cleared, so the next
                // navigation starts clean.
                if (!hasError) {
                    loadSuccess = true;
                    hideLoadingPage();
                    hideNoDataView();
                    showContentView();
                    showRefreshWebView();
                } else {
                    showNoDataView();
                    hideLoadingPage();
                    hideContentView();
                    hideRefreshWebView();
                    hasError = false;
                }
                // injectJS is wrapped with the device info into an encoded javascript: URL and run
                // in the page. The device-info string first has one encoded substring replaced by
                // another before being embedded.
                if (!TextUtils.isEmpty(injectJS)) {
                    String js = ByteStringDecoder.decode(new byte[]{107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59}, new byte[]{1})
                      + ByteStringDecoder.decode(new byte[]{118, 104, 111, 101, 110, 118, 47, 113, 105, 100, 96, 101, 60, 75, 82, 78, 79, 47, 113, 96, 115, 114, 100, 41, 38}, new byte[]{1})
                      + DeviceParamsHelper.buildDeviceInfo(CommonWebViewActivity.this).toString().replace(ByteStringDecoder.decode(new byte[]{38}, new byte[]{1}), ByteStringDecoder.decode(new byte[]{93, 38}, new byte[]{1}))
                      + ByteStringDecoder.decode(new byte[]{38, 40, 58}, new byte[]{1})
                      + ByteStringDecoder.decode(new byte[]{41, 103, 116, 111, 98, 117, 104, 110, 111, 41, 40, 122}, new byte[]{1})
                      + ByteStringDecoder.decode(new byte[]{117, 115, 120, 122}, new byte[]{1}) + injectJS
                      + ByteStringDecoder.decode(new byte[]{124, 98, 96, 117, 98, 105, 41, 100, 40, 122}, new byte[]{1})
                      + ByteStringDecoder.decode(new byte[]{98, 110, 111, 114, 110, 109, 100, 47, 109, 110, 102, 41, 100, 40, 58, 124}, new byte[]{1})
                      + ByteStringDecoder.decode(new byte[]{124, 40, 41, 40, 58}, new byte[]{1});
                    view.loadUrl(js);
                    SensorsDataAutoTrackHelper.loadUrl2(
                      view, js
                    );
                }
            }

            // Only flags the error. The switch to the error view happens in the onPageFinished
            // that follows.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (DEBUG) {
                    Logger.forTag(TAG).writeLog(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                hasError = true;
            }

            // Defers to the default WebViewClient handling, which cancels the request.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default handling cancels the request
                super.onReceivedSslError(view, handler, error);
            }

            // With caching on, the shared resource cache decides. Per the WebView contract, a null
            // response lets the request go to the network.
            @Nullable
            @org.jetbrains.annotations.Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (disableWebCache) {
                    return super.shouldInterceptRequest(view, request);
                }
                return WebResourceCache.getInstance().shouldIntercept(request);
            }

            // WebViewHelper.handleUrl gets the first chance at every link. Any other link loads in
            // this same view after the flags are reset. This path does not show the loading page
            // or re-arm the timeout.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (WebViewHelper.handleUrl(CommonWebViewActivity.this, url)) {
                    return true;
                }
                loadSuccess = false;
                hasError = false;
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(
                  view, url
                );
                // Returning true tells WebView the load was handled here, since the view.loadUrl
                // call above already issued it.
                return true;
            }

            // Older single-URL variant, with the same cache rule as the request-based override.
            @Nullable
            @org.jetbrains.annotations.Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (disableWebCache) {
                    return super.shouldInterceptRequest(view, url);
                }
                return WebResourceCache.getInstance().shouldInterceptUrl(url);
            }
        });
        // Each download asks for confirmation first. The file name comes from the URL, with the
        // Content-Disposition header as a fallback.
        contentWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                final CommonConfirmDialog dialog = new CommonConfirmDialog(CommonWebViewActivity.this);
                String fileName = "";
                if (url != null) {
                    // The URL is split on an encoded separator. The first non-empty segment
                    // holding an encoded marker becomes the name, cut just after that marker, and
                    // later segments are ignored.
                    for (String segment : url.split(ByteStringDecoder.decode(new byte[]{46}, new byte[]{1}))) {
                        if (!TextUtils.isEmpty(segment) && segment.contains(ByteStringDecoder.decode(new byte[]{47, 96, 113, 106}, new byte[]{1}))) {
                            fileName = segment.substring(0, segment.indexOf(ByteStringDecoder.decode(new byte[]{47, 96, 113, 106}, new byte[]{1}))
                              + ByteStringDecoder.decode(new byte[]{47, 96, 113, 106}, new byte[]{1}).length());
                            break;
                        }
                    }
                }
                if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(contentDisposition)) {
                    // Used only when the URL gave no name. The name is everything from 9
                    // characters past the start of the encoded token to the end of the header.
                    int index = contentDisposition.indexOf(ByteStringDecoder.decode(new byte[]{103, 104, 109, 100, 111, 96, 108, 100, 60}, new byte[]{1}));
                    if (index > -1) {
                        fileName = contentDisposition.substring(index + 9);
                    }
                }
                try {
                    // URL-decoded with an encoded charset name. If decoding fails, the raw name is
                    // kept.
                    fileName = URLDecoder.decode(fileName, ByteStringDecoder.decode(new byte[]{84, 85, 71, 44, 57}, new byte[]{1}));
                } catch (Exception e) {

                }
                // A null URL shows an empty host instead of failing in Uri.parse.
                String host = url != null ? Uri.parse(url).getHost() : "";
                dialog.setTitleText(ByteStringDecoder.decode(new byte[]{-27, -71, -118, -23, -68, -68, -25, -114, -111, -26, -91, -69}, new byte[]{1}));
                // The message is formatted with the host and, when a name was found, the name
                // wrapped in encoded brackets. Without a name an empty string takes its place.
                dialog.setContentText(String.format(ByteStringDecoder.decode(new byte[]{-25, -103, -82, -28, -111, -89, -27, -70, -113, 36, 114, -27, -71, -118, -23, -68, -68, -25, -105, -122, -27, -70, -73, 36, 114, -18, -67, -98}, new byte[]{1})
                  , host, !TextUtils.isEmpty(fileName) ? ByteStringDecoder.decode(new byte[]{-29, -127, -99}, new byte[]{1}) + fileName
                  + ByteStringDecoder.decode(new byte[]{-29, -127, -100}, new byte[]{1}) : ""));
                dialog.setConfirmText(ByteStringDecoder.decode(new byte[]{-27, -71, -118, -23, -68, -68}, new byte[]{1}));
                dialog.setCancelText(ByteStringDecoder.decode(new byte[]{-28, -114, -105, -25, -73, -119}, new byte[]{1}));
                final String finalFileName = fileName;
                dialog.setOnButtonClickListener(new CommonConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        try {
                            // The bridge performs the download. Any exception is swallowed and the
                            // dialog still closes.
                            webAppInterface.downloadFile(finalFileName, url);
                        } catch (Exception e) {
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        mProgressBar = findViewById(R.id.common_webview_progressBar);
        // Does nothing as it stands and has no effect on the load that follows.
        checkUrlHost();
        loadUrl();
        // A page-view event with the title and url is tracked right after the first load begins.
        try {
            JSONObject object = new JSONObject();
            object.put(ByteStringDecoder.decode(new byte[]{113, 96, 102, 100, 94, 117, 104, 117, 109, 100}, new byte[]{1}), title);
            object.put(ByteStringDecoder.decode(new byte[]{113, 96, 102, 100, 94, 116, 115, 109}, new byte[]{1}), url);
            SensorsDataAPI.sharedInstance().track(ByteStringDecoder.decode(new byte[]{118, 100, 99, 94, 113, 96, 102, 100, 94, 119, 104, 100, 118}, new byte[]{1}), object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Transparent pages draw under the system bars, while all others fit inside them.
     */
    @Override
    public boolean isFitsSystemWindows() {
        return !isTransparent;
    }

    @Override
    public int layoutResID() {
        return R.layout.web_activity_common_webview;
    }

    /**
     * The share SDK sees every result first. Picker and camera results are turned into a content
     * URI and handed to whichever chooser callback is waiting, and a cancel answers both callbacks
     * with null.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (((requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_CAPTURE_CAMERA) && resultCode == RESULT_OK)) {
            // Image decoding and the media-store insert run through MainThreadExecutor, and the
            // chooser callbacks are answered there.
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String path = null;

                        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                            // A picker result without data leaves path null, which leads to null
                            // answers below.
                            if (data.getData() != null) {
                                path = ImageUtils2.getPath(getApplicationContext(), data.getData());
                            }
                        } else {
                            if (outPutImageFile.exists() && outPutImageFile.isFile()) {
                                path = outPutImageFile.getPath();
                            }
                        }

                        Uri uri = null;

                        if (path != null) {
                            // The sampled decode keeps the image within roughly 1280 × 1280. For
                            // example, a 4000 × 3000 photo is read at a reduced size instead of at
                            // full resolution.
                            Bitmap bmp = ImageUtils2.decodeSampledBitmap(path, 1280, 1280);
                            if (bmp != null) {
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                                // insertImage stores the bitmap under a timestamp-based title and
                                // returns its content URI as a string, which is parsed for the
                                // callbacks.
                                uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bmp, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis(), null));
                            }
                        }
                        // Nothing is sent when no chooser is waiting. If both are waiting, only
                        // the single-URI callback receives the image and is cleared.
                        if (mUploadMsg != null || mUploadMsg5Plus != null) {
                            // Both waiting callbacks get null when the image could not be
                            // produced, so the page's chooser does not wait forever.
                            if (uri == null) {
                                if (mUploadMsg != null) {
                                    mUploadMsg.onReceiveValue(null);
                                }
                                if (mUploadMsg5Plus != null) {
                                    mUploadMsg5Plus.onReceiveValue(null);
                                }
                                return;
                            }

                            if (mUploadMsg != null) {
                                mUploadMsg.onReceiveValue(uri);
                                mUploadMsg = null;
                            } else {
                                mUploadMsg5Plus.onReceiveValue(new Uri[]{uri});
                                mUploadMsg5Plus = null;
                            }
                        }
                    } catch (Exception e) {
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(null);
                        }
                        if (mUploadMsg5Plus != null) {
                            mUploadMsg5Plus.onReceiveValue(null);
                        }
                    }
                }
            });
        } else if (resultCode == RESULT_CANCELED) {
            try {
                if (mUploadMsg != null) {
                    mUploadMsg.onReceiveValue(null);
                }
                if (mUploadMsg5Plus != null) {
                    mUploadMsg5Plus.onReceiveValue(null);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * A view tagged with the BackPressHandler class name inside the content may consume the press
     * first. The rest follows clickBackBtn without the zero-buy block and ends in the default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler fragment = findViewById(android.R.id.content).findViewWithTag(BackPressHandler.class.getName());
        if (null != fragment && fragment.onBackPressed()) {
            return;
        }

        if (takeOverBackPressed && contentWebView != null && loadSuccess && !hasError) {
            WebViewHelper.evaluateScript(contentWebView, ByteStringDecoder.decode(new byte[]{110, 111, 67, 96, 98, 106, 81, 115, 100, 114, 114, 100, 101, 41, 40}, new byte[]{1}));
        } else if (controlPageBack && contentWebView.canGoBack()) {
            contentWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Teardown order matters. The plugin and the ad-statistic end need the WebView before it is
     * destroyed and nulled, and the handler callbacks are removed so no runnable fires after the
     * views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);

        if (addObject != null) {
            addObject.onDestroy(contentWebView);
        }

        if (mIsUploadAdSdkStatistic) {
            // The duration is the elapsed time since enableUploadAdSdkStatistic. The page title is
            // used when no explicit title was set.
            ComponentManager.Companion.getInstance().getAdProvider()
              .onPageStatisticEnd(!TextUtils.isEmpty(title) ? title : contentWebView.getTitle()
                , SystemClock.elapsedRealtime() - mAdSdkStatisticStartTime);
        }
        if (contentWebView != null) {
            WebViewHelper.destroyView(contentWebView);
            contentWebView = null;
        }
        if (webAppInterface != null) {
            webAppInterface.destory();
            webAppInterface = null;
        }
        if (pageLoading != null) {
            pageLoading.clearAnimation();
            pageLoading = null;
        }
        if (noDataView != null) {
            noDataView.setRefreshButtonOnClickListener(null);
            noDataView = null;
        }
        if (handler != null) {
            // Both runnables are removed before the handler is dropped, so a pending timeout
            // cannot show the error view on a dead activity.
            handler.removeCallbacks(timeoutRunnable);
            handler.removeCallbacks(mProgressRunnable);
            handler = null;
        }
        timeoutRunnable = null;
        if (mAndroidBug5497Workaround != null) {
            mAndroidBug5497Workaround.release();
            mAndroidBug5497Workaround = null;
        }

        if (mActionBarMenuController != null) {
            mActionBarMenuController.destroy();
            mActionBarMenuController = null;
        }
        mEnergyCountdownTip = null;
        mEnergyCountdownCloseTip = null;
    }

    /**
     * The WebView is also destroyed when the window detaches. The field is then null, so
     * onDestroy's own destroy step is skipped.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if( contentWebView != null ){
            WebViewHelper.destroyView(contentWebView);
            contentWebView = null;
        }

    }

    /**
     * The page script runs before the WebView is paused, while the page can still execute it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (callbackWhenResumAndPause) {
            WebViewHelper.evaluateScript(contentWebView, ByteStringDecoder.decode(new byte[]{110, 111, 81, 96, 116, 114, 100, 41, 40}, new byte[]{1}));
        }
        if (contentWebView != null) {
            contentWebView.onPause();
        }
    }

    @Override
    public void onRefreshComplete() {
        if( pullToRefreshWebView != null ){
            pullToRefreshWebView.onRefreshComplete();
        }
    }

    /**
     * The page script runs before the WebView resumes. The status bar is reapplied because another
     * screen may have changed it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (callbackWhenResumAndPause) {
            WebViewHelper.evaluateScript(contentWebView, ByteStringDecoder.decode(new byte[]{110, 111, 83, 100, 114, 116, 108, 100, 41, 40}, new byte[]{1}));
        }
        if (contentWebView != null) {
            contentWebView.onResume();
        }
        refreshStatusBar();
    }

    /**
     * The navigation bar is hidden again each time focus returns, since the system may have shown
     * it meanwhile.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isHideNavBar) {
            BarUtils.setNavBarVisibility(this, false);
        }
    }

    /**
     * Stores the older chooser's callback for onActivityResult and opens the picker.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showPhotoDialog();
    }

    @Override
    public void pullToRefresh() {
        // Starts the refresh animation from code, for example when page script asks for it.
        if( pullToRefreshWebView != null ){
            pullToRefreshWebView.autoRefresh();
        }
    }

    @Override
    public void reload() {
        loadUrl();
    }

    /**
     * The JSON is parsed into the buttons model and bound to the covered bar when it is visible,
     * otherwise to the normal action bar. The controller is created once with the application
     * context and reused for later calls.
     */
    @Override
    public void setActionButtons(String menuItemsJsonText) {
        if (isDestroyed()) {
            return;
        }
        if (mActionBarMenuController == null) {
            mActionBarMenuController = new ActionBarButtonController(getApplicationContext());
        }
        ActionButtonsModel model = JSON.parseObject(menuItemsJsonText, ActionButtonsModel.class);
        if (null != mCoveredActionBar && mCoveredActionBar.getVisibility() == View.VISIBLE) {
            mActionBarMenuController.bindButtons(model, mCoveredActionBar.getActionButtonContainer(), contentWebView);
        } else {
            mActionBarMenuController.bindButtons(model, mActionBar.getActionButtonContainer(), contentWebView);
        }
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        // Stores the Uri[] chooser's callback for onActivityResult and opens the picker.
        mUploadMsg5Plus = filePathCallback;
        showPhotoDialog();
    }

    @Override
    public void showLoadingPage() {
        ViewVisibilityUtil.show(pageLoading);
    }

    public void showRefreshWebView() {
        ViewVisibilityUtil.show(pullToRefreshWebView);
    }

    @Override
    public int statusBarColor() {
        // Transparent pages get a transparent status bar, and all others get the white colour
        // resource.
        return isTransparent ? R.color.color_00000000 : R.color.color_ffffff;
    }

    @Override
    public int statusBarMColor() {
        // Returns the same colour as statusBarColor.
        return statusBarColor();
    }

    /**
     * Creates the covered bar on first use, so page script may send updates before any bar exists.
     */
    @Override
    public void updateCoveredActionBar(JSONObject object) {
        createCoveredActionBarLayout();
        mCoveredActionBar.update(object);
    }

    /**
     * Status 1 adds a wrap-content tip, and 3 adds a full-screen tip that hides itself when
     * tapped. Both go into the content view of the top activity, which may be a different screen.
     * Status 2 and 4 hide one tip each, and any other value hides both.
     */
    @Override
    public void updateTipStatus(int status) {
        switch (status) {
            case 1:
                try {
                    Activity currentActivity = ActivityUtils.getTopActivity();
                    View content = currentActivity.findViewById(android.R.id.content);
                    // Without a ViewGroup content view the tip is silently not shown. Any
                    // exception, such as having no top activity, is only logged.
                    if (content instanceof ViewGroup) {
                        mEnergyCountdownTip = View.inflate(this, R.layout.business_common_energy_tip_layout, null);
                        TextView tvTitle = mEnergyCountdownTip.findViewById(R.id.tv_title);
                        tvTitle.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ((ViewGroup) content).addView(mEnergyCountdownTip, params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                if (null != mEnergyCountdownTip) {
                    mEnergyCountdownTip.setVisibility(View.GONE);
                }
                break;
            case 3:
                try {
                    Activity currentActivity = ActivityUtils.getTopActivity();
                    View content = currentActivity.findViewById(android.R.id.content);
                    if (content instanceof ViewGroup) {
                        mEnergyCountdownCloseTip = View.inflate(this, R.layout.business_common_energy_close_tip_layout, null);
                        mEnergyCountdownCloseTip.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (mEnergyCountdownCloseTip != null) {
                                    mEnergyCountdownCloseTip.setVisibility(View.GONE);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        ((ViewGroup) content).addView(mEnergyCountdownCloseTip, params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                if (null != mEnergyCountdownCloseTip) {
                    mEnergyCountdownCloseTip.setVisibility(View.GONE);
                }
                break;
            default:
                if (null != mEnergyCountdownTip) {
                    mEnergyCountdownTip.setVisibility(View.GONE);
                }
                if (null != mEnergyCountdownCloseTip) {
                    mEnergyCountdownCloseTip.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    @Nullable
    public TitleBarOptions titleBarOptions() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getContainerSize() {
        // Returns an empty string for the container size.
        return "";
    }
}
