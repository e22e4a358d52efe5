/*
 * Runs the app's launch screen and hosts the main content fragment. initBeforeContentView starts
 * initialization and an optional resource preload. initView wires the views, registers with
 * EventBus, listens for the splash hiding, and then starts the permission flow, either at once or
 * after an anti-addiction login. The permission flow ends in permissionFinish, which runs
 * runnables queued by PermissionFinishedEvent. EcpmUploadedEvent triggers requestAppInfo, which
 * builds the main fragment from cached or fetched data, or shows a retryable error view. The flags
 * permissionFinished, splashScreenInVisibleBefore and splashScreenInVisible decide whether an
 * incoming request is served at once or queued until that stage is reached.
 */
package com.syvetor.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.BaseGameLoadingProgressBar;
import com.syvetor.basis.widget.CommonErrorView;
import com.syvetor.main.view.SplashScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.support.api.AntiAddictionAPI;
import com.talratra.guang.support.api.LoginCallbackAdapter;

import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdResponseBean;
import unnamed.AdTracker;
import unnamed.AnalyticsReporter;
import unnamed.AppContextHolder;
import unnamed.AppInfoCallback;
import unnamed.AppPreferences;
import unnamed.CaseNumberListener;
import unnamed.CocosMainPageReadyEvent;
import wendu.dsbridge.CompletionHandler;
import unnamed.DateUtils;
import unnamed.DebugFlags;
import unnamed.EcpmUploadedEvent;
import unnamed.ErrorMessages;

import unnamed.KeyHasher;
import unnamed.LaunchCompleteListener;
import unnamed.LaunchStatusEvent;
import unnamed.LaunchStatusStickyEvent;
import unnamed.Logger;
import unnamed.MainThreadExecutor;
import unnamed.PermissionChecker;
import unnamed.PermissionFinishedEvent;
import unnamed.PermissionResultCallback;
import unnamed.PreferenceHelper;
import unnamed.PullBackEvent;
import unnamed.RemoteConfig;
import unnamed.ResourcePreloader;
import unnamed.SplashTracker;
import unnamed.StateListener;
import unnamed.ToastUtils2;
import unnamed.ByteStringDecoder;

@Route(path = "/main/main/MainActivity")
public class MainActivity extends BaseTransparentActivity {

    /**
     * Milliseconds within which a second back press exits. With presses at t=0 and t=1000 the app
     * exits; with presses at t=0 and t=2000 the second press only shows the toast again.
     */
    private static final int QUIT_CLICK_DURATION = 1500;

    @Autowired(name = "main_params")
    public String mainParams;
    private SplashScreen mSplashScreen;
    private View loading;
    /**
     * Stays null until inflateErrorView first inflates the stub, which is why hideErrorView checks
     * it for null.
     */
    private CommonErrorView mErrorView;
    /**
     * Main content fragment, set by addFragment. While it is null, onBackPressed does nothing, so
     * back is ignored until content loads.
     */
    private LayoutBaseFragment fragment;
    private ViewStub mErrorLayoutStub;

    private View sloganLayout;
    private TextView caseNumberTv;

    /**
     * Run once, the first time the splash reports onBeforeInvisible, and then cleared.
     * cocosMainPageReady queues its hiding of the loading page here. Being a HashSet, duplicates
     * collapse and the run order is not fixed.
     */
    private HashSet<Runnable> onSplashScreenInVisibleBeforeCallbacks = new HashSet<>();
    /**
     * Launch-status handlers that arrive before the splash is hidden. The set holds them directly
     * and is drained in onInvisible, where each handler gets a JSON string with a single boolean
     * entry set to true.
     */
    private HashSet<CompletionHandler> completionHandlerWeakSet = new HashSet<>();
    /**
     * Launch-complete listeners queued by the launch-status events, drained and cleared alongside
     * the handlers above.
     */
    private HashSet<LaunchCompleteListener> launchCompleteListeners = new HashSet<>();

    //是否已处理过 intent 中的路由跳转
    private boolean hasGoToSchemeActivity;

    /**
     * May be null if the layout lacks the view, so every use checks for null.
     */
    private BaseGameLoadingProgressBar loadingProgressBar;

