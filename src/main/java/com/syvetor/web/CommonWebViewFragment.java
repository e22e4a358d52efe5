/*
 * Hosts a QuanWebView page inside a tab container and connects the page to the native side.
 * onCreate injects the routed arguments and registers with EventBus. onViewCreated binds the web
 * view and uses hasSelect to decide whether the fragment starts selected. firstInit wires the
 * listeners, loads mRedirecturl and records a tracking event. The page sets flags through the
 * container callbacks, and these flags decide whether back presses, resume and pause, and login
 * events are passed to the page or acted on. File chooser requests open an image picker, and
 * onActivityResult answers the stored callback on a worker thread.
 */
package com.syvetor.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.dialog.InfoUpdateDialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.web.view.BaseWebView;
import com.syvetor.web.view.QuanWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Callback2;
import unnamed.ContainerCallbacks;
import unnamed.ImageUtils2;
import unnamed.ThreadHelper;
import unnamed.ScreenInfo;
import unnamed.StatusBar;
import unnamed.StatusCode;
import unnamed.StringUtils;
import unnamed.WebViewHelper;

@Route(path = "/web/CommonWebViewFragment")
public class CommonWebViewFragment extends WebViewContainerFragment implements ContainerCallbacks.Listener, QuanWebView.ViewListener {

    private static final String KEY_HIDE_TITLE = StringUtils.unwarpStr(new byte[]{}, new byte[]{});
    private static final String KEY_ENABLE_LIGHT = StringUtils.unwarpStr(new byte[]{}, new byte[]{});

    /**
     * onActivityResult treats both request codes as image results and runs them through the same
     * path.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10000;
    public static final int REQUEST_CODE_CAPTURE_CAMERA = 10001;

    /**
     * Bound in initWebView. Most lifecycle and callback methods use it without a null check, so
     * they rely on onViewCreated having run first.
     */
    public QuanWebView mQuanWebView;

    /**
     * The page that loadHomeData loads and the tracking event reports. While it is null, loads do
     * nothing.
     */
    @Autowired(name = "htmlUrl")
    public String mRedirecturl;

    @Autowired(name = "tabName")
    public String mTabName;

    /**
     * When true, onViewCreated leaves hasSelect false, so loading waits for the fragment to be
     * selected instead of starting at once.
     */
    @Autowired(name = "isLazyInit")
    public boolean mIsLazyInit = false;

    @Autowired
    public boolean enableLightStatusBar;

    @Autowired(name = "gameMode")
    public boolean gameMode = false;

    @Autowired(name = "canShowLoadingPage")
    public boolean canShowLoadingPage = true;

    private boolean mIsGotoChasePic;
    private InfoUpdateDialog mPhotoDialog;

    /**
     * The pending chooser callbacks: one takes a single uri and the other takes a uri array.
     * onActivityResult answers whichever one is set.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsg5Plus;
    /**
     * Read as the image source when the result comes back with REQUEST_CODE_CAPTURE_CAMERA.
     */
    private File outPutImageFile;

    /**
     * The page sets these three flags through the container callbacks below. They control taking
     * over back presses, passing resume and pause on to the page, and reloading after a login
     * event.
     */
    public boolean takeOverBackPressed;
    public boolean callbackWhenResumAndPause;
    public boolean whenLoginReloadPage;

    /**
     * First load, reload and login events all come through here. Nothing happens until both the
     * web view and the URL are set.
     */
    private void loadHomeData() {
        if (mQuanWebView != null && mRedirecturl != null) {
            mQuanWebView.loadUrl(mRedirecturl, true);
        }
    }

    @Override
    public int layoutResID() {
        return R.layout.web_fragment_common_webview;
    }

