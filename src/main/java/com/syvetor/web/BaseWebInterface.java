/*
 * Connects JavaScript running in a DWebView to native Android features. Each @JavascriptInterface
 * method takes a JSONObject from the page and either returns a value at once or answers later
 * through a dsbridge CompletionHandler, usually with a JSON string built here. The bridge keeps
 * only weak references to the web view and its WebContainer, so container work goes through
 * getContainer() and is skipped once that returns null. Android calls bridge methods off the main
 * thread, so view and dialog work is handed to MainThreadExecutor. Ad loaders, dialogs, the
 * loading cover, the network listener and the keyboard handler are created lazily and kept in
 * fields between calls. destory() clears the context and web view and sets isDestory, which
 * several posted tasks check before they touch views.
 */
package com.syvetor.web;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.android.encode.encode24.GZEncodeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.base.dialog.CoverPageLoadingDialog;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.basis.net.CommonServerError;
import com.syvetor.basis.permission.MustCheckPermissionActivity;
import com.syvetor.basis.share.ShareManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.web.cocos.bridge.ICocosBridgeHandle;
import com.syvetor.web.view.webdialog.Dialog1;
import com.syvetor.web.view.webdialog.Dialog2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdDialogRequest;
import unnamed.AdDialogView;
import unnamed.AdFeatureFlags;
import unnamed.AdInfo3;
import unnamed.AdSlot2;
import unnamed.ApiClient;
import unnamed.AlipayAuthCallback;
import unnamed.AppConstants;
import unnamed.AppUtils3;
import unnamed.AppPreferences;
import unnamed.BytesDecoder;
import unnamed.ChannelReader;
import unnamed.CocosMainPageReadyEvent;
import unnamed.AesUtils;
import unnamed.BaseHandler;
import unnamed.DimenConverter;
import unnamed.DownloadManagerHelper;
import unnamed.FeedAdController;
import unnamed.FinishableActivity;
import unnamed.HashUtil;
import unnamed.ImageSaver;
import unnamed.KeyHasher;
import unnamed.KeyboardHelper;
import unnamed.LaunchCallback;
import unnamed.LoginListener;
import unnamed.MainThreadExecutor;
import unnamed.NotificationHelper;
import unnamed.PageInfo;
import unnamed.PageNavigator;
import unnamed.DeviceParamsHelper;
import unnamed.RemoteConfig;
import unnamed.ResultCodeLogger;
import unnamed.RouteStats;
import unnamed.SceneSdkLauncher;
import unnamed.ServerStatus;
import unnamed.SplashHelper;
import unnamed.StringCallback;
import unnamed.StatusBar;
import unnamed.ToastUtils2;
import unnamed.ByteStringDecoder;
import unnamed.UserInfo2;
import unnamed.UserTimer;
import unnamed.ComponentLoader;
import unnamed.WechatAuthCallback;
import unnamed.WebBridgeHelper;
import unnamed.AppContextHolder;
import unnamed.BackgroundTaskRunner;
import unnamed.WechatAuthResult;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * webview交互接口
 */
public class BaseWebInterface implements ICocosBridgeHandle {

    /**
     * Strong reference to the context given at construction. destory() sets it to null, so tasks
     * that run later check it before use; some helpers still receive it as it stands.
     */
    public Context mContext;

    /**
     * destory() sets this to true. loadAdView, showAdView, preloadAdDialog, showAdDialog and
     * updateCoveredTitleBar test it and return without doing anything once it is set.
     */
    public boolean isDestory = false;
    /**
     * Created the first time showDialog gets type 1, using the activity current at that moment,
     * and reused afterwards. hideDialog hides this same instance for types 1 and 2.
     */
    private Dialog1 dialog1;
    /**
     * Created on the first type-2 showBigToast call and reused. A later type-2 call with duration
     * -1 dismisses it instead of showing a new message.
     */
    private Dialog2 dialog2;
    /**
     * The listener most recently registered by registerNetworkStatusChangedListener. A new
     * registration unregisters it first, and unregisterNetworkStatusChangedListener passes it to
     * NetworkUtils without clearing the field.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener;
    /**
     * Handler from the latest onInputHeight call. Keyboard height changes are streamed to it as
     * progress data until offInputHeight completes it once and sets it back to null.
     */
    private CompletionHandler inputHeightHandler;
    /**
     * Dialog returned by WebBridgeHelper.showLoading. The previous value is passed back into that
     * call, and hideLoading hands it to WebBridgeHelper.hideLoading, possibly while still null.
     */
    private LoadingV2Dialog loadingV2Dialog;


    /**
     * A weak reference, so the bridge does not keep the view alive. destory() also replaces the
     * reference itself with null, which is why getWebView() checks both the reference and its
     * referent.
     */
    public WeakReference<DWebView> webViewReference;
    /**
     * Weak reference to the host container. destory() leaves it in place, so the container stays
     * reachable through getContainer() until the garbage collector clears it.
     */
    public WeakReference<WebContainer> containerReference;

    /**
     * Only stores references. Nothing is registered and no view is touched until the page starts
     * calling bridge methods.
     */
    public BaseWebInterface(Context context, DWebView webView, WebContainer container) {
        mContext = context;
        webViewReference = new WeakReference<>(webView);
        containerReference = new WeakReference<>(container);
    }

    /**
     * 支付宝授权登录
     *
     * @param context
     * @param handler
     */
    private void alipayAuthorize(Context context, CompletionHandler handler) {
        // 支付宝授权登录
        ComponentManager.Companion.getInstance().getAccountService().authorizeAlipay(context, new AlipayAuthCallback() {
            // Every outcome of the authorization answers the page once with a small JSON object.
            // Cancel sends a fixed decoded text and a result flag of 0 under two decoded keys. A
            // JSONException while filling the object is only logged, and whatever was put is still
            // sent.
            @Override
            public void onCancel() {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}),
                            ByteStringDecoder.decode(new byte[]{-25, -113, -119, -25, -100, -126, -28, -74, -77, -28, -114, -105, -25, -73, -119}, new byte[]{1}));
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Completing ends the pending JavaScript call. Each callback below also completes
                // once, so the page always gets one reply per bind attempt.
                handler.complete(obj.toString());
            }