    /**
     * Holds 0 until the first back press and then the millisecond time of the last press that
     * showed the exit toast.
     */
    private long mLastBackPressTime;

    //权限流程是否已结束
    private AtomicBoolean permissionFinished = new AtomicBoolean(false);
    /**
     * Callbacks from PermissionFinishedEvent received before the permission flow ended. They are
     * run and cleared by checkPermissionEvents.
     */
    private HashSet<Runnable> permissionFinishedRunnables = new HashSet<>();

    /**
     * 动画是否消失
     */
    private boolean splashScreenInVisible = false;
    /**
     * Set in onBeforeInvisible, earlier than splashScreenInVisible, which is set in onInvisible.
     * cocosMainPageReady reads this flag, while the launch-status handlers read the other one.
     */
    private boolean splashScreenInVisibleBefore = false;

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    /**
     * Runs init on the init provider and registers an app state listener. It then schedules a
     * resource preload, but only when preloading is neither disabled nor already done. Last, it
     * gives the main provider its own pre-content-view hook.
     */
    @Override
    public void initBeforeContentView() {
        super.initBeforeContentView();
        ComponentManager.Companion.getInstance().getInitProvider().init(this);
        // Both callbacks are empty, so tourist-mode changes are not acted on in this activity.
        ComponentManager.Companion.getInstance().getAppProvider().registerStateListener(this, new StateListener() {
            @Override
            public void onChanged(boolean isTouristMode) {

            }

            @Override
            public void onCleared() {

            }
        });

        if (!AppPreferences.getInstance().isPreloadDisabled() && !AppPreferences.getInstance().hasPreloaded()) {
            MainThreadExecutor.post(() -> {
                ResourcePreloader.preload();
            });
        }

        ComponentManager.Companion.getInstance().getMainProvider().onInitBeforeContentView(this);
    }