    /**
     * gameMode and canShowLoadingPage are already injected here, because onCreate runs before
     * onViewCreated. The main provider's network callback is attached only when one exists.
     */
    public void initWebView(@NonNull View view) {
        mQuanWebView = view.findViewById(R.id.finance_webview);
        mQuanWebView.setGameMode(gameMode);
        mQuanWebView.setShowLoadingPage(canShowLoadingPage);
        Callback2<Boolean> networkCallback = ComponentManager.Companion.getInstance().getMainProvider().getBooleanCallback();
        if (networkCallback != null) {
            mQuanWebView.setNetworkCallback(networkCallback);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initWebView(view);

        // hasSelect changes only when arguments exist. A lazy-init fragment starts unselected and
        // loads when it is selected.
        if (getArguments() != null) {
            hasSelect = !mIsLazyInit;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onViewCreated reads the routed fields. The EventBus
        // registration here is undone in onDestroy.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
        tryInit();
    }

    @Override
    public void firstInit() {
        refreshStatusBar();

        // ScreenInfo receives the real WebView together with the start URL before any listener is
        // attached or the page is loaded.
        ScreenInfo.getInstance().init(mQuanWebView.getRealWebView(), mRedirecturl);

        mQuanWebView.setWebViewListener(this);
        mQuanWebView.setPageListener(this);
        // Pull-to-refresh starts disabled. The page can turn it on later through
        // enablePullToRefresh.
        mQuanWebView.enablePullToRefresh(false);
        mQuanWebView.setFragmentListener(this);

        mQuanWebView.setOnRefreshListener(new QuanWebView.RefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        checkUrlHost();
        loadHomeData();

        // The tracking event carries the tab name and the page URL. A JSON failure is only
        // printed, so it cannot interrupt initialization, and the page has already started loading
        // by this point.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringUtils.unwarpStr(new byte[]{117, 96, 99, 94, 111, 96, 108, 100}, new byte[]{1}), mTabName);
            properties.put(StringUtils.unwarpStr(new byte[]{113, 96, 102, 100, 94, 116, 115, 109}, new byte[]{1}), mRedirecturl);
            SensorsDataAPI.sharedInstance().track(StringUtils.unwarpStr(new byte[]{118, 100, 99, 94, 117, 96, 99, 94, 119, 104, 100, 118}, new byte[]{1}), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        refreshStatusBar();
    }

    @Override
    public void lazyLoadProxyFragmentOnResume() {
        // The resume-time lazy load is skipped until the fragment has been selected.
        if (!hasSelect) return;
        super.lazyLoadProxyFragmentOnResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are ignored before initialization. Afterwards, if the page asked for
        // lifecycle callbacks, showing and hiding the fragment send the same scripts as onResume
        // and onPause.
        if (!hasInit()) return;
        if (isVisibleToUser) {
            if (callbackWhenResumAndPause) {
                WebViewHelper.evaluateScript((BaseWebView) mQuanWebView.getRealWebView(), StringUtils.unwarpStr(new byte[]{110, 111, 83, 100, 114, 116, 108, 100, 41, 40}, new byte[]{1}));
            }
        } else {
            if (callbackWhenResumAndPause) {
                WebViewHelper.evaluateScript((BaseWebView) mQuanWebView.getRealWebView(), StringUtils.unwarpStr(new byte[]{110, 111, 81, 96, 116, 114, 100, 41, 40}, new byte[]{1}));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page hears about the resume before the web view itself is resumed.
        if (callbackWhenResumAndPause) {
            WebViewHelper.evaluateScript((BaseWebView) mQuanWebView.getRealWebView(), StringUtils.unwarpStr(new byte[]{110, 111, 83, 100, 114, 116, 108, 100, 41, 40}, new byte[]{1}));
        }
        mQuanWebView.resumeWebView();

        refreshStatusBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The script goes out before pauseWebView, while the page can still run it.
        if (callbackWhenResumAndPause) {
            WebViewHelper.evaluateScript((BaseWebView) mQuanWebView.getRealWebView(), StringUtils.unwarpStr(new byte[]{110, 111, 81, 96, 116, 114, 100, 41, 40}, new byte[]{1}));
        }
        mQuanWebView.pauseWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops login events from reaching a destroyed web view. The null
        // check covers a fragment whose view was never created.
        EventBus.getDefault().unregister(this);
        if (mQuanWebView != null) {
            mQuanWebView.destroyWebView();
        }
    }

    /**
     * Called on firstInit, on selection and on resume, so the status bar icon style matches
     * whichever tab is showing.
     */
    private void refreshStatusBar() {
        if (enableLightStatusBar) {
            StatusBar.setLightStatusBar(getActivity());
        } else {
            StatusBar.clearLightStatusBar(getActivity());
        }
    }

    private void checkUrlHost() {
    }

    public void setCanShowLoadingPage(boolean canShowLoadingPage) {
        mQuanWebView.setShowLoadingPage(canShowLoadingPage);
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
        super.enablePullToRefresh(enable);
        mQuanWebView.enablePullToRefresh(enable);
    }

    @Override
    public void onPullBack() {
        super.onPullBack();
        // Tells the page that a pull-back gesture happened by running a script in the real
        // WebView.
        WebViewHelper.evaluateScript((BaseWebView) mQuanWebView.getRealWebView(), StringUtils.unwarpStr(new byte[]{110, 111, 81, 116, 109, 109, 67, 96, 98, 106, 41, 40}, new byte[]{1}));
    }

    @Override
    public void enableUploadAdSdkStatistic(boolean enable) {
    }

    @Override
    public void enableOnResumeOnPause(boolean callback) {
        // Read in onResume, onPause and setUserVisibleHint before a script is sent.
        callbackWhenResumAndPause = callback;
    }

    @Override
    public void enableOnBackPressed(boolean take) {
        // When true, onBackPressed hands back presses to the page instead of using web history.
        takeOverBackPressed = take;
    }

    @Override
    public void enableReloadWhenLogin(boolean open) {
        // Only status code 3 in handleLoginEvent checks this flag.
        whenLoginReloadPage = open;
    }

    @Override
    public FeedAdContainerView getFeedAdContainer() {
        if (mQuanWebView != null) {
            return mQuanWebView.getFeedAdContainer();
        }
        return null;
    }

    @Override
    public int[] getWebViewLocationOnScreen() {
        if (mQuanWebView != null) {
            return mQuanWebView.getWebViewLocationOnScreen();
        }
        // Returns the origin {0, 0} before the web view is bound.
        return new int[]{0, 0};
    }

    @Override
    public String getPathId() {
        return null;
    }

    @Override
    public String getPushArriveId() {
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(StatusCode statusCode) {
        if (!hasInit()) return;
        if (statusCode == null) return;
        if (isDetached()) return;

        switch (statusCode.getCode()) {
            case 3: {
                if (!whenLoginReloadPage) return;
                if (isDetached()) return;
                if (mQuanWebView == null) return;
                if (mRedirecturl == null) return;
                loadHomeData();

            }
            break;

            case 4: {
                loadHomeData();
            }
            break;

            case 6: {
                loadHomeData();
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> uploadFile) {
        // Stores the array callback and opens the picker; the answer arrives in onActivityResult.
        mUploadMsg5Plus = uploadFile;
        showPhotoDialog();
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public String getWebviewTitle() {
        return mTabName;
    }

    @Override
    public String getContainerSize() {
        return mQuanWebView.getContainerSize();
    }

    @Override
    public WebView getWebView() {
        return mQuanWebView.getRealWebView();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the back press is handled here. If the page took over back presses, a
        // script is sent and the page decides what to do. Otherwise one step of web history is
        // popped. False lets the host handle the press, and that includes every press before
        // initialization.
        if (!hasInit()) return false;
        if (takeOverBackPressed && mQuanWebView != null) {
            WebViewHelper.evaluateScript((BaseWebView) mQuanWebView.getRealWebView(), StringUtils.unwarpStr(new byte[]{110, 111, 67, 96, 98, 106, 81, 115, 100, 114, 114, 100, 101, 41, 40}, new byte[]{1}));
            return true;
        }
        if (mQuanWebView != null && mQuanWebView.canGoBack()) {
            mQuanWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void reload() {
        loadHomeData();
    }

    @Override
    public void updateCoveredActionBar(JSONObject params) {
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showPhotoDialog();
    }

    /**
     * Goes straight to the image picker without showing a dialog.
     */
    private void showPhotoDialog() {
        getImageFromAlbum();
    }

    /**
     * Opens a picker for images in external media storage. REQUEST_CODE_PICK_IMAGE routes the
     * result back to onActivityResult.
     */
    public void getImageFromAlbum() {
        Intent i = new Intent();
        i.setAction(StringUtils.unwarpStr(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 81, 72, 66, 74}, new byte[]{1}));
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                StringUtils.unwarpStr(new byte[]{104, 108, 96, 102, 100, 46, 43}, new byte[]{1}));

        startActivityForResult(i, REQUEST_CODE_PICK_IMAGE);
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Decoding, compressing and inserting the image involve file work, so they run on a worker
        // thread. A cancelled result answers any pending callbacks with null straight away.
        if ((requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_CAPTURE_CAMERA) && resultCode == Activity.RESULT_OK) {
            // Scale the chosen image, store it in the media library and hand its uri to the page's file chooser
            ThreadHelper.postToWorkerAsync(new Runnable() {
                @Override
                public void run() {
                    try {
                        Uri uri = null;
                        String path = null;
                        // A gallery result turns the returned content uri into a file path. A
                        // camera result reads the prepared output file, but only when it exists as
                        // a regular file.
                        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                            if (data.getData() != null) {
                                path = ImageUtils2.getPath(getContext().getApplicationContext(), data.getData());
                            }
                        } else {
                            if (outPutImageFile.exists() && outPutImageFile.isFile()) {
                                path = outPutImageFile.getPath();
                            }
                        }

                        if (path != null) {
                            // The bitmap is decoded to fit within 1280 by 1280 and then inserted
                            // into the media store. The string that insertImage returns is parsed
                            // into the uri sent to the page.
                            Bitmap bitmap = ImageUtils2.decodeSampledBitmap(path, 1280, 1280);
                            if (bitmap != null) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                                uri = Uri.parse(MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, StringUtils.unwarpStr(new byte[]{}, new byte[]{}) + Calendar.getInstance().getTime(), null));
                            }
                        }
                        // With no pending callback there is nothing to answer, so the work ends
                        // here.
                        if (mUploadMsg == null && mUploadMsg5Plus == null) {
                            return;
                        }

                        // No path or a failed decode leaves uri null. Each pending callback then
                        // receives null, so the page's chooser request still gets an answer.
                        if (uri == null) {
                            if (mUploadMsg != null) {
                                mUploadMsg.onReceiveValue(null);
                            }
                            if (mUploadMsg5Plus != null) {
                                mUploadMsg5Plus.onReceiveValue(null);
                            }
                            return;
                        }

                        // The single-uri callback is answered first, and only the callback that
                        // was answered is cleared.
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(uri);
                            mUploadMsg = null;
                        } else {
                            mUploadMsg5Plus.onReceiveValue(new Uri[]{uri});
                            mUploadMsg5Plus = null;
                        }

                    } catch (Exception e) {
                        // Any exception while handling the image answers each pending callback
                        // with null.
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(null);
                        }
                        if (mUploadMsg5Plus != null) {
                            mUploadMsg5Plus.onReceiveValue(null);
                        }
                    }
                }
            });
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // After a cancellation each pending callback receives null. Any exception thrown while
            // doing this is swallowed.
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
}