            // The error text from the account service is forwarded under the same text key, again
            // with the flag set to 0.
            @Override
            public void onError(String errorMsg) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}), errorMsg);
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(obj.toString());
            }

            // A successful authorization is first bound to the account, and only that result
            // reaches the page. A flag of 1 therefore means that both authorization and binding
            // succeeded.
            @Override
            public void onSuccess(AlipayAuthBean alipayAuthBean) {
                try {
                    // 保存登录信息
                    ComponentManager.Companion.getInstance().getAccountService().bindAlipay(alipayAuthBean, response -> {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.complete(obj.toString());
                    }, error -> {
                        // Uses error.getMessage() as the text. If the message is null,
                        // JSONObject.put drops the key and only the flag is sent.
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}), error.getMessage());
                            obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.complete(obj.toString());
                    });
                } catch (Exception e) {
                    // If bindAlipay throws before either lambda runs, the page still gets a reply,
                    // with a fixed decoded text and the flag 0, so the JavaScript side is not left
                    // waiting.
                    e.printStackTrace();
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}),
                                ByteStringDecoder.decode(new byte[]{-26, -70, -112, -28, -81, -101, -28, -91, -80, -23, -75, -92}, new byte[]{1}));
                        obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    handler.complete(obj.toString());
                }
            }
        });
    }

    /**
     * 销毁广告提示view
     */
    final void destoryAdTipView() {
        // Destroys the current tip view and drops the field. showAd and showCache call this before
        // creating a new tip view, and destory() calls it during teardown. It does nothing when no
        // tip view exists.
        if (mAdTipView != null) {
            mAdTipView.destroy();
            mAdTipView = null;
        }
    }

    /**
     * 保存bitmap到相册
     *
     * @param bitmap
     */
    private void saveImageToGallery(Bitmap bitmap, String url, boolean showBottomTip) {
        // Returns without saving after destory() has cleared the context. Callers are not told,
        // because this method has no result.
        if (mContext == null) {
            return;
        }
        // The current time in milliseconds becomes the file name, so saves made in different
        // milliseconds get distinct names.
        String fileName = "" + System.currentTimeMillis();
        // The format is chosen by a suffix check on the URL: a match selects PNG, anything else
        // JPEG.
        Bitmap.CompressFormat format = url.endsWith(ByteStringDecoder.decode(new byte[]{47, 113, 111, 102}, new byte[]{1})) ? Bitmap.CompressFormat.PNG :
                Bitmap.CompressFormat.JPEG;
        // savePicture passes true for showBottomTip and saveBase64Picture passes false. The name,
        // bitmap and format are handed to ImageSaver as they are.
        ImageSaver.saveToGallery(mContext, bitmap, showBottomTip, fileName, format);
    }

    /**
     * 微信授权登录
     *
     * @param context
     * @param handler
     */
    private void weixinAuthorize(Context context, CompletionHandler handler) {
        // 微信授权登录
        ComponentManager.Companion.getInstance().getAccountService().authorizeWeixin(context, new WechatAuthCallback() {
            // Mirrors alipayAuthorize. Cancel replies with a fixed decoded text and the flag 0.
            @Override
            public void onCancel() {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}),
                            ByteStringDecoder.decode(new byte[]{-25, -113, -119, -25, -100, -126, -28, -74, -77, -28, -114, -105, -25, -73, -119}, new byte[]{1}));
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(obj.toString());
            }

            // The service's error text is passed through with the flag 0, the same as in the other
            // provider's flow.
            @Override
            public void onError(String errorMsg) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}), errorMsg);
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(obj.toString());
            }

            @Override
            public void onSuccess(WechatAuthResult result) {
                // Same bind-then-reply flow as alipayAuthorize. The only difference is a user-info
                // refresh started after a successful bind.
                try {
                    // 保存登录信息
                    ComponentManager.Companion.getInstance().getAccountService().bindWeixin(result, response -> {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.complete(obj.toString());

                        // Runs after complete(), so the page is told about the bind before the
                        // refresh begins. The null and false arguments are passed as they stand.
                        ComponentManager.Companion.getInstance().getAccountService().refreshUserInfo(null, false);
                    }, error -> {
                        JSONObject obj = new JSONObject();
                        // The bind error's message becomes the text, with the flag 0.
                        try {
                            obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}), error.getMessage());
                            obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.complete(obj.toString());
                    });
                } catch (Exception e) {
                    // A synchronous exception from bindWeixin still answers the page with a fixed
                    // decoded text and the flag 0.
                    e.printStackTrace();
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}),
                                ByteStringDecoder.decode(new byte[]{-26, -70, -112, -28, -81, -101, -28, -91, -80, -23, -75, -92}, new byte[]{1}));
                        obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    handler.complete(obj.toString());
                }
            }

        });
    }

    /**
     * Reads one decoded key from the message and returns GZEncodeUtils.aEn3 applied to it.
     * optString yields an empty string rather than null when the key is missing, so aEn3 always
     * receives a String.
     */
    @JavascriptInterface
    public String a(JSONObject msg) {
        String data = msg.optString(ByteStringDecoder.decode(new byte[]{101, 96, 117, 96}, new byte[]{1}));
        String result = GZEncodeUtils.aEn3(data);
        return result;
    }

    /**
     * Reads the same decoded key as a and returns GZEncodeUtils.aDe3 applied to it. The two
     * methods differ only in which GZEncodeUtils call they make.
     */
    @JavascriptInterface
    public String b(JSONObject msg) {
        String data = msg.optString(ByteStringDecoder.decode(new byte[]{101, 96, 117, 96}, new byte[]{1}));
        String result = GZEncodeUtils.aDe3(data);
        return result;
    }

    /**
     * 返回上一个页面
     *
     * @param msg
     */
    @JavascriptInterface
    public void backLastCurrentPage(JSONObject msg) {
        // The message is ignored. PageNavigator.goBack runs on the UI thread and decides which
        // page counts as the previous one.
        MainThreadExecutor.runOnUiThread(() -> PageNavigator.getInstance().goBack(), false);
    }

    /**
     * 绑定用户
     */
    @JavascriptInterface
    public void bind(JSONObject msg, final CompletionHandler handler) {
        // Without a message the call returns at once, and the handler is never completed.
        if (msg == null) {
            return;
        }
        // The type string picks the provider. A type matching neither decoded name falls past both
        // branches, and the handler is left uncompleted.
        String type = msg.optString(ByteStringDecoder.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}));
        if (type.equals(ByteStringDecoder.decode(new byte[]{118, 100, 104, 121, 104, 111}, new byte[]{1}))) {
            // When the required app is not installed, the page gets the flag 0 and a fixed decoded
            // text straight away, and no authorization starts.
            if (!AppContextHolder.isWeixinInstalled()) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}),
                            ByteStringDecoder.decode(new byte[]{-25, -99, -85, -28, -81, -120, -23, -94, -124, -28, -65, -81, -27, -66, -96}, new byte[]{1}));
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(obj.toString());
                return;
            }
            // From here weixinAuthorize owns the handler and completes it from its callbacks.
            weixinAuthorize(mContext, handler);
        } else if (type.equals(ByteStringDecoder.decode(new byte[]{96, 109, 104, 113, 96, 120}, new byte[]{1}))) {
            // 支付宝授权登录
            if (!AppContextHolder.isAlipayInstalled()) {
                // Same pre-check for the second provider, with a different fixed decoded text and
                // the flag 0.
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}),
                            ByteStringDecoder.decode(new byte[]{-25, -99, -85, -28, -81, -120, -23, -94, -124, -25, -107, -82, -27, -70, -103, -28, -81, -100}, new byte[]{1}));
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(obj.toString());
                return;
            }

            // alipayAuthorize now owns the handler and completes it once the authorization and
            // bind finish.
            alipayAuthorize(mContext, handler);
        }
    }

    @JavascriptInterface
    public void c(JSONObject msg, final CompletionHandler handler) {
        try {
            // URL and parameter strings are read under two decoded keys. Missing keys become empty
            // strings before they reach ApiClient.
            String url = msg.optString(ByteStringDecoder.decode(new byte[]{116, 115, 109}, new byte[]{1}));
            String params = msg.optString(ByteStringDecoder.decode(new byte[]{113, 96, 115, 96, 108, 114}, new byte[]{1}));
            // A successful response is relayed as its JSON text. A CommonServerError relays the
            // server's own response string unchanged. Any other error is wrapped into a nested
            // object built below.
            ApiClient.getInstance().request(url, params, jsonObject -> handler.complete(jsonObject.toString()), errorResponse -> {
                if (errorResponse instanceof CommonServerError) {
                    handler.complete(((CommonServerError) errorResponse).getResponse());
                } else {
                    try {
                        JSONObject errorJsonObject = new JSONObject();
                        // The inner object holds the value 1 and the error message under two
                        // decoded keys, and is placed under a third decoded key at the root. The
                        // page parses this nested object the same way for both the async and the
                        // sync failure paths.
                        errorJsonObject.put(ByteStringDecoder.decode(new byte[]{98, 110, 101, 100}, new byte[]{1}), 1);
                        errorJsonObject.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}), errorResponse.getMessage());
                        JSONObject rootJsonObject = new JSONObject();
                        rootJsonObject.put(ByteStringDecoder.decode(new byte[]{115, 100, 114, 116, 109, 117}, new byte[]{1}), errorJsonObject);

                        handler.complete(rootJsonObject.toString());
                    } catch (JSONException e) {
                    }
                }
            });
        } catch (Exception e) {
            // Reached when something throws synchronously, for example msg.optString on a null
            // message. The page gets the same nested error shape that asynchronous failures
            // produce.
            try {
                JSONObject errorJsonObject = new JSONObject();
                errorJsonObject.put(ByteStringDecoder.decode(new byte[]{98, 110, 101, 100}, new byte[]{1}), 1);
                errorJsonObject.put(ByteStringDecoder.decode(new byte[]{108, 114, 102}, new byte[]{1}), e.getMessage());
                JSONObject rootJsonObject = new JSONObject();
                rootJsonObject.put(ByteStringDecoder.decode(new byte[]{115, 100, 114, 116, 109, 117}, new byte[]{1}), errorJsonObject);

                handler.complete(rootJsonObject.toString());
            } catch (JSONException ex) {
            }
        }
    }

    /**
     * 关闭当前页面
     *
     * @param msg 信息
     */
    @Override
    @JavascriptInterface
    public void close(JSONObject msg) {
        // Closing is delegated to the container. If the weak reference has been cleared, the call
        // does nothing and no error is raised.
        WebContainer container = getContainer();
        if (container != null) {
            container.close();
        }
    }

    /**
     * 关闭广告弹窗
     *
     * @param data
     */
    @JavascriptInterface
    public void closeAdDialog(JSONObject data) {
        // Runs on the UI thread because it acts on a view. It has no effect until preloadAdDialog
        // or showAdDialog has created mAdDialogView.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdDialogView != null) {
                    mAdDialogView.close();
                }
            }
        }, false);
    }

    /**
     * 关闭最上面的页面
     */
    @JavascriptInterface
    public void closeTopPage(JSONObject data) {
        // Works on the global top activity, which may belong to another screen, not on this
        // bridge's host.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return;
        }
        // Compares by identity so the activity hosting this bridge is never finished by this call.
        if (topActivity == mContext) {  //不能是自己
            return;
        }
        try {
            // A BaseActivity is finished only when it also implements FinishableActivity. Any
            // activity outside BaseActivity is finished unconditionally. Exceptions from finish()
            // are swallowed, so the JavaScript call always returns normally.
            if (topActivity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) topActivity;
                if (baseActivity instanceof FinishableActivity) {
                    topActivity.finish();
                }
            } else {
                topActivity.finish();
            }
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void cocosMainPageReady(JSONObject msg) {
        // Posted as a sticky event, so a subscriber that registers after this call still receives
        // the latest ready event.
        CocosMainPageReadyEvent event = new CocosMainPageReadyEvent();
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 复制到剪切板
     *
     * @param msg json信息
     * @throws JSONException json异常 复制信息异常
     */
    @JavascriptInterface
    public void copyToClipboard(JSONObject msg) throws JSONException {
        // A null message or empty text returns before anything is posted to the UI thread.
        if (msg == null) {
            return;
        }
        String text = msg.optString(ByteStringDecoder.decode(new byte[]{117, 100, 121, 117}, new byte[]{1}));
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // ClipboardManager is used on the UI thread. mContext is checked again inside the task
        // because destory() may run between posting and running.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mContext == null) {
                    return;
                }
                // The service name comes from ByteStringDecoder, and the result is cast to the
                // android.content ClipboardManager. setText then replaces the current clip with
                // plain text.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(ByteStringDecoder.decode(new byte[]{98, 109, 104, 113, 99, 110, 96, 115, 101}, new byte[]{1}));
                cm.setText(text);
            }
        }, false);
    }

    /**
     * 销毁当前接口
     */
    public void destory() {
        // The flag is set first, so tasks already posted by other bridge methods see it when they
        // run.
        isDestory = true;
        // Replacing the reference itself, not only its referent, makes getWebView() return null
        // from now on. containerReference is not touched here.
        webViewReference = null;
        mContext = null;
        // Calls release on the ShareManager singleton, then tears down any ad tip view.
        ShareManager.getInstance().release();
        destoryAdTipView();
    }

    /**
     * 关闭浅色状态栏
     */
    @JavascriptInterface
    public void disableLightStatusBar(JSONObject data) {
        // Checked before posting. getActivity() is called again inside the lambda, so the activity
        // used is the one current when the task runs.
        if(getActivity() == null){
            return;
        }
        MainThreadExecutor.post(() -> StatusBar.clearLightStatusBar(getActivity()));
    }

    /**
     * 通过url下载游戏或者应用
     *
     * @param msg 链接，包名
     */

    @Override
    @JavascriptInterface
    public void downloadApk(JSONObject msg) {
        // Reading the link and package name, and all download handling, happen in
        // WebBridgeHelper.downloadApk.
        WebBridgeHelper.downloadApk(msg);
    }

    /**
     * 通过url下载游戏或者应用，会返回进度
     *
     * @param msg     链接，包名
     * @param handler handler带进度
     */
    @Override
    @JavascriptInterface
    public void downloadApkByProgressRate(JSONObject msg, CompletionHandler handler) {
        // The handler is handed to WebBridgeHelper, which is responsible for any progress data and
        // the final completion.
        WebBridgeHelper.downloadApkByProgressRate(msg, handler);
    }

    /**
     * 直接下载文件
     *
     * @param url                  url地址
     * @param contentDisposition   内容处理
     */
    @JavascriptInterface
    public void downloadFile(final String url, String contentDisposition) {
        // Unlike the other bridge methods, this takes two plain strings. It returns early after
        // destory() or when the disposition is null or blank.
        if(mContext == null){
            return;
        }

        // trim() makes whitespace-only values such as "   " count as blank, so they are rejected
        // like null.
        if (contentDisposition == null || TextUtils.isEmpty(contentDisposition.trim())) {
            return;
        }

        // The download is queued asynchronously. The notification and toast below are shown right
        // away, before the download has finished.
        DownloadManagerHelper.getInstance(mContext).downloadAsync(url, contentDisposition, null, false);

        {
            // The notification uses the app icon and is built from the URL and from the URL
            // followed by a fixed decoded suffix.
            AppUtils3.showNotification(com.syvetor.basis.R.mipmap.business_app_icon, mContext, url,
                    url + ByteStringDecoder.decode(new byte[]{33, -25, -84, -94, -28, -99, -87, -27, -71, -118, -23, -68, -68}, new byte[]{1}));
            // A toast has to be created on a thread with a Looper. It is shown directly only when
            // already on the main thread, and posted otherwise.
            if(Looper.myLooper() == Looper.getMainLooper()){ // 当前线程是主线程
                ToastUtils2.makeToast(mContext, ByteStringDecoder.decode(new byte[]{-28, -67, -127, -28, -90, -118, -27, -71, -118, -23, -68, -68, -18, -67, -115, -28, -114, -82, -28, -99, -87, -24, -127, -101, -26, -98, -92, -25, -95, -114, -25, -98, -92, -26, -99, -118, -23, -66, -102, -28, -69, -89}, new byte[]{1}), 1).show();
            }else{ // 当前线程不是主线程
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.makeToast(mContext, ByteStringDecoder.decode(new byte[]{-28, -67, -127, -28, -90, -118, -27, -71, -118, -23, -68, -68, -18, -67, -115, -28, -114, -82, -28, -99, -87, -24, -127, -101, -26, -98, -92, -25, -95, -114, -25, -98, -92, -26, -99, -118, -23, -66, -102, -28, -69, -89}, new byte[]{1}), 1).show();
                    }
                });
            }
        }
    }

    /**
     * 获取已下载的apk文件列表
     *
     * @param msg     数据
     * @param handler handler数据
     */
    @Override
    @JavascriptInterface
    public void downloadedApkFileList(JSONObject msg, CompletionHandler handler) {
        // WebBridgeHelper builds the file list and completes the handler.
        WebBridgeHelper.downloadedApkFileList(msg, handler);
    }

    /**
     * Returns an empty string for every unsuccessful case: a missing input, a missing user or a
     * thrown exception. The page cannot tell these cases apart.
     */
    @JavascriptInterface
    public String dt(JSONObject data) {
        String encryptdata = data.optString(ByteStringDecoder.decode(new byte[]{101, 96, 117, 96}, new byte[]{1}));
        String key = data.optString(ByteStringDecoder.decode(new byte[]{106, 100, 120}, new byte[]{1}));

        // Both inputs must be non-empty. optString returns an empty string for absent keys, so a
        // missing field ends up here.
        if (TextUtils.isEmpty(encryptdata) || TextUtils.isEmpty(key)) {
            return "";
        }

        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getAccountService().getUserInfo();
        // The signed-in user's id is one of the inputs to AesUtils, so no user or an empty id ends
        // the call before any decryption.
        if (userInfo == null || TextUtils.isEmpty(userInfo.userId)) {
            return "";
        }

        try {
            // 用uid和key解密
            String result = AesUtils.decrypt(encryptdata, userInfo.userId, key);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }


    /**
     * 开启浅色状态栏
     */
    @JavascriptInterface
    public void enableLightStatusBar(JSONObject data) {
        // Same pattern as disableLightStatusBar: checked now, and the activity is fetched again
        // when the posted task runs.
        if(getActivity() == null){
            return;
        }
        MainThreadExecutor.post(() -> StatusBar.setLightStatusBar(getActivity()));
    }

    /**
     * 设置是否可以响应系统按键
     *
     * @param msg
     */
    @Override
    @JavascriptInterface
    public void enableOnBackpressed(JSONObject msg) {
        // A null message is ignored. Otherwise a missing flag defaults to false, so an empty
        // object turns back-press handling off.
        if (msg == null) {
            return;
        }
        final boolean enableOnBackPressed = msg.optBoolean(ByteStringDecoder.decode(new byte[]{100, 111, 96, 99, 109, 100}, new byte[]{1}), false);
        // The flag is read on the calling thread and captured as a final value. The UI task
        // applies exactly that value to the container.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.enableOnBackPressed(enableOnBackPressed);
                }
            }
        }, false);
    }

    /**
     * 设置是否响应onResume、onPause
     *
     * @param msg 启用
     */
    @Override
    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject msg) {
        // Uses the same decoded flag key and false default as enableOnBackpressed. The change is
        // applied to the container on the UI thread.
        if (msg == null) {
            return;
        }
        final boolean supportOnResumeOnPause = msg.optBoolean(ByteStringDecoder.decode(new byte[]{100, 111, 96, 99, 109, 100}, new byte[]{1}), false);
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.enableOnResumeOnPause(supportOnResumeOnPause);
                }
            }
        }, false);
    }

    /**
     * 开启下拉刷新
     *
     * @param msg true, 开启下拉刷新, false, 关闭下拉刷新
     * @throws JSONException json异常
     */
    @JavascriptInterface
    public void enablePullToRefresh(JSONObject msg) throws JSONException {
        // A null message is ignored. A missing flag means false, so calling this with an empty
        // object disables pull-to-refresh.
        if (msg == null) {
            return;
        }
        final boolean support = msg.optBoolean(ByteStringDecoder.decode(new byte[]{100, 111, 96, 99, 109, 100}, new byte[]{1}), false);
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.enablePullToRefresh(support);
                }
            }
        }, false);
    }

    /**
     * 登录成功再重新加载
     *
     * @param msg
     * @throws JSONException
     */
    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject msg) throws JSONException {
        if (msg == null) {
            return;
        }
        // The same decoded flag key and false default as the other enable methods. It is forwarded
        // to the container on the UI thread.
        final boolean support = msg.optBoolean(ByteStringDecoder.decode(new byte[]{100, 111, 96, 99, 109, 100}, new byte[]{1}), false);
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.enableReloadWhenLogin(support);
                }
            }
        }, false);
    }

    /**
     * Switches the container's ad SDK statistic upload with the same flag key. A missing flag
     * means false.
     */
    @JavascriptInterface
    public void enableUploadAdSdkStatistic(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean support = data.optBoolean(ByteStringDecoder.decode(new byte[]{100, 111, 96, 99, 109, 100}, new byte[]{1}), false);
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.enableUploadAdSdkStatistic(support);
                }
            }
        }, false);
    }

    /**
     * 关闭闪屏，显示首页
     *
     * @param msg
     */
    @JavascriptInterface
    public void enterMainPage(JSONObject msg) {
        // The splash is dismissed first. Then the value -2 is logged, and the scene SDK launcher,
        // if present, receives the raw message.
        SplashHelper.dismiss();

        ResultCodeLogger.INSTANCE.log(-2);

        SceneSdkLauncher sceneSdkLauncher = ComponentManager.Companion.getInstance().getLaunchService().getSceneSdkLauncher();
        // When the launch service has no launcher, only the splash dismissal and the log take
        // effect.
        if (sceneSdkLauncher != null) {
            sceneSdkLauncher.onEnterMainPage(msg);
        }
    }

    /**
     * Encryption counterpart of dt: same two decoded keys, same user-id requirement and the same
     * empty-string result on any failure.
     */
    @JavascriptInterface
    public String et(JSONObject data) {
        String encryptdata = data.optString(ByteStringDecoder.decode(new byte[]{101, 96, 117, 96}, new byte[]{1}));
        String key = data.optString(ByteStringDecoder.decode(new byte[]{106, 100, 120}, new byte[]{1}));
        if (TextUtils.isEmpty(encryptdata) || TextUtils.isEmpty(key)) {
            return "";
        }

        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getAccountService().getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.userId)) {
            return "";
        }

        try {
            // 用uid和key加密
            String result = AesUtils.encrypt(encryptdata, userInfo.userId, key);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }

    /**
     * 退出应用
     *
     * @param data
     */
    @JavascriptInterface
    public void exitApp(JSONObject data){
        // Delegates to AppUtils.exitApp. The message is ignored.
        AppUtils.exitApp();
    }

    /**
     * 获取宿主activity
     *
     * @return
     */
    public Activity getActivity() {
        // Returns the container's activity, or null when the container is gone. Several bridge
        // methods check this before posting UI work.
        WebContainer container = getContainer();
        if (container != null) {
            return container.getActivity();
        }
        return null;
    }

    @JavascriptInterface
    public String getActivityChannel(JSONObject msg) {
        // Returned synchronously from the app provider's channel info. The message is not read.
        return ComponentManager.Companion.getInstance().getAppProvider().getChannelInfo().getChannel();
    }

    /**
     * 获取用户当前累计时长
     *
     * @return
     */
    @JavascriptInterface
    public long getAppUserTime(JSONObject msg) {
        // Returned as a long straight from the UserTimer singleton. The message is not read.
        return UserTimer.getInstance().getUserTime();
    }

    /**
     * 获取剪切板内容
     *
     */
    @JavascriptInterface
    public void getClipboardText(JSONObject data, final CompletionHandler handler) throws JSONException {
        // The answer arrives asynchronously from the UI thread. After destory() the task returns
        // early, and the handler is never completed.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mContext == null) {
                    return;
                }
                try {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(ByteStringDecoder.decode(new byte[]{98, 109, 104, 113, 99, 110, 96, 115, 101}, new byte[]{1}));
                    JSONObject obj = new JSONObject();
                    // getText() returns null when there is no text clip. JSONObject.put with null
                    // removes the key, so the reply is then an empty object.
                    obj.put(ByteStringDecoder.decode(new byte[]{117, 100, 121, 117}, new byte[]{1}), cm.getText());
                    handler.complete(obj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }

    /**
     * Checks both the reference and its referent, and returns null in either case.
     */
    public WebContainer getContainer() {
        if (containerReference != null) {
            return containerReference.get();
        }
        return null;
    }

    /**
     * 获取容器大小
     *
     * @param data
     * @return
     */
    @JavascriptInterface
    public String getContainerSize(JSONObject data){
        // An empty string stands for no container. Otherwise the container formats the size text
        // itself.
        WebContainer container = getContainer();
        return container != null ? container.getContainerSize() : "";
    }

    /**
     * 获取数据
     *
     * @param msg
     * @return json数据
     */

    @Override
    @JavascriptInterface
    public String getItem(JSONObject msg) {
        // The lookup is done by WebBridgeHelper, and its string goes straight back to JavaScript.
        return WebBridgeHelper.getItem(msg);
    }

    @JavascriptInterface
    public void getLastPageInfo(JSONObject data, final CompletionHandler handler) {
        // Built on the UI thread. The last page id and name from RouteStats are put first. The
        // container's path id is added only when the container exists and the id is non-empty.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{113, 96, 102, 100, 72, 101}, new byte[]{1}), RouteStats.getInstance().getLastPageId());
                    obj.put(ByteStringDecoder.decode(new byte[]{113, 96, 102, 100, 79, 96, 108, 100}, new byte[]{1}), RouteStats.getInstance().getLastPageName());
                    WebContainer container = getContainer();
                    if (container != null) {
                        if (!TextUtils.isEmpty(container.getPathId())) {
                            obj.put(ByteStringDecoder.decode(new byte[]{113, 96, 117, 105, 72, 101}, new byte[]{1}), container.getPathId());
                        }
                    }
                } catch (JSONException e) {
                    // A failure part-way is only logged. The object built so far is still sent.
                    e.printStackTrace();
                }
                handler.complete(obj.toString());
            }
        }, false);
    }

    /**
     * 获取app当前启动状态
     *
     * @param msg     信息
     * @param handler handler带进度
     */
    @Override
    @JavascriptInterface
    public void getLaunchStatus(JSONObject msg, final CompletionHandler handler) {
        // Adapts the app service's LaunchCallback to the handler one to one. Progress data,
        // completion with data and bare completion each map to the matching handler call.
        ComponentManager.Companion.getInstance().getAppService().getLaunchStatus(new LaunchCallback() {
            @Override
            public void setProgressData(String data) {
                handler.setProgressData(data);
            }

            @Override
            public void complete(String data) {
                handler.complete(data);
            }

            @Override
            public void complete() {
                handler.complete();
            }
        });
    }

    /**
     * 获取应用市场的配置
     *
     * @param msg
     * @return

     */
    @JavascriptInterface
    public String getMarketConfig(JSONObject msg) {
        // Returned synchronously. The main service supplies the string.
        return ComponentManager.Companion.getInstance().getMainService().getMarketConfig();
    }

    /**
     * 获取网络状态
     *
     * @param msg
     * @return json数据
     */

    @Override
    @JavascriptInterface
    public String getNetworkState(JSONObject msg) {
        // Returned synchronously from WebBridgeHelper.
        return WebBridgeHelper.getNetworkState();
    }

    /**
     * 获取网络状态
     *
     * @param msg     数据
     * @param handler handler数据
     */

    @Override
    @JavascriptInterface
    public void getNetworkStateCompletionHandler(JSONObject msg, CompletionHandler handler) {
        // Same state string as getNetworkState, delivered through the handler instead of as a
        // return value.
        handler.complete(WebBridgeHelper.getNetworkState());
    }

    /**
     * 获取公共头拼接字符串
     *
     * @param msg
     * @return

     */
    @Override
    @JavascriptInterface
    public String getPheadString(JSONObject msg) {
        // Builds the device parameters from mContext on every call and returns their string form.
        return DeviceParamsHelper.buildDeviceInfo(mContext).toString();
    }

    @JavascriptInterface
    public String getRandomNumbers(JSONObject msg) {
        String editText = msg.optString(ByteStringDecoder.decode(new byte[]{101, 96, 117, 96}, new byte[]{1}));
        // Decodes the page's Base64 data value, runs the bytes through BytesDecoder and returns
        // them read as UTF-8. Base64.decode throws IllegalArgumentException on malformed input,
        // and that exception goes back to the bridge.
        byte[] decode = android.util.Base64.decode(editText, android.util.Base64.DEFAULT);
        byte[] result = BytesDecoder.decode(decode);
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * 获取statusbar的高度
     *
     * @param msg     数据
     * @param handler handler数据
     */
    @JavascriptInterface
    public void getStatusBarHeight(JSONObject msg, final CompletionHandler handler) {
        // BarUtils reports the height in pixels. It is sent without conversion, whereas
        // notchHeight and updateCoveredTitleBar pass heights through DimenConverter.pxToDp.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        JSONObject obj = new JSONObject();
        try {
            obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114, 67, 96, 115, 73, 100, 104, 102, 105, 117}, new byte[]{1}), statusBarHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(obj.toString());
    }

    /**
     * Returns null after destory() has cleared the reference, or once the view has been collected.
     * Every method that pushes script back to the page checks this first.
     */
    public DWebView getWebView() {
        if (webViewReference != null) {
            return webViewReference.get();
        }
        return null;
    }

    /**
     * 提现成功页面
     *
     * @param data 内容
     */
    @JavascriptInterface
    public void goWithdrawSuccessActivity(JSONObject data) {
        // A null message becomes an empty string, so the main service always receives a non-null
        // parameter.
        String param = "";
        if (data != null) {
            param = data.toString();
        }
        ComponentManager.Companion.getInstance().getMainService().goWithdrawSuccessActivity(param);
    }

    /**
     * 隐藏实时广告
     *
     * @param msg
     */
    @Override
    @JavascriptInterface
    public void hideAdView(final JSONObject msg) {
        // The ad-block preference is checked first. hideAdView, loadAdSdk, loadAdView,
        // preloadAdDialog, showAd, showAdView and showCache all return early when it is set.
        if (AppPreferences.getInstance().isAdBlocked()) {
            //屏蔽广告开关开启
            return;
        }
        // Acts only after loadAdView has created the feed controller. The visibility update is
        // posted to the main thread, and its exceptions are logged.
        if (mFeedAdDisplaySupport != null && msg != null) {
            MainThreadExecutor.post(() -> {
                try {
                    mFeedAdDisplaySupport.updateAdVisibility(msg);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            });
        }
    }

    /**
     * 隐藏h5的菊花
     *
     * @param msg
     */

    @JavascriptInterface
    public void hideCoverPageLoading(JSONObject msg) {
        // Cancels the pending timeout first, so it cannot fire later and dismiss a dialog that a
        // newer call has shown.
        if (coverPageLoadingDialogTimeout != null) {
            MainThreadExecutor.remove(coverPageLoadingDialogTimeout);
        }

        // The dialog is dismissed but kept. The next showCoverPageLoading reuses it if the top
        // activity has not changed.
        if (coverPageLoadingDialog != null) {
            MainThreadExecutor.post(() -> {
                coverPageLoadingDialog.dismiss();
            });
        }
    }

    /**
     * 隐藏2级弹窗
     *
     * @param data 信息
     */
    @JavascriptInterface
    public void hideDialog(JSONObject data) {
        if (data == null) {
            return;
        }
        MainThreadExecutor.post(() -> {
            // The type defaults to 1. Both 1 and 2 hide dialog1, and any other type does nothing.
            // dialog2 is closed through showBigToast instead.
            int type = data.optInt(ByteStringDecoder.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 1);
            if (type == 1 || type == 2) {
                if (dialog1 != null) {
                    dialog1.hide();
                }
            }
        });
    }

    /**
     * 隐藏loading
     *
     * @param msg 数据
     */
    @Override
    @JavascriptInterface
    public void hideLoading(JSONObject msg) {
        // Passes the stored dialog, which is still null if showLoading has never run.
        WebBridgeHelper.hideLoading(loadingV2Dialog);
    }

    @JavascriptInterface
    public void hideLoadingDialog(JSONObject data) throws JSONException {
        // A UI-thread pass-through to the container. The message is not read.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.hideLoadingDialog();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void hideLoadingPage(JSONObject data) throws JSONException {
        // A UI-thread pass-through to the container. The message is not read.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.hideLoadingPage();
                }
            }
        }, false);
    }

    /**
     * 是否安装应用
     *
     * @param msg
     * @return 数据
     */
    @Override
    @JavascriptInterface
    public boolean isAppInstall(JSONObject msg) {
        // WebBridgeHelper reads the package from the message and answers synchronously.
        return WebBridgeHelper.isAppInstall(msg);
    }

    /**
     * 是否已关闭广告
     */
    @Override
    @JavascriptInterface
    public boolean isCloseAd(JSONObject msg) {
        // Reads a stored preference. It is separate from the ad-block switch checked by the ad
        // methods.
        return AppPreferences.getInstance().isCloseAd();
    }

    @JavascriptInterface
    public boolean isLightStatusBar(JSONObject msg) {
        // Reads the current state synchronously. getActivity() is passed to StatusBar as it
        // stands, without a null check.
        return StatusBar.isLightStatusBar(getActivity());
    }

    /**
     * 是否是自然渠道
     *
     * @return
     */
    @JavascriptInterface
    public boolean isNaturalChannel(JSONObject data){
        // Reads a stored preference. isSkipAd instead compares the channel returned by
        // ChannelReader with a constant.
        return AppPreferences.getInstance().isNaturalChannel();
    }

    /**
     * 检测是否开启了系统通知权限（0：关闭，1：开启），并上报打点
     *
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void isNotificationEnabled(JSONObject msg, CompletionHandler handler) throws JSONException {
        // The page is answered first with 1 or 0. Only then is the raw boolean reported to
        // SensorsData, so tracking work does not delay the reply.
        JSONObject obj = new JSONObject();
        boolean result = NotificationHelper.isNotificationEnabled(mContext);
        int status = result ? 1 : 0;
        obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), status);
        handler.complete(obj.toString());

        {  //上报这个打点事件
            JSONObject jsonObject = new JSONObject();
            try {
                // The tracked event carries the boolean itself under its own decoded key, not the
                // 0/1 form sent to the page.
                jsonObject.put(ByteStringDecoder.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}), result);
                SensorsDataAPI.sharedInstance().track(ByteStringDecoder.decode(new byte[]{111, 110, 117, 104, 103, 104, 98, 96, 117, 104, 110, 111, 94, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111}, new byte[]{1}), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 是否跳过广告：自然渠道，或开关开启时按远程配置决定
     */
    @JavascriptInterface
    public boolean isSkipAd(JSONObject msg) {
        // Natural-channel installs always skip ads. For any other channel the result is false
        // unless the feature flag is on and the remote value parses as true.
        String channel = ChannelReader.getChannel(AppContextHolder.getContext());
        boolean isNatrualChannel =
                TextUtils.equals(channel, AppConstants.NATURAL_CHANNEL);

        boolean result = isNatrualChannel;

        if (!isNatrualChannel && AdFeatureFlags.isEnabled()) {
            // Boolean.parseBoolean returns true only for a case-insensitive "true". For example,
            // "TRUE" skips ads, while "yes" or "1" does not.
            String disable_ad = RemoteConfig.getInstance().getString(ByteStringDecoder.decode(new byte[]{101, 104, 114, 96, 99, 109, 100, 94, 96, 101}, new byte[]{1}),
                    ByteStringDecoder.decode(new byte[]{103, 96, 109, 114, 100}, new byte[]{1}));
            result = Boolean.parseBoolean(disable_ad);
        }

        return result;
    }

    /**
     * 启动活动
     *
     * @param msg 数据
     */
    @Override
    @JavascriptInterface
    public void launch(JSONObject msg) {
        // Navigation goes through WebBridgeHelper. Once the target is reached, the current
        // container closes, so this page does not remain underneath the new one.
        WebBridgeHelper.launch(msg, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                WebContainer container = getContainer();
                if (container != null) {
                    container.close();
                }
            }
        });
    }

    /**
     * 启动应用
     *
     * @param msg     数据
     * @param handler handler数据
     */
    @JavascriptInterface
    public void launchApp(JSONObject msg, final CompletionHandler handler) {
        // One reply object is shared by all three exits. Each exit completes the handler once with
        // a 0/1 flag under the same decoded key.
        JSONObject obj = new JSONObject();
        if (msg == null) {
            try {
                obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(obj.toString());
            return;
        }
        // A missing or empty package name is treated like a null message and answered with the
        // flag 0.
        String pn = msg.optString(ByteStringDecoder.decode(new byte[]{113, 96, 98, 106, 96, 102, 100, 79, 96, 108, 100}, new byte[]{1}));
        if (TextUtils.isEmpty(pn)) {
            try {
                obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(obj.toString());
            return;
        }

        // The utility's boolean result becomes the flag: true maps to 1 and false to 0.
        boolean result = AppUtils3.launchApp(mContext, pn);

        try {
            obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), result ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(obj.toString());
    }

    /**
     * 拉起 小程序
     *
     * @param msg 信息
     * @throws JSONException 异常
     */
    @JavascriptInterface
    public void launchMini(JSONObject msg) throws JSONException {
        // Path, user name and program type are read under decoded keys. A missing user name falls
        // back to AppConstants.DEFAULT_MINI_USER.
        String path = msg.optString(ByteStringDecoder.decode(new byte[]{113, 96, 117, 105}, new byte[]{1}));
        String userName = msg.optString(ByteStringDecoder.decode(new byte[]{116, 114, 100, 115, 79, 96, 108, 100}, new byte[]{1}), AppConstants.DEFAULT_MINI_USER);
        int miniprogramType = msg.optInt(ByteStringDecoder.decode(new byte[]{108, 104, 111, 104, 113, 115, 110, 102, 115, 96, 108, 85, 120, 113, 100}, new byte[]{1}));
        // optInt returns 0 for a missing or non-numeric type, and that 0 is replaced with the
        // SDK's release constant.
        if (miniprogramType == 0) {
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }

        // A fresh API object is created on every call with the app id from AppConstants. The
        // boolean returned by sendReq is not checked.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstants.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = userName; // 填小程序原始id
        if (!TextUtils.isEmpty(path)) {
            // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.path = path;
        }
        req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 启动使用场景SDK页面
     */
    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject msg) throws JSONException {
        // The message is passed on as a JSON string. launchSettingPage passes the JSONObject
        // itself instead.
        ComponentManager.Companion.getInstance().getSceneSdkService().launchSceneSdkPage(mContext, msg.toString());
    }

    /**
     * 启动设置页面
     *
     * @param data
     */
    @JavascriptInterface
    public void launchSettingPage(JSONObject data) {
        // Hands mContext and the raw JSONObject to the scene SDK service.
        ComponentManager.Companion.getInstance().getSceneSdkService().launchSettingPage(mContext, data);
    }

    /**
     * 加载广告
     */
    @Override
    @JavascriptInterface
    public void loadAdSdk(final JSONObject msg, final CompletionHandler handler) {

        // Each early return below leaves the handler uncompleted, so the page gets no answer when
        // ads are blocked or the activity or message is missing.
        if (AppPreferences.getInstance().isAdBlocked()) {
            //屏蔽广告开关开启
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if (msg == null) {
            return;
        }
        // The loader is created lazily on the UI thread and kept. Later showAd, showCache,
        // trackMGet and trackMPrepare calls reach the same instance.
        MainThreadExecutor.post(() -> {
            if (mVideoAdSupport == null)
                mVideoAdSupport = new ComponentLoader(getActivity());
            try {
                // The result handler is created before the ad and gets the BaseHandler afterwards,
                // because createComponent needs the callback first. The callback later needs that
                // ad info for fillAdInfo. Exceptions are swallowed, and the page is not told.
                AdResultHandler result = new AdTipMessageHandler(BaseWebInterface.this, handler);
                BaseHandler adInfo = mVideoAdSupport.createComponent(msg, result);
                result.setAdInfo(adInfo);
            } catch (Exception e) {
            }
        });
    }

    /**
     * 加载实时广告
     *
     * @param msg
     */
    @Override
    @JavascriptInterface
    public void loadAdView(final JSONObject msg) {
        // Returns early after destory(), while mAdLoading is true, when ads are blocked, or when
        // there is no message, container or feed container.
        if (isDestory) {
            return;
        }
        if (mAdLoading) {
            return;
        }

        if (AppPreferences.getInstance().isAdBlocked()) {
            //屏蔽广告开关开启
            return;
        }

        if (msg == null) {
            return;
        }

        WebContainer container = getContainer();
        if (container == null) {
            return;
        }
        // The feed container is fetched on the calling thread and captured by the posted task.
        FeedAdContainerView feedAdContainer = container.getFeedAdContainer();
        if (feedAdContainer == null) {
            return;
        }

        MainThreadExecutor.post(() -> {
            // The controller is bound to the feed container and activity seen on the first load.
            // Later loads reuse it.
            if (mFeedAdDisplaySupport == null)
                mFeedAdDisplaySupport = new FeedAdController(feedAdContainer, getActivity());
            try {
                // JsInvoker is built with this bridge alone, unlike loadAdSdk's handler, which
                // also takes a CompletionHandler. It gets the BaseHandler after creation in the
                // same order as in loadAdSdk.
                AdResultHandler result = new JsInvoker(BaseWebInterface.this);
                BaseHandler adInfo = mFeedAdDisplaySupport.loadAd(msg, result);
                result.setAdInfo(adInfo);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * h5请求登录
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void login(JSONObject data, CompletionHandler handler) {
        // A null message returns without calling the account service or completing the handler.
        if (data == null) {
            return;
        }

        // Success replies with the user's token and the flag 1. Failure replies with the flag 0
        // only, and the error text is not forwarded.
        ComponentManager.Companion.getInstance().getAccountService().login(new LoginListener() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{117, 110, 106, 100, 111}, new byte[]{1}), userInfo.token);
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(obj.toString());
            }

            @Override
            public void onFailure(String error) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 0);
                    handler.complete(obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 退出登录
     *
     * @param msg
     */
    @JavascriptInterface
    public void logout(JSONObject msg) {
        // Clears account state through the account service. There is no handler, so the page is
        // not told when this finishes.
        ComponentManager.Companion.getInstance().getAccountService().clearState();
    }

    /**
     * 头部布局高度
     *
     * @param msg 布局高度
     * @return double 头部高度
     */
    @Override
    @JavascriptInterface
    public double notchHeight(JSONObject msg) {
        // A non-zero height from the helper is returned as it stands. Only 0 leads to the fallback
        // below.
        double height = WebBridgeHelper.getNotchHeight(getActivity());
        if(height == 0){
            // The fallback depends on a prefix check of AppConstants.NOTCH_MODEL. On a match the
            // height stays 0.0; otherwise the status bar height, converted from pixels with
            // pxToDp, is used.
            if (AppConstants.NOTCH_MODEL.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                height = 0.0d;
            } else {
                int statusBarHeight = BarUtils.getStatusBarHeight();
                height = DimenConverter.pxToDp(statusBarHeight);
            }
        }
        return height;
    }

    /**
     * 键盘隐藏
     *
     * @param msg 内容
     */
    @JavascriptInterface
    public void offInputHeight(JSONObject msg) {
        // Unregisters the keyboard listener first. If a handler is pending, it is completed with
        // the current height between a decoded prefix and suffix, then cleared so no later
        // keyboard event reaches it.
        KeyboardHelper.unregister(getActivity().getWindow());
        if (inputHeightHandler != null) {
            int height = KeyboardHelper.getKeyboardHeight(getActivity().getWindow());
            inputHeightHandler.complete(ByteStringDecoder.decode(new byte[]{122, 35, 105, 100, 104, 102, 105, 117, 35, 59}, new byte[]{1}) + height
                    + ByteStringDecoder.decode(new byte[]{124}, new byte[]{1}));
            inputHeightHandler = null;
        }
    }

    /**
     * 监听键盘高度
     *
     * @param msg     数据
     * @param handler 监听
     */
    @JavascriptInterface
    public void onInputHeight(JSONObject msg, CompletionHandler handler) {
        // Replaces any earlier pending handler without completing it, so only the latest page
        // callback receives updates.
        inputHeightHandler = handler;
        // Each keyboard height change is sent as progress data in dp, wrapped in the same decoded
        // prefix and suffix that offInputHeight uses. The handler stays open until offInputHeight
        // completes it.
        KeyboardHelper.register(getActivity(), inputHeight -> {
            if (inputHeightHandler != null) {
                inputHeightHandler.setProgressData(ByteStringDecoder.decode(new byte[]{122, 35, 105, 100, 104, 102, 105, 117, 35, 59}, new byte[]{1})
                        + DimenConverter.pxToDp(inputHeight)
                        + ByteStringDecoder.decode(new byte[]{124}, new byte[]{1}));
            }
        });
    }

    @JavascriptInterface
    public void onRefreshComplete(JSONObject data) throws JSONException {
        // Tells the container on the UI thread that the page has finished refreshing, so its
        // refresh state can end.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.onRefreshComplete();
                }
            }
        }, false);
    }

    /**
     * 唤起系统浏览器
     *
     * @param msg     数据
     * @param handler handler数据
     */

    @Override
    @JavascriptInterface
    public void openByBrowser(JSONObject msg, CompletionHandler handler) {
        // WebBridgeHelper reads the link, opens it and completes the handler.
        WebBridgeHelper.openByBrowser(mContext, msg, handler);
    }

    @JavascriptInterface
    public void openNotification(JSONObject data) throws JSONException {
        /**
         * 跳转到通知设置
         */
        NotificationHelper.openNotificationSettings(mContext);
    }


    /**
     * 预加载广告弹窗
     */
    @JavascriptInterface
    public void preloadAdDialog(JSONObject data) throws JSONException {
        // Returns early when ads are blocked or the message is null. Otherwise the work is done on
        // the UI thread.
        if (AppPreferences.getInstance().isAdBlocked()) {
            //屏蔽广告开关开启
            return;
        }

        if (data == null) {
            return;
        }
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again on the UI thread, since destory() may have run after the task was
                // posted.
                if (isDestory) {
                    return;
                }

                String url = data.optString(ByteStringDecoder.decode(new byte[]{116, 115, 109}, new byte[]{1}));
                // The view is shared with showAdDialog and closeAdDialog. It is created once
                // against the activity at that moment and re-attached to the current activity on
                // every preload.
                if (mAdDialogView == null) {
                    mAdDialogView = ComponentManager.Companion.getInstance().getSceneSdkService().createAdDialogView(getActivity());
                }
                mAdDialogView.attach(getActivity());
                // Only the URL is loaded here. showAdDialog later displays the same view.
                mAdDialogView.loadUrl(url);
            }
        }, false);
    }

    @JavascriptInterface
    public void pullToRefresh(JSONObject data) throws JSONException {
        // Asks the container to start a refresh on the UI thread. The message is not read.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.pullToRefresh();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void registerNetworkStatusChangedListener(JSONObject data) {
        // Unregisters the previous listener first, so repeated calls do not leave several
        // listeners reporting to the page.
        if (networkStatusChangedListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
        }
        // One object is shared by both callbacks and overwritten each time, so it always holds the
        // latest connection state under one decoded key.
        final JSONObject info = new JSONObject();
        networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                try {
                    info.put(ByteStringDecoder.decode(new byte[]{98, 110, 111, 111, 100, 98, 117, 100, 101}, new byte[]{1}), true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (getWebView() != null) {
                    DWebView webView = getWebView();
                    // The state reaches the page as a URL loaded into the web view: a decoded
                    // prefix, the JSON and a decoded suffix. SensorsDataAutoTrackHelper.loadUrl2
                    // is then called with the same URL.
                    String url = ByteStringDecoder.decode(new byte[]{107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59, 110, 111, 79, 100, 117, 118, 110, 115, 106, 82, 117, 96, 117, 116, 114, 66, 105, 96, 111, 102, 100, 101, 41}, new byte[]{1}) + info.toString()
                            + ByteStringDecoder.decode(new byte[]{40}, new byte[]{1});
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            @Override
            public void onDisconnected() {
                try {
                    info.put(ByteStringDecoder.decode(new byte[]{98, 110, 111, 111, 100, 98, 117, 100, 101}, new byte[]{1}), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same push as in onConnected, with the stored value now false.
                DWebView webView = getWebView();
                if (webView != null) {
                    String url = ByteStringDecoder.decode(new byte[]{107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59, 110, 111, 79, 100, 117, 118, 110, 115, 106, 82, 117, 96, 117, 116, 114, 66, 105, 96, 111, 102, 100, 101, 41}, new byte[]{1}) + info.toString()
                            + ByteStringDecoder.decode(new byte[]{40}, new byte[]{1});
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }
        };

        // Registered once the listener is fully built. It stays registered until this method runs
        // again or unregisterNetworkStatusChangedListener is called.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
    }

    /**
     * 重新加载
     *
     * @param data 数据
     * @throws JSONException 异常
     */
    @JavascriptInterface
    public void reload(JSONObject data) throws JSONException {
        // Posted to the main thread. The container reloads, and nothing is sent back to the page.
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.reload();
                }
            }
        });
    }

    /**
     * 移除当前页面
     *
     * @param data
     */
    @JavascriptInterface
    public void removeCurrentPage(JSONObject data) {
        // Builds a PageInfo holding only the page id from the message and asks PageNavigator to
        // remove it. A missing id falls back to a value from ByteStringDecoder.
        MainThreadExecutor.runOnUiThread(() -> {
            PageInfo.Builder builder = new PageInfo.Builder();
            builder.pageId = data.optString(ByteStringDecoder.decode(new byte[]{113, 96, 102, 100, 72, 101}, new byte[]{1}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            PageNavigator.getInstance().removePage(PageInfo.create(builder));
        }, false);
    }


    /**
     * 移除数据
     *
     * @param msg 数据
     */
    @Override
    @JavascriptInterface
    public void removeItem(JSONObject msg) {
        // WebBridgeHelper reads the key from the message and removes the stored value.
        WebBridgeHelper.removeItem(msg);
    }

    @JavascriptInterface
    public void returnToFirstPage(JSONObject data){
        // Passes the global top activity, which may not be this bridge's host.
        ComponentManager.Companion.getInstance().getMainService().returnToFirstPage(ActivityUtils.getTopActivity());
    }
    /**
     * 保存图片到相册
     *
     * @param msg     数据
     * @param handler handler带进度
     * @throws JSONException 异常
     */
    @JavascriptInterface
    public void saveBase64Picture(JSONObject msg, final CompletionHandler handler) throws JSONException {
        // The message is read inside the task given to MainThreadExecutor.execute, and the reply
        // comes from that task.
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String val = msg.optString(ByteStringDecoder.decode(new byte[]{104, 108, 102, 67, 96, 114, 100, 55, 53}, new byte[]{1}));
                if (mContext == null) {
                    return;
                }
                JSONObject result = new JSONObject();
                // An empty image value does nothing and leaves the handler uncompleted.
                if (!TextUtils.isEmpty(val)) {
                    try {
                        byte[] bytes = android.util.Base64.decode(val, android.util.Base64.DEFAULT);
                        // The flag 1 is sent once saveImageToGallery returns. A Base64 or save
                        // exception sends 2 instead.
                        Bitmap bt = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        saveImageToGallery(bt, "", false);
                        result.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 1);
                        handler.complete(result.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            result.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), 2);
                            handler.complete(result.toString());
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 保存压缩
     *
     * @param msg
     * @return String

     */
    @Override
    @JavascriptInterface
    public String saveDateForCompress(JSONObject msg) {
        // WebBridgeHelper stores the value and returns its string result to the page.
        return WebBridgeHelper.saveDateForCompress(msg);
    }

    /**
     * 保存图片到相册
     *
     * @param msg 数据
     * @throws JSONException 异常
     */
    @JavascriptInterface
    public void savePicture(JSONObject msg) throws JSONException {
        // Glide is started on the UI thread. The download runs asynchronously, and the image is
        // saved from onResourceReady with the bottom tip shown.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = msg.optString(ByteStringDecoder.decode(new byte[]{116, 115, 109}, new byte[]{1}));
                if (mContext == null) {
                    return;
                }
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mContext).asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The URL is passed along so its suffix picks PNG or JPEG. If
                                    // the load fails, onResourceReady never runs and nothing is
                                    // saved.
                                    saveImageToGallery(resource, url, true);
                                }
                            });
                }
            }
        }, false);

    }

    /**
     * 设置按钮
     *
     * @param msg 数据
     * @throws JSONException 异常
     */
    @JavascriptInterface
    public void setActionButtons(JSONObject msg) throws JSONException {
        // The whole message is handed to the container as a raw JSON string on the UI thread.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.setActionButtons(msg.toString());
                }
            }
        }, false);

    }

    /**
     * 设置当前页面
     *
     * @param msg
     */
    @JavascriptInterface
    public void setCurrentPage(JSONObject msg) {
        // Mirrors removeCurrentPage, with the same page id key and fallback, but PageNavigator
        // records the page as current instead.
        MainThreadExecutor.runOnUiThread(() -> {
            PageInfo.Builder builder = new PageInfo.Builder();
            builder.pageId = msg.optString(ByteStringDecoder.decode(new byte[]{113, 96, 102, 100, 72, 101}, new byte[]{1}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            PageNavigator.getInstance().setCurrentPage(PageInfo.create(builder));
        }, false);
    }

    /**
     * 设置数据
     *
     * @param msg 数据
     * @return boolean 返回数据
     */

    @Override
    @JavascriptInterface
    public boolean setItem(JSONObject msg) {
        // WebBridgeHelper stores the value and reports success as a boolean.
        return WebBridgeHelper.setItem(msg);
    }

    @JavascriptInterface
    public void setSceneSdkStartFrom(JSONObject msg) throws JSONException {
        // A missing value is passed on as an empty string, since optString does not return null.
        String from = msg.optString(ByteStringDecoder.decode(new byte[]{103, 115, 110, 108}, new byte[]{1}));

        ComponentManager.Companion.getInstance().getSceneSdkService().setStartFrom(from);
    }

    /**
     * 分享数据
     *
     * @param msg     数据
     * @param handler handler数据
     */
    @JavascriptInterface
    public void share(JSONObject msg, CompletionHandler handler) {
        // The platform defaults to 0 when absent. The share info object is sent as a string,
        // together with the container's page title.
        int sharePlatform = msg.optInt(ByteStringDecoder.decode(new byte[]{113, 109, 96, 117, 103, 110, 115, 108}, new byte[]{1}));
        JSONObject shareInfoObj = msg.optJSONObject(ByteStringDecoder.decode(new byte[]{114, 105, 96, 115, 100, 72, 111, 103, 110}, new byte[]{1}));
        // ShareManager reports the outcome to a ShareResultListener built with this bridge and the
        // handler, so the reply comes from that listener.
        ShareManager.getInstance().with(mContext).setShareInfo(shareInfoObj.toString()).
                setPlatform(sharePlatform).setTitle(getContainer().getWebviewTitle()).share(new ShareResultListener(this, handler));
    }

    /**
     * 分享图片
     *
     * @param msg     数据
     * @param handler handler数据
     */

    @JavascriptInterface
    public void sharePic(JSONObject msg, final CompletionHandler handler) {
        // The whole body is inside a try. A decoding or share failure answers the page with a
        // fixed reply that includes the exception message.
        try {
            int sharePlatform = msg.optInt(ByteStringDecoder.decode(new byte[]{113, 109, 96, 117, 103, 110, 115, 108}, new byte[]{1}));
            String imgBase64 = msg.optString(ByteStringDecoder.decode(new byte[]{104, 108, 102, 67, 96, 114, 100, 55, 53}, new byte[]{1}));
            // An empty image value does nothing and leaves the handler open.
            if (!TextUtils.isEmpty(imgBase64)) {
                byte[] bytes = android.util.Base64.decode(imgBase64, android.util.Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                String thumbImgBase64 = msg.optString(ByteStringDecoder.decode(new byte[]{117, 105, 116, 108, 99, 72, 108, 102, 67, 96, 114, 100, 55, 53}, new byte[]{1}));
                Bitmap thumbBitmap = null;
                // The thumbnail is optional. Without it, null is passed to shareImage.
                if (!TextUtils.isEmpty(thumbImgBase64)) {
                    byte[] thumbBs = android.util.Base64.decode(thumbImgBase64, android.util.Base64.DEFAULT);
                    thumbBitmap = BitmapFactory.decodeByteArray(thumbBs, 0, thumbBs.length);
                }

                ShareManager.getInstance().with(mContext).setPlatform(sharePlatform).setTitle(getContainer().getWebviewTitle()).shareImage(bitmap, thumbBitmap, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Each outcome shows a toast with its own fixed decoded text and completes
                        // once with its own fixed decoded reply.
                        ToastUtils2.makeToast(mContext, ByteStringDecoder.decode(new byte[]{-28, -119, -121, -27, -69, -86, -25, -119, -111, -28, -117, -98}, new byte[]{1}), 1).show();
                        handler.complete(ByteStringDecoder.decode(new byte[]{122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 48, 124}, new byte[]{1}));
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils2.makeToast(mContext, ByteStringDecoder.decode(new byte[]{-28, -119, -121, -27, -69, -86, -28, -91, -80, -23, -75, -92}, new byte[]{1}), 1).show();
                        handler.complete(ByteStringDecoder.decode(new byte[]{122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 49, 124}, new byte[]{1}));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtils2.makeToast(mContext, ByteStringDecoder.decode(new byte[]{-28, -119, -121, -27, -69, -86, -28, -74, -77, -28, -114, -105, -25, -73, -119}, new byte[]{1}), 1).show();
                        handler.complete(ByteStringDecoder.decode(new byte[]{122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 44, 48, 124}, new byte[]{1}));
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception message is placed between a decoded prefix and suffix, so the reply
            // text changes with the error.
            handler.complete(ByteStringDecoder.decode(new byte[]{122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 49, 45, 35, 108, 114, 102, 35, 59, 35}, new byte[]{1}) + e.getMessage()
                    + ByteStringDecoder.decode(new byte[]{35, 124}, new byte[]{1}));
        }
    }

    /**
     * 分享文本
     *
     * @param msg     数据
     * @param handler handler数据
     */
    @JavascriptInterface
    public void shareText(JSONObject msg, final CompletionHandler handler) {
        // Same setup as share: platform defaulting to 0, the share info as a string and the
        // container title. The outcome callbacks match sharePic's.
        int sharePlatform = msg.optInt(ByteStringDecoder.decode(new byte[]{113, 109, 96, 117, 103, 110, 115, 108}, new byte[]{1}));
        JSONObject shareInfoObj = msg.optJSONObject(ByteStringDecoder.decode(new byte[]{114, 105, 96, 115, 100, 72, 111, 103, 110}, new byte[]{1}));
        ShareManager.getInstance().with(mContext).setShareInfo(shareInfoObj.toString()).setPlatform(sharePlatform).setTitle(getContainer().getWebviewTitle()).shareText(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Success, error and cancel each show a toast and complete with the same fixed
                // replies that sharePic sends.
                ToastUtils2.makeToast(mContext, ByteStringDecoder.decode(new byte[]{-28, -119, -121, -27, -69, -86, -25, -119, -111, -28, -117, -98}, new byte[]{1}), 1).show();
                handler.complete(ByteStringDecoder.decode(new byte[]{122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 48, 124}, new byte[]{1}));
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils2.makeToast(mContext, ByteStringDecoder.decode(new byte[]{-28, -119, -121, -27, -69, -86, -28, -91, -80, -23, -75, -92}, new byte[]{1}), 1).show();
                handler.complete(ByteStringDecoder.decode(new byte[]{122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 49, 124}, new byte[]{1}));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils2.makeToast(mContext, ByteStringDecoder.decode(new byte[]{-28, -119, -121, -27, -69, -86, -28, -74, -77, -28, -114, -105, -25, -73, -119}, new byte[]{1}), 1).show();
                handler.complete(ByteStringDecoder.decode(new byte[]{122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 44, 48, 124}, new byte[]{1}));
            }
        });
    }

    /**
     * 显示广告
     *
     * @param msg
     */
    @Override
    @JavascriptInterface
    public void showAd(final JSONObject msg) {
        // Returns early when ads are blocked. Otherwise it needs the loader from loadAdSdk;
        // without it, or without a message, the call is ignored.
        if (AppPreferences.getInstance().isAdBlocked()) {
            //屏蔽广告开关开启
            return;
        }

        if (mVideoAdSupport == null || msg == null) {
            return;
        }
        MainThreadExecutor.post(() -> {
            try {
                // Any old tip view is destroyed before a new one may be created, so at most one
                // tip view exists.
                destoryAdTipView();
                String code = msg.optString(ByteStringDecoder.decode(new byte[]{117, 96, 115, 102, 100, 117}, new byte[]{1}));
                // A tip view is shown only when one decoded key in the message has a non-empty
                // value. That value, the code and a third value are passed to show.
                if (!TextUtils.isEmpty(msg.optString(ByteStringDecoder.decode(new byte[]{117, 104, 117, 109, 100}, new byte[]{1})))) {
                    mAdTipView = new AdTipView(getActivity());
                    mAdTipView.show(code, msg.optString(ByteStringDecoder.decode(new byte[]{117, 104, 117, 109, 100}, new byte[]{1})),
                            msg.optString(ByteStringDecoder.decode(new byte[]{117, 104, 113}, new byte[]{1})));
                }
                // The loader is asked to show the ad for this message before the page is notified
                // below.
                mVideoAdSupport.showIfReady(msg);
                // After the show request, an object holding the same code and a type of -1 is
                // pushed to the page.
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ByteStringDecoder.decode(new byte[]{117, 96, 115, 102, 100, 117}, new byte[]{1}), code);
                    obj.put(ByteStringDecoder.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                DWebView webView = getWebView();
                if (webView != null) {
                    // Built the same way as the URL in sendAdInfo: the same decoded prefix, the
                    // JSON and a decoded suffix. Exceptions anywhere in the task are swallowed.
                    String url = ByteStringDecoder.decode(new byte[]{107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59, 110, 111, 64, 101, 82, 101, 106, 68, 119, 100, 111, 117, 41}, new byte[]{1}) + obj.toString()
                            + ByteStringDecoder.decode(new byte[]{40}, new byte[]{1});
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * 展示h5弹窗
     *
     * @param data
     */
    @JavascriptInterface
    public void showAdDialog(JSONObject data, CompletionHandler handler) {
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked on the UI thread, since destory() may run after this was posted.
                if (isDestory) {
                    return;
                }

                try {
                    // Created here if preloadAdDialog has not already created it, then re-attached
                    // to the current activity.
                    if (mAdDialogView == null) {
                        mAdDialogView = ComponentManager.Companion.getInstance().getSceneSdkService().createAdDialogView(getActivity());
                    }
                    mAdDialogView.attach(getActivity());

                    JSONObject jsonObject = data;

                    // The message is serialized again and parsed by fastjson into an
                    // AdDialogRequest, so the field names in the page's JSON must match that
                    // class.
                    AdDialogRequest adDialogRequest = JSON.parseObject(jsonObject.toString(), AdDialogRequest.class);

                    // The handler is completed from the dialog's callback, with the reported
                    // action under one decoded key. If creating, parsing or showing throws, the
                    // error is logged and the page gets no reply.
                    mAdDialogView.show(adDialogRequest, new AdDialogView.Callback() {
                        @Override
                        public void onResult(String action) {
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put(ByteStringDecoder.decode(new byte[]{96, 98, 117, 104, 110, 111}, new byte[]{1}), action);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            handler.complete(obj.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }

    /**
     * 显示实时广告
     *
     * @param msg
     */
    @Override
    @JavascriptInterface
    public void showAdView(final JSONObject msg) {
        // Returns early when ads are blocked or after destory().
        if (AppPreferences.getInstance().isAdBlocked()) {
            //屏蔽广告开关开启
            return;
        }


        if (isDestory) {
            return;
        }

        // Acts only after loadAdView has created the controller, and adjusts the ad's position,
        // not its visibility.
        if (mFeedAdDisplaySupport != null && msg != null) {
            if (getContainer() == null) {
                return;
            }

            MainThreadExecutor.post(() -> {
                try {
                    mFeedAdDisplaySupport.updateAdPosition(msg);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            });
        }
    }

    /**
     * 显示一级弹窗
     *
     * @param data 信息
     */
    @JavascriptInterface
    public void showBigToast(JSONObject data) {
        // Picks the display kind by type, defaulting to 1. Type 2 uses dialog2, type 3 a common
        // toast, and every other value a styled big-text toast.
        if (data == null) {
            return;
        }

        {
            int type = data.optInt(ByteStringDecoder.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 1);
            if (type == 2) {
                String desc = data.optString(ByteStringDecoder.decode(new byte[]{101, 100, 114, 98}, new byte[]{1}), "");
                // The duration defaults to 3000 here. A value of -1 asks for dialog2 to be
                // dismissed instead of showing anything.
                int duration = data.optInt(ByteStringDecoder.decode(new byte[]{101, 116, 115, 96, 117, 104, 110, 111}, new byte[]{1}), 3000);

                if (duration == -1) {
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    return;
                }

                if (TextUtils.isEmpty(desc)) {
                    return;
                }

                // Created lazily with the current activity and reused, so a later call replaces
                // the text in the same dialog.
                if (dialog2 == null) {
                    dialog2 = new Dialog2(getActivity());
                }

                Dialog2.Params params = new Dialog2.Params();
                params.desc = desc;
                params.duration = duration;
                dialog2.show(params);
            }else if(type == 3) {
                String desc = data.optString(ByteStringDecoder.decode(new byte[]{101, 100, 114, 98}, new byte[]{1}), "");
                // Here the duration defaults to 0, which schedules no cancel. A value of -1
                // cancels the current toast.
                int duration = data.optInt(ByteStringDecoder.decode(new byte[]{101, 116, 115, 96, 117, 104, 110, 111}, new byte[]{1}), 0);

                if (duration == -1) {
                    MainThreadExecutor.post(() -> ToastUtils2.cancelCurrentToast());
                    return;
                }

                if (TextUtils.isEmpty(desc)) {
                    return;
                }

                MainThreadExecutor.post(() -> {
                    ToastUtils2.showCommonToast(AppContextHolder.getContext(), desc);
                });

                // A positive duration schedules cancelCurrentToast after that delay. The cancel
                // acts on whatever toast is current when it runs.
                if(duration > 0){
                    MainThreadExecutor.postDelayed(()->{
                        ToastUtils2.cancelCurrentToast();
                    }, duration);
                }
            } else {
                // Title, content and action texts default to empty. The three colors share one
                // decoded default, and the sizes default to 32, 28 and 28.
                String title = data.optString(ByteStringDecoder.decode(new byte[]{117, 104, 117, 109, 100}, new byte[]{1}), "");
                String content = data.optString(ByteStringDecoder.decode(new byte[]{98, 110, 111, 117, 100, 111, 117}, new byte[]{1}), "");
                String action = data.optString(ByteStringDecoder.decode(new byte[]{96, 98, 117, 104, 110, 111}, new byte[]{1}), "");
                // temp is reassigned, so the lambda below cannot capture it. Each color is copied
                // into its own variable that the lambda can capture.
                String temp;
                temp = data.optString(ByteStringDecoder.decode(new byte[]{117, 104, 117, 109, 100, 66, 110, 109, 110, 115}, new byte[]{1}),
                        ByteStringDecoder.decode(new byte[]{34, 71, 71, 71, 71, 71, 71}, new byte[]{1}));
                String backgroundColor = temp;
                temp = data.optString(ByteStringDecoder.decode(new byte[]{98, 110, 111, 117, 100, 111, 117, 66, 110, 109, 110, 115}, new byte[]{1}),
                        ByteStringDecoder.decode(new byte[]{34, 71, 71, 71, 71, 71, 71}, new byte[]{1}));
                String titleColor = temp;
                temp = data.optString(ByteStringDecoder.decode(new byte[]{96, 98, 117, 104, 110, 111, 66, 110, 109, 110, 115}, new byte[]{1}),
                        ByteStringDecoder.decode(new byte[]{34, 71, 71, 71, 71, 71, 71}, new byte[]{1}));
                String contentColor = temp;
                int titleSize = data.optInt(ByteStringDecoder.decode(new byte[]{117, 104, 117, 109, 100, 82, 104, 123, 100}, new byte[]{1}), 32);
                int contentSize = data.optInt(ByteStringDecoder.decode(new byte[]{98, 110, 111, 117, 100, 111, 117, 82, 104, 123, 100}, new byte[]{1}), 28);
                int actionSize = data.optInt(ByteStringDecoder.decode(new byte[]{96, 98, 117, 104, 110, 111, 82, 104, 123, 100}, new byte[]{1}), 28);
                int duration = data.optInt(ByteStringDecoder.decode(new byte[]{101, 116, 115, 96, 117, 104, 110, 111}, new byte[]{1}), 0);

                if(duration == -1){
                    MainThreadExecutor.post(() -> ToastUtils2.cancelCurrentToast());
                    return;
                }

                // The toast is shown only if at least one of title, content or action is
                // non-empty.
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && TextUtils.isEmpty(action)) {
                    return;
                }

                MainThreadExecutor.post(() -> {
                    ToastUtils2.showBigTextToast(AppContextHolder.getContext(),
                            title, content, action, backgroundColor, titleColor, contentColor,
                            titleSize, contentSize, actionSize);
                });
                // Same delayed cancel as the type-3 branch. The default of 0 leaves the toast at
                // its own length.
                if(duration > 0){
                    MainThreadExecutor.postDelayed(()->{
                        ToastUtils2.cancelCurrentToast();
                    }, duration);
                }
            }
        }
    }

    /**
     * 展示缓存的广告
     *
     * @param msg     数据
     * @param handler handler数据
     */
    @JavascriptInterface
    public void showCache(final JSONObject msg, final CompletionHandler handler) {
        // Returns early when ads are blocked. Otherwise it needs the loader from loadAdSdk;
        // without it, or without a message, nothing runs and the handler stays open.
        if (AppPreferences.getInstance().isAdBlocked()) {
            //屏蔽广告开关开启
            return;
        }


        if (mVideoAdSupport == null || msg == null) {
            return;
        }
        MainThreadExecutor.post(() -> {
            try {
                // Tip-view handling is the same as in showAd: the old view is destroyed and a new
                // one is shown only when the decoded key has a value.
                destoryAdTipView();

                String code = msg.optString(ByteStringDecoder.decode(new byte[]{117, 96, 115, 102, 100, 117}, new byte[]{1}));
                if (!TextUtils.isEmpty(msg.optString(ByteStringDecoder.decode(new byte[]{117, 104, 117, 109, 100}, new byte[]{1})))) {
                    mAdTipView = new AdTipView(getActivity());
                    mAdTipView.show(code, msg.optString(ByteStringDecoder.decode(new byte[]{117, 104, 117, 109, 100}, new byte[]{1})),
                            msg.optString(ByteStringDecoder.decode(new byte[]{117, 104, 113}, new byte[]{1})));
                }

                // The handler is completed without data from the callback given to hideComponent.
                mVideoAdSupport.hideComponent(msg, () -> handler.complete());
            } catch (Exception e) {
            }
        });

    }

    /**
     * Package-private. It is replaced by showAd and showCache and destroyed through
     * destoryAdTipView.
     */
    AdTipView mAdTipView;//广告提示view
    /**
     * Starts false. loadAdView returns early whenever it is true.
     */
    private boolean mAdLoading = false;
    /**
     * Shared by preloadAdDialog, showAdDialog and closeAdDialog, and created on first use by
     * either of the first two.
     */
    private AdDialogView mAdDialogView;//展示广告的弹窗


    /**
     * h5的菊花弹窗及其超时关闭任务
     */
    private CoverPageLoadingDialog coverPageLoadingDialog;
    /**
     * Replaced only when a call supplies a timeout. A call without one removes the old runnable
     * from the queue but leaves the field pointing at it.
     */
    private Runnable coverPageLoadingDialogTimeout;
    /**
     * Shows a loading cover over the top activity. A message, the icon, cancel behavior and an
     * auto-dismiss timeout are all taken from the message.
     */
    @JavascriptInterface
    public void showCoverPageLoading(JSONObject msg) {
        if(getActivity() == null){
            return;
        }

        // The text has a decoded default. The icon shows by default, cancel is off by default, and
        // a timeout of -1 means the cover is not dismissed automatically.
        String desc = msg.optString(ByteStringDecoder.decode(new byte[]{101, 100, 114, 98}, new byte[]{1}),
                ByteStringDecoder.decode(new byte[]{-28, -117, -95, -23, -68, -68, -27, -71, -84, 47, 47, 47}, new byte[]{1}));
        boolean showLoadingIcon = msg.optBoolean(ByteStringDecoder.decode(new byte[]{104, 98, 110, 111}, new byte[]{1}), true);
        boolean cancelable = msg.optBoolean(ByteStringDecoder.decode(new byte[]{98, 96, 111, 98, 100, 109, 96, 99, 109, 100}, new byte[]{1}), false);
        int timeout = msg.optInt(ByteStringDecoder.decode(new byte[]{117, 104, 108, 100, 110, 116, 117}, new byte[]{1}), -1);

        // A pending timeout from an earlier call is removed first, so only the latest call's
        // timeout can close the dialog.
        if (coverPageLoadingDialogTimeout != null) {
            MainThreadExecutor.remove(coverPageLoadingDialogTimeout);
        }

        if (timeout != -1) {
            // The runnable reads the field when it fires, so it dismisses whichever dialog is
            // current at that time.
            coverPageLoadingDialogTimeout = () -> {
                try {
                    if (coverPageLoadingDialog != null) {
                        coverPageLoadingDialog.dismiss();
                    }
                } catch (Exception e) {

                }

            };
        }

        MainThreadExecutor.post(() -> {

            // The dialog belongs to an activity. If the top activity differs from the dialog's
            // own, the old dialog is dismissed and dropped so a new one is built for the current
            // activity.
            Activity topActivity = ActivityUtils.getTopActivity();
            {
                if (topActivity != null) {
                    if (coverPageLoadingDialog != null &&
                            topActivity != ActivityUtils.getActivityByContext(coverPageLoadingDialog.getContext())) {
                        try {
                            coverPageLoadingDialog.dismiss();
                        } catch (Exception e) {
                        }
                        coverPageLoadingDialog = null;
                    }
                }

            }

            // A reused dialog is updated in place with the new icon, cancel and text settings
            // instead of being recreated.
            if (coverPageLoadingDialog != null) {
                coverPageLoadingDialog.showLoadingIcon(showLoadingIcon);
                coverPageLoadingDialog.setCancelable(cancelable);
                coverPageLoadingDialog.setCanceledOnTouchOutside(cancelable);
                coverPageLoadingDialog.showDesc(desc);
            } else {
                // Falls back to the host activity from getActivity() when no top activity is
                // known.
                if (topActivity != null) {
                    coverPageLoadingDialog = new CoverPageLoadingDialog(topActivity, desc, showLoadingIcon, cancelable);
                } else {
                    coverPageLoadingDialog = new CoverPageLoadingDialog(getActivity(), desc, showLoadingIcon, cancelable);
                }
            }


            try {
                // A failure from show() is ignored, and the timeout below is still scheduled.
                coverPageLoadingDialog.show();
            } catch (Exception e) {
            }

            // Scheduled after show(), so the timeout counts from when the dialog was asked to
            // appear.
            if (timeout != -1) {
                MainThreadExecutor.postDelayed(coverPageLoadingDialogTimeout, timeout);
            }
        });
    }

    /**
     * 显示二级弹窗
     *
     * @param data 信息
     */
    @JavascriptInterface
    public void showDialog(JSONObject data) {
        if (data == null) {
            return;
        }
        MainThreadExecutor.post(() -> {
            // Only type 1, the default, is handled. Other types do nothing.
            int type = data.optInt(ByteStringDecoder.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 1);
            if (type == 1) {
                String title = data.optString(ByteStringDecoder.decode(new byte[]{117, 104, 117, 109, 100}, new byte[]{1}), "");
                String desc = data.optString(ByteStringDecoder.decode(new byte[]{101, 100, 114, 98}, new byte[]{1}));
                // autoClose has no explicit default and is 0 when absent. The two timing values
                // default to 3000.
                int autoClose = data.optInt(ByteStringDecoder.decode(new byte[]{96, 116, 117, 110, 66, 109, 110, 114, 100}, new byte[]{1}));
                String buttonTitle = data.optString(ByteStringDecoder.decode(new byte[]{99, 116, 117, 117, 110, 111, 85, 104, 117, 109, 100}, new byte[]{1}), "");
                int buttonDelayClickSec = data.optInt(ByteStringDecoder.decode(new byte[]{99, 116, 117, 117, 110, 111, 69, 100, 109, 96, 120, 66, 109, 104, 98, 106, 82, 100, 98}, new byte[]{1}), 3000);
                String buttonClickedButtonTitle = data.optString(ByteStringDecoder.decode(new byte[]{99, 116, 117, 117, 110, 111, 66, 109, 104, 98, 106, 100, 101, 67, 116, 117, 117, 110, 111, 85, 104, 117, 109, 100}, new byte[]{1}), "");
                int autoCloseSec = data.optInt(ByteStringDecoder.decode(new byte[]{96, 116, 117, 110, 66, 109, 110, 114, 100, 82, 100, 98}, new byte[]{1}), 3000);
                // Created with the activity current at first use and reused afterwards. hideDialog
                // hides this instance.
                if (dialog1 == null) {
                    dialog1 = new Dialog1(getActivity());
                }

                Dialog1.Params params = new Dialog1.Params();
                params.title = title;
                params.desc = desc;
                params.autoClose = autoClose;
                params.buttonTitle = buttonTitle;
                params.buttonDelayClickSec = buttonDelayClickSec;
                params.buttonClickedButtonTitle = buttonClickedButtonTitle;
                params.autoCloseSec = autoCloseSec;
                dialog1.show(params);
            }
        });
    }

    /**
     * 显示loading
     *
     * @param msg 数据
     */
    @Override
    @JavascriptInterface
    public void showLoading(JSONObject msg) {
        // Passes the previous dialog into WebBridgeHelper.showLoading and stores what it returns,
        // so hideLoading later gets that dialog.
        if (getContainer() != null) {
            loadingV2Dialog = WebBridgeHelper.showLoading(getContainer().getActivity(), loadingV2Dialog, msg);
        }
    }

    @JavascriptInterface
    public void showLoadingDialog(JSONObject data) throws JSONException {
        // Asks the container, on the UI thread, to show its own loading dialog. This dialog is
        // separate from the one tracked by showLoading.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.showLoadingDialog();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void showLoadingPage(JSONObject data) throws JSONException {
        // Asks the container to show its loading page on the UI thread. The message is not read.
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.showLoadingPage();
                }
            }
        }, false);
    }

    /**
     * 显示市场返回弹窗
     *
     * @param data 信息
     */
    @JavascriptInterface
    public void showMarketReturnDialog(JSONObject data) {
        // The main service shows the dialog. The message is not read.
        ComponentManager.Companion.getInstance().getMainService().showMarketReturnDialog();
    }

    /**
     * 显示无网弹窗
     *
     * @param msg     数据
     * @param handler handler监听
     */
    @Override
    @JavascriptInterface
    public void showNoNetworkDialog(JSONObject msg, CompletionHandler handler) {
        // WebBridgeHelper shows the dialog with mContext and completes the handler.
        WebBridgeHelper.showNoNetworkDialog(mContext, handler);
    }

    /**
     * 显示打开或安装应用的弹窗
     *
     * @param msg 数据
     */
    @JavascriptInterface
    public void showOpenOrInstallAppDialog(JSONObject msg) {
        // The scene SDK service shows the dialog. The message is not read.
        ComponentManager.Companion.getInstance().getSceneSdkService().showOpenOrInstallAppDialog();
    }

    /**
     * 显示应用安装信息
     *
     * @param msg 数据
     */
    @JavascriptInterface
    public void showPackageInfo(JSONObject msg) {
        ComponentManager componentManager = ComponentManager.Companion.getInstance();
        // Resolves the activity from mContext, not from the container.
        componentManager.getAppService().showPackageInfo(ActivityUtils.getActivityByContext(mContext));
    }

    @JavascriptInterface
    public void showSharePage(JSONObject msg) {
        // The whole message is appended as text to a decoded route prefix, parsed as a URI and
        // opened through ARouter.
        String uri = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg.toString();
        ARouter.getInstance()
                .build(Uri.parse(uri))
                .navigation();
    }

    /**
     * 开始权限请求
     *
     * @param msg 数据
     */
    @JavascriptInterface
    public void startPermissionRequest(JSONObject msg) {
        // new Handler() uses the Looper of the calling thread. The permission check runs as a task
        // posted to it.
        new Handler().post(MustCheckPermissionActivity::checkPermission);
    }

    /**
     * 打印toast
     *
     * @param msg 数据
     */

    @Override
    @JavascriptInterface
    public void toast(JSONObject msg) {
        // WebBridgeHelper reads the text from the message and shows the toast.
        WebBridgeHelper.toast(msg);
    }

    @JavascriptInterface
    public void trackMGet(JSONObject msg) {
        // Offers the event to the feed controller first and stops if it handles it. Otherwise the
        // video loader may resume its component.
        if (msg == null) {
            return;
        }
        String tag = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        message += msg.toString();

        // 如果是一个实时广告，告诉实时广告dialog，发送数据上报
        if (mFeedAdDisplaySupport != null) {
            // A true result means the feed controller handled the event, so the video loader is
            // not asked.
            if (mFeedAdDisplaySupport.onAdShown(msg)) {
                return;
            }
        }

        // 一个激励视频、插屏广告
        if (mVideoAdSupport != null) {
            // Reached only when the feed controller is absent or did not handle the event.
            if (mVideoAdSupport.resumeComponent(msg)) {
                return;
            }
        }
    }

    @JavascriptInterface
    public void trackMPrepare(JSONObject msg) {
        // Counterpart of trackMGet. The feed controller is told the ad was hidden; failing that,
        // the video loader pauses its component.
        if (msg == null) {
            return;
        }
        String tag = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        message += msg.toString();

        // 如果是一个实时广告，告诉实时广告dialog，发送数据上报
        if (mFeedAdDisplaySupport != null) {
            if (mFeedAdDisplaySupport.onAdHidden(msg)) {
                return;
            }
        }

        // 一个激励视频、插屏广告
        if (mVideoAdSupport != null) {
            if (mVideoAdSupport.pauseComponent(msg)) {
                return;
            }
        }
    }

    @JavascriptInterface
    public void unregisterNetworkStatusChangedListener(JSONObject data) {
        // Does not clear the field, so a later register call unregisters this same listener again
        // before adding a new one.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
    }

     /**
     * 更新覆盖在web view上面的标题栏
     *
     * @param msg     数据
     * @param handler handler监听
     * @throws JSONException 异常
     */

    @JavascriptInterface
    public void updateCoveredTitleBar(JSONObject msg, final CompletionHandler handler) throws JSONException {
        // A null message returns with the handler uncompleted.
        if (msg == null) {
            return;
        }
        MainThreadExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDestory) {
                    return;
                }

                // The container redraws the covered bar from the message. The page then receives
                // the status bar and action bar heights.
                WebContainer container = getContainer();
                if (container != null) {
                    container.updateCoveredActionBar(msg);
                }

                JSONObject obj = new JSONObject();
                try {
                    // The status bar height comes from KeyHasher here, not BarUtils as in
                    // getStatusBarHeight. Both heights go through pxToDp before being sent.
                    obj.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114, 67, 96, 115, 73, 100, 104, 102, 105, 117}, new byte[]{1}),
                            DimenConverter.pxToDp(KeyHasher.getStatusBarHeight(mContext)));
                    obj.put(ByteStringDecoder.decode(new byte[]{96, 98, 117, 104, 110, 111, 67, 96, 115, 73, 100, 104, 102, 105, 117}, new byte[]{1}),
                            DimenConverter.pxToDp(mContext.getResources().getDimensionPixelSize(com.syvetor.basis.R.dimen.business_common_actionbar_height)));
                    handler.complete(obj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, false);
    }

    /**
     * 用户信息
     *
     * @param msg 数据
     * @return json数据
     */

    @Override
    @JavascriptInterface
    public String userInfo(JSONObject msg) {
        // WebBridgeHelper builds the user info string, returned synchronously.
        return WebBridgeHelper.userInfo();
    }

    /**
     * 参数哈希
     *
     * @param msg 数据
     * @return string 字符串
     */
    @JavascriptInterface
    public String value(JSONObject msg) {
        // Lowercases the page's parameter, places it between two strings from ByteStringDecoder,
        // takes HashUtil.md5 of the result and lowercases that digest string.
        String p = msg.optString(ByteStringDecoder.decode(new byte[]{113, 96, 115, 96, 108, 114}, new byte[]{1}));
        String v = HashUtil.md5(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + p.toLowerCase()
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{})).toLowerCase();
        return v;
    }


    /**
     * 震动手机
     *
     * @param msg 提示信息
     */

    @Override
    @JavascriptInterface
    public void vibrate(JSONObject msg) {
        // WebBridgeHelper reads the vibration settings from the message.
        WebBridgeHelper.vibrate(msg);
    }

    @JavascriptInterface
    public void zxggzt(JSONObject data, CompletionHandler handler){
        // ServerStatus.query runs on the background runner, so the bridge thread is not held. The
        // status string is completed under one decoded key.
        BackgroundTaskRunner.getInstance().execute(() -> {
            String status = ServerStatus.query();
            JSONObject result = new JSONObject();
            try {
                result.put(ByteStringDecoder.decode(new byte[]{114, 117, 96, 117, 116, 114}, new byte[]{1}), status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(result.toString());
        });
    }

    @JavascriptInterface
    public String getSceneSDKStatusString(JSONObject data) throws JSONException{
        return "";
    }

    @JavascriptInterface
    public void videoCanAnswer(JSONObject data){

    }

    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject data){

    }

    @JavascriptInterface
    public void videoGuideAnswer(JSONObject data){

    }

    @JavascriptInterface
    public void videoInit(JSONObject data){

    }

    @JavascriptInterface
    public void videoShow(JSONObject data){

    }


    // 实时广告dialog
    private FeedAdController mFeedAdDisplaySupport;
    /**
     * Created by loadAdSdk and used by showAd, showCache, trackMGet and trackMPrepare. It stays
     * null until the first load.
     */
    private ComponentLoader mVideoAdSupport;

    /**
     * An inner class, so every instance can call the bridge's getWebView(). The BaseHandler is set
     * after construction, and fillAdInfo and sendAdInfo use it to report the ad to the page.
     */
    public abstract class AdResultHandler implements StringCallback {
        public BaseHandler adInfo;

        /**
         * Called right after the loader returns the BaseHandler. Until then fillAdInfo adds
         * nothing.
         */
        public void setAdInfo(BaseHandler adInfo) {
            this.adInfo = adInfo;
        }

        /**
         * The three getters differ only in their remote config key. Each returns an empty string
         * when the value is unset or reading throws, which fillAdInfo treats as no override.
         */
        private String getDefaultAdValue(){
            String key = ByteStringDecoder.decode(new byte[]{101, 100, 103, 96, 116, 109, 117, 94, 96, 101, 94, 119, 96, 109, 116, 100}, new byte[]{1});
            String value = "";
            try{
                value = RemoteConfig.getInstance().getString(key, "");
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        private String getSplashAdValue(){
            String key = ByteStringDecoder.decode(new byte[]{114, 113, 109, 96, 114, 105, 94, 96, 101, 94, 119, 96, 109, 116, 100}, new byte[]{1});
            String value = "";
            try{
                value = RemoteConfig.getInstance().getString(key, "");
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        private String getRewardAdValue(){
            String key = ByteStringDecoder.decode(new byte[]{115, 100, 118, 96, 115, 101, 94, 96, 101, 94, 119, 96, 109, 116, 100}, new byte[]{1});
            String value = "";
            try{
                value = RemoteConfig.getInstance().getString(key, "");
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        /**
         * 在原本info字符串的基础上进行广告字段拓展
         *
         * @param info
         */
        public void fillAdInfo(JSONObject info) {
            // Without adInfo, the info object is left as it is.
            if (adInfo != null) {
                AdInfo3 adItem = adInfo.getAdapter();
                AdSlot2 adConfig = adInfo.getDelegate();
                // The slot's placement id is written under two decoded keys. A failure here is
                // swallowed, and the ad item fields are still attempted.
                try {
                    info.put(ByteStringDecoder.decode(new byte[]{113, 110, 114, 104, 117, 104, 110, 111, 72, 101}, new byte[]{1}), adConfig.getPlacementId());
                    info.put(ByteStringDecoder.decode(new byte[]{96, 101, 81, 110, 114, 104, 117, 104, 110, 111, 72, 101}, new byte[]{1}), adConfig.getPlacementId());
                } catch (Exception e){}
                if (adItem != null) {
                    String adId = adItem.getPlacementId();
                    String adName = adItem.getAppName();
                    // The price is read up front so that every branch below can fall back to it.
                    double ecpm = adItem.getPrice();
                    try {
                        info.put(ByteStringDecoder.decode(new byte[]{96, 101, 79, 96, 108, 100}, new byte[]{1}), adName);
                        info.put(ByteStringDecoder.decode(new byte[]{96, 101, 72, 101}, new byte[]{1}), adId);
                        AInfoAdSourceType adSourceType = adItem.getSourceType();
                        // The source type is written only when the item has one.
                        if(adSourceType != null){
                            info.put(ByteStringDecoder.decode(new byte[]{114, 110, 116, 115, 98, 100, 85, 120, 113, 100}, new byte[]{1}), adSourceType.getType());
                        }
                        // With the flag on, a non-empty remote value for the item's source type
                        // replaces the price. For example, a reward-video item with no remote
                        // value still reports its own price.
                        if (AdFeatureFlags.isEnabled()) { //开启时优先使用远程配置的值
                            if(adItem.getSourceType() == AInfoAdSourceType.SPLASH){
                                String cvalue = getSplashAdValue();
                                if(!TextUtils.isEmpty(cvalue)){
                                    info.put(ByteStringDecoder.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), cvalue);
                                } else {
                                    info.put(ByteStringDecoder.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), ecpm);
                                }
                            } else if(adItem.getSourceType() == AInfoAdSourceType.REWARD_VIDEO){
                                String cvalue = getRewardAdValue();
                                if(!TextUtils.isEmpty(cvalue)){
                                    info.put(ByteStringDecoder.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), cvalue);
                                } else {
                                    info.put(ByteStringDecoder.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), ecpm);
                                }
                            }else {
                                String cvalue = getDefaultAdValue();
                                if(!TextUtils.isEmpty(cvalue)){
                                    info.put(ByteStringDecoder.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), cvalue);
                                } else {
                                    info.put(ByteStringDecoder.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), ecpm);
                                }
                            }
                        } else { //否则直接使用ecpm值
                            // With the flag off, the item's own price is always sent under the
                            // decoded key.
                            info.put(ByteStringDecoder.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), ecpm);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Adds the ad fields to info before anything is sent, so the progress data and the page
         * push carry the same content.
         */
        public void sendAdInfo(JSONObject info, CompletionHandler handler) {
            fillAdInfo(info);

            // Sent as progress data rather than a completion, so the same handler can report again
            // later.
            handler.setProgressData(info.toString());

            // Also pushes the same JSON to the page through the script URL that showAd builds,
            // when the web view still exists.
            DWebView mWebView = getWebView();
            if (mWebView != null) {
                String url = ByteStringDecoder.decode(new byte[]{107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59, 110, 111, 64, 101, 82, 101, 106, 68, 119, 100, 111, 117, 41}, new byte[]{1}) + info.toString()
                        + ByteStringDecoder.decode(new byte[]{40}, new byte[]{1});
                mWebView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
            }
        }

    }
}