    /**
     * Chooses how the loading page ends. In progress-bar mode the bar is shown, and the page is
     * hidden later by cocosMainPageReady or by the timeout below. Otherwise the bar is hidden, and
     * showFragment hides the page once the fragment is added.
     */
    private void checkLoadingProgressBar() {
        loadingProgressBar = findViewById(R.id.loading_progress_bar);
        if (ComponentManager.Companion.getInstance().getMainProvider().isShowLoadingProgress()) {
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(View.VISIBLE);
            }
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            // 超时后仍在加载则隐藏加载页
            MainThreadExecutor.postDelayed(() -> {
                if (loading.getVisibility() == View.VISIBLE) {
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    hideLoadingPage();
                }
            }, 30 * 1000);
        } else {
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int layoutResID() {
        return R.layout.main_layout_activity;
    }


    /**
     * Order matters here. The view fields and checkLoadingProgressBar must be set up before
     * EventBus registration, because sticky events are delivered during register and their
     * handlers touch loading and loadingProgressBar. The splash listener is also attached before
     * the permission flow can finish.
     */
    @Override
    public void initView() {
        loading = findViewById(R.id.loading);

        // The debug item appears only in debug builds. A remote value parsing as true
        // (case-insensitive) sets alpha 0; any other value, including null, sets alpha 1. Alpha
        // only changes transparency, so the view stays in the layout either way.
        if (DebugFlags.isDebug()) {
            View debugItem = findViewById(R.id.debug_item);
            debugItem.setVisibility(View.VISIBLE);
            String key = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            String dybKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            String value = RemoteConfig.getInstance().getString(key, dybKey);
            if (Boolean.parseBoolean(value)) {
                //隐藏debug item
                debugItem.setAlpha(0);
            } else {
                debugItem.setAlpha(1);
            }
        }

        // Returning false leaves the long click unconsumed.
        findViewById(R.id.v_channel).setOnLongClickListener((v) -> {
            ToastUtils2.showCommonToast(MainActivity.this, ErrorMessages.fromContext(this));
            return false;
        });

        mErrorLayoutStub = findViewById(R.id.view_stub_error);
        mSplashScreen = findViewById(R.id.layout_startup);

        sloganLayout = findViewById(R.id.slogan_layout);
        caseNumberTv = findViewById(R.id.case_number_tv);

        // When enabled, tapping the case number clears AdTracker, and CaseNumberListener receives
        // this activity as AdTracker's listener. When disabled, the text view is hidden.
        if (ComponentManager.Companion.getInstance().getMainProvider().isShowCaseNumber()) {
            caseNumberTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdTracker.Companion.getInstance().clear();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            AdTracker.Companion.getInstance().setListener(new CaseNumberListener(MainActivity.this));
        } else {
            caseNumberTv.setVisibility(View.GONE);
        }

        checkLoadingProgressBar();

        // Registration comes after loading and loadingProgressBar are assigned. Sticky events such
        // as CocosMainPageReadyEvent can be delivered right here and call hideLoadingPage.
        EventBus.getDefault().register(this);

        // 当启动页成为不可见
        mSplashScreen.setOnVisibilityListener(new SplashScreen.OnVisibilityListener() {

            @Override
            public void onBeforeInvisible() {
                splashScreenInVisibleBefore = true;
                if (!onSplashScreenInVisibleBeforeCallbacks.isEmpty()) {
                    for (Runnable runnable : onSplashScreenInVisibleBeforeCallbacks) {
                        if (runnable != null) {
                            runnable.run();
                        }
                    }

                    onSplashScreenInVisibleBeforeCallbacks.clear();
                }
            }

            //当不可见之后走这下面
            @Override
            public void onInvisible() {
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});

                SplashTracker.trackSplashShown();
                AnalyticsReporter.flush();

                splashScreenInVisible = true;
                ComponentManager.Companion.getInstance().getMainProvider().onSplashScreenHidden(MainActivity.this);
                // 未被处理时，完成挂起的启动回调
                if (!ComponentManager.Companion.getInstance().getMainProvider().handleLaunchComplete(completionHandlerWeakSet, launchCompleteListeners)) {
                    if (!completionHandlerWeakSet.isEmpty()) {

                        // If put throws, the exception is swallowed and handlers receive the empty
                        // object "{}".
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put(ByteStringDecoder.decode(new byte[]{109, 96, 116, 111, 98, 105, 66, 110, 108, 113, 109, 100, 117, 100}, new byte[]{1}), true);
                        } catch (JSONException e) {
                        }
                        for (CompletionHandler completionHandler : completionHandlerWeakSet) {
                            if (completionHandler != null) {
                                completionHandler.complete(jsonObject.toString());
                            }
                        }

                        completionHandlerWeakSet.clear();
                    }

                    if (!launchCompleteListeners.isEmpty()) {
                        for (LaunchCompleteListener launchCompleteListener : launchCompleteListeners) {
                            launchCompleteListener.onLaunchComplete();
                        }
                        launchCompleteListeners.clear();
                    }
                }

                ComponentManager.Companion.getInstance().getAppProvider().onSplashFinished(MainActivity.this);
            }
        });

        // With anti-addiction on, the permission flow starts at once if checkAndLogin returns
        // true. Otherwise it starts from the login-success or tourist-mode callback. Login failure
        // and back only notify the app provider and do not start the flow. Any throwable shows a
        // toast in debug builds and starts the flow anyway, so launch does not stall.
        if (ComponentManager.Companion.getInstance().getMainProvider().isAntiAddictionEnabled()) {
            try {
                boolean result = AntiAddictionAPI.getInstance().checkAndLogin(new LoginCallbackAdapter() {
                    @Override
                    public void onLoginSuccess(GameAccountLoginResponse response) {
                        super.onLoginSuccess(response);
                        startPermissionFlow();
                    }

                    @Override
                    public void onTouristModeEnter() {
                        super.onTouristModeEnter();
                        startPermissionFlow();
                    }

                    public void onLoginFailed() {
                        ComponentManager.Companion.getInstance().getAppProvider().onLoginFailed(MainActivity.this);
                    }

                    public void onBackPressed() {
                        ComponentManager.Companion.getInstance().getAppProvider().onLoginBack(MainActivity.this);
                    }
                });

                if (result) {
                    startPermissionFlow();
                }
            } catch (Throwable e) {
                e.printStackTrace();

                if (DebugFlags.isDebug()) {
                    ToastUtils2.showCommonToast(this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                startPermissionFlow();
            }
        } else {
            startPermissionFlow();
        }
    }

    //不是自然被的渠道才有了权限的申请流程.
    private boolean isNotNatureChannel() {
        return !ComponentManager.Companion.getInstance().getAppProvider().isNatureChannel();
    }

    /**
     * Nature channels skip permission requests and go straight to permissionFinish. All other
     * channels go through checkPermission.
     */
    private void startPermissionFlow() {
        if (isNotNatureChannel()) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            checkPermission();
        } else {
            permissionFinish();
            Logger.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Three permission groups are each paired with one channel id. If a group is already granted
     * and the channel matches, the flow ends without asking. A null id never matches, so it falls
     * through to the request. On the request path, granted, denied and never-ask-again all end in
     * permissionFinish, and the last two also report an analytics event. onShowRationale does not
     * end the flow.
     */
    private void checkPermission() {
        String id = ComponentManager.Companion.getInstance().getAppProvider().getChannelInfo()
                .getId();

        if (PermissionChecker.isGroup1Granted(this) && ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            permissionFinish();

        } else if (PermissionChecker.isGroup2Granted(this) && ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            permissionFinish();

        } else if (PermissionChecker.isGroup3Granted(this) && ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            permissionFinish();
        } else {
            ComponentManager.Companion.getInstance().getMainProvider().requestPermissions(new PermissionResultCallback() {
                @Override
                public void onGranted() {
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});

                    permissionFinish();

                }

                @Override
                public void onShowRationale() {
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onDenied() {
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    permissionFinish();
                    AnalyticsReporter.reportEvent(KeyHasher.hash(AppContextHolder.getContext()));
                }

                @Override
                public void onNeverAskAgain() {
                    AnalyticsReporter.reportEvent(KeyHasher.hash(AppContextHolder.getContext()));
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    permissionFinish();
                }
            });
        }
    }

    /**
     * The flag is set before the queue is drained. A PermissionFinishedEvent delivered while the
     * runnables run therefore executes directly instead of being added to the set being iterated.
     * A repeat call finds the queue empty.
     */
    private void permissionFinish() {
        //执行完毕之后将该状态置为已经执行过了
        permissionFinished.set(true);
        mSplashScreen.setWaitingForPermission(false);

        checkPermissionEvents();
    }

    private void checkPermissionEvents() {
        if (!permissionFinishedRunnables.isEmpty()) {
            for (Runnable runnable: permissionFinishedRunnables) {
                if (runnable != null) {
                    runnable.run();
                }
            }

            permissionFinishedRunnables.clear();
        }
    }

    /**
     * Uses the cached JSON from preferences when it parses and the skip flag is off. A parse
     * exception is discarded and leaves the cache unused. Otherwise it asks the app info provider:
     * success builds the fragment, and failure shows the message and the error view. Called from
     * the ECPM event and from the error view's retry.
     */
    private void requestAppInfo() {
        AdResponseBean gameInfoInit = null;

        PreferenceHelper config = PreferenceHelper.getInstance(AppContextHolder.getContext());
        try {
            String json = config.getString(ByteStringDecoder.decode(new byte[]{102, 96, 108, 100, 94, 104, 111, 103, 110}, new byte[]{1}), null);
            if (json != null) {
                gameInfoInit = JSON.parseObject(json, AdResponseBean.class);
            }
        } catch (Exception e) {
        }

        if (gameInfoInit != null && !AppPreferences.getInstance().isSkipRequest()) {
            showFragment(gameInfoInit);
        } else {
            ComponentManager.Companion.getInstance().getAppInfoProvider().requestAppInfo(new AppInfoCallback() {
                @Override
                public void onSuccess(AdResponseBean data) {// 请求成功
                    showFragment(data);
                }

                @Override
                public void onFailure(String msg) {// 请求失败
                    ToastUtils2.showCommonToast(MainActivity.this, msg);
                    showErrorView();
                }
            });
        }
    }

    /**
     * The provider delivers the fragment through a callback. It then records today's date as the
     * last date, adds the fragment, and hides the error view left from a failed attempt. The
     * loading page is hidden here only when progress-bar mode is off.
     */
    private void showFragment(AdResponseBean gameInfo) {
        ComponentManager.Companion.getInstance().getMainProvider().createMainFragment(this, gameInfo, mainFragment -> {
            AppPreferences.getInstance().setLastDate(DateUtils.formatDate(new Date()));

            addFragment(mainFragment);
            if (!ComponentManager.Companion.getInstance().getMainProvider().isShowLoadingProgress()) {
                hideLoadingPage();
            }

            hideErrorView();
        });
    }

    /**
     * A null fragment is ignored and the previous one stays. commitAllowingStateLoss lets the
     * commit happen after state is saved without throwing, though such a transaction can be lost
     * on restore.
     */
    private void addFragment(LayoutBaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitAllowingStateLoss();
    }

    private void showLoadingPage() {
        loading.setVisibility(View.VISIBLE);
    }

    /**
     * Also stops the progress bar, so progress animation ends with the page.
     */
    private void hideLoadingPage() {
        loading.setVisibility(View.GONE);
        if (loadingProgressBar != null) {
            loadingProgressBar.stopProgress();
        }
    }

    /**
     * A ViewStub can only be inflated once, so the stub is inflated only while mErrorView is null.
     * Retry shows the retrying state and calls requestAppInfo again. Success then hides the view
     * through showFragment, and failure shows it again.
     */
    private void inflateErrorView() {
        if (mErrorView == null) {
            View inflate = mErrorLayoutStub.inflate();
            mErrorView = (CommonErrorView) inflate;
            mErrorView.setOnRetryClickListener(v -> {
                mErrorView.showRetrying();
                requestAppInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Inflation must come first, since mErrorView is null until then.
     */
    private void showErrorView() {
        inflateErrorView();
        hideLoadingPage();
        mErrorView.show();
    }

    private void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.hide();
        }
    }

    @Override
    public void onBackPressed() {
        //如果按下操作被fragment拦截取消，防止点过快触发本activity
        //为空的时候屏蔽掉bak键;
        if (fragment != null) {
            if (fragment.onBackPressed()) {
                return;
            }

            // First press, or a press more than 1500 ms after the last toast: record the time,
            // show the toast, and stay. A press within the window falls through to exit, which
            // notifies the provider, unregisters from EventBus and calls super.
            if (mLastBackPressTime == 0 || System.currentTimeMillis() - mLastBackPressTime > QUIT_CLICK_DURATION) {
                mLastBackPressTime = System.currentTimeMillis();
                ToastUtils2.makeToast(this, ByteStringDecoder.decode(new byte[]{-28, -121, -116, -25, -115, -120, -27, -71, -127, -25, -83, -96, -24, -127, -127, -28, -122, -69, -26, -87, -118, -28, -69, -114}, new byte[]{1}),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            ComponentManager.Companion.getInstance().getMainProvider().onAppExit();

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            super.onBackPressed();
        }
    }

    /**
     * Clears the flag so the first onResume handles any route in the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasGoToSchemeActivity = false;
        ComponentManager.Companion.getInstance().getMainProvider().onActivityCreate(this, savedInstanceState);
    }

    /**
     * The guard is needed because an exit through onBackPressed may already have unregistered.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        ComponentManager.Companion.getInstance().getMainProvider().onActivityDestroy(this);
    }

    /**
     * Clears the flag so the next onResume runs route handling again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hasGoToSchemeActivity = false;
        ComponentManager.Companion.getInstance().getMainProvider().onActivityNewIntent(this, intent);
    }

    /**
     * Reads a route path extra from the launching intent. A null or empty path does nothing. A
     * non-empty path is navigated through ARouter once the app info provider reports it is ready.
     */
    private void goToSchemeActivity() {
        Intent intent = getIntent();
        if (null != intent) {
            String path = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(path)) {
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                String intentStr = getComponentName() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + path;
                ComponentManager.Companion.getInstance().getAppInfoProvider().runWhenReady(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build(Uri.parse(path)).navigation();
                    }
                });
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (fragment != null) {
            fragment.onRestart();
        }
    }

    /**
     * goToSchemeActivity is posted to the main looper so it runs after the current resume work.
     * The flag is set immediately, so later resumes do not post it again until onCreate or
     * onNewIntent clears it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hasGoToSchemeActivity) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    goToSchemeActivity();
                }
            });
            hasGoToSchemeActivity = true;

        }
        ComponentManager.Companion.getInstance().getMainProvider().onActivityResume(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (fragment != null) {
            fragment.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Forwards results to UMShareAPI so its share and login flows receive them, then to the main
     * provider.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        ComponentManager.Companion.getInstance().getMainProvider().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // The provider is notified after super.finish().
        ComponentManager.Companion.getInstance().getMainProvider().onActivityFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPullBack(PullBackEvent event) {
        fragment.onPullBack();
    }

    /**
     * If the splash is already hidden and the provider does not take over, this event's handler
     * and listener are answered at once with the same JSON as in onInvisible. Otherwise they are
     * queued for onInvisible. Being non-sticky, only events posted while this activity is
     * registered arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLaunchStatus(LaunchStatusEvent event) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        if (splashScreenInVisible) {
            if (!ComponentManager.Companion.getInstance().getMainProvider().handleLaunchComplete(completionHandlerWeakSet,
                    launchCompleteListeners)) {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(
                            ByteStringDecoder.decode(new byte[]{109, 96, 116, 111, 98, 105, 66, 110, 108, 113, 109, 100, 117, 100}, new byte[]{1}), true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (event.completionHandler != null) {
                    event.completionHandler.complete(jsonObject.toString());
                }

                if (event.listener != null) {
                    event.listener.onLaunchComplete();
                }
            }
        } else {
            if (event.completionHandler != null) {
                completionHandlerWeakSet.add(event.completionHandler);
            }

            if (event.listener != null) {
                launchCompleteListeners.add(event.listener);
            }
        }
    }

    /**
     * Same handling as getLaunchStatus, but sticky, so a request posted before registration in
     * initView is still received. Removing the sticky event stops it from being delivered again on
     * a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getLaunchStatusSticky(LaunchStatusStickyEvent event) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        if (splashScreenInVisible) {
            if (!ComponentManager.Companion.getInstance().getMainProvider().handleLaunchComplete(completionHandlerWeakSet,
                    launchCompleteListeners)) {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(
                            ByteStringDecoder.decode(new byte[]{109, 96, 116, 111, 98, 105, 66, 110, 108, 113, 109, 100, 117, 100}, new byte[]{1}), true);
                } catch (JSONException e) {
                }


                if (event.completionHandler != null) {
                    event.completionHandler.complete(jsonObject.toString());
                }

                if (event.listener != null) {
                    event.listener.onLaunchComplete();
                }
            }
        } else {
            if (event.completionHandler != null) {
                completionHandlerWeakSet.add(event.completionHandler);
            }

            if (event.listener != null) {
                launchCompleteListeners.add(event.listener);
            }
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Runs the callback now if permissions are done, otherwise queues it for permissionFinish. The
     * sticky event is then removed so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPermissionFinishEvent(PermissionFinishedEvent event) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        if (permissionFinished.get()) {
            if (event != null && event.callback != null) {
                event.callback.run();
            }
        } else {
            if (event != null && event.callback != null) {
                permissionFinishedRunnables.add(event.callback);
            }
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * The sticky event is removed first, so one upload leads to one app-info request. Stickiness
     * also covers an upload posted before this activity registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void hadUpLoadECPM(EcpmUploadedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        requestAppInfo();
    }

    /**
     * The loading page is hidden only once the splash has begun to disappear. Until then the hide
     * is queued for onBeforeInvisible, so the page stays behind the splash.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void cocosMainPageReady(CocosMainPageReadyEvent event) {
        //清除粘性事件
        EventBus.getDefault().removeStickyEvent(event);
        if (splashScreenInVisibleBefore) {
            hideLoadingPage();
        } else {
            onSplashScreenInVisibleBeforeCallbacks.add(() -> hideLoadingPage());
        }
    }

    /**
     * Lifts the slogan with an 18dp bottom margin; dp2px converts it by screen density, so at
     * density 3.0 it becomes 54px. It then shows the case number wrapped in fixed text. The return
     * type is Kotlin's Unit, but the value returned is null.
     */
    public Unit updateCaseNumber(String caseId) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                sloganLayout.getLayoutParams();
        layoutParams.bottomMargin = SizeUtils.dp2px(18);
        sloganLayout.setLayoutParams(layoutParams);
        caseNumberTv.setVisibility(View.VISIBLE);
        caseNumberTv.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + caseId + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }
}
