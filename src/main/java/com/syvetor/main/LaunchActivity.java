/*
 * Runs the app's startup gate and hands off to MainActivity. onCreate drops duplicate non-root
 * launches, records the launch and app signature in the background, and may run a launch check
 * through the action service before the privacy step. Privacy acceptance leads to the permission
 * step, and each permission outcome leads to handleActivityResult. That method activates the
 * device, either waiting for the result or not, and then calls gotoMainActivity. gotoMainActivity
 * may show a splash and finally starts MainActivity with the routed scheme. The
 * isShowSyhPrivacyDialog field is set in onCreate and in the privacy callbacks, and
 * gotoMainActivity reads it to decide whether to show the splash.
 */
package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.SignatureCheckUtil;
import com.syvetor.main.dialog.LaunchAppFailDialog;

import java.util.Objects;

import unnamed.AnalyticsReporter;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.BackgroundTaskRunner;
import unnamed.ByteStringDecoder;
import unnamed.DeviceActivateCallback;
import unnamed.DeviceActivateListener;
import unnamed.DeviceInfo;
import unnamed.KeyHasher;
import unnamed.LaunchStateHolder;
import unnamed.Logger;
import unnamed.MainThreadExecutor;
import unnamed.PermissionChecker;
import unnamed.PermissionResultCallback;
import unnamed.PrivacyCallback;
import unnamed.ResultCallback;
import unnamed.ResultCodeLogger;
import unnamed.StartupTracker;

/**
 * Reachable by this ARouter path; on the normal path it starts MainActivity and then finishes
 * itself.
 */
@Route(path = "/app/LaunchActivity")
public class LaunchActivity extends BaseActivity {

    /**
     * Computed once for each instance, when the activity object is created.
     */
    private final String TAG = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code that onActivityResult compares, together with RESULT_OK, before it continues
     * into handleActivityResult.
     */
    private static final int REQUEST_PERMISSTION = 1;
    /**
     * True if the privacy dialog was shown on an earlier launch, as read from prefs in onCreate,
     * or if it is shown now (event 0); a true value stops gotoMainActivity from showing the
     * splash.
     */
    private boolean isShowSyhPrivacyDialog = false;

    /**
     * Routed parameter stored under push_key_scheme; startMainActivity forwards it to MainActivity
     * only when it is non-empty.
     */
    @Autowired(name = "push_key_scheme")
    public String scheme;

    /**
     * super is not called, so Back does nothing while the launch flow is still running.
     */
    @Override
    public void onBackPressed() {
        //当前页面屏蔽返回按钮，返回事件
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //不是根Activity时，满足以下条件就直接finish
        if (!isTaskRoot()) {
            // When this activity sits on top of an existing task, an intent with neither
            // categories nor an action is treated as a duplicate launch, and this instance closes
            // so the running task shows instead.
            if (getIntent().getCategories() == null && getIntent().getAction() == null) {
                finish();
                return;
            }
            // A second duplicate case: a category and an action, both decoded at run time, are
            // compared, and a match also finishes this instance.
            if (getIntent().hasCategory(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{})) && Objects.equals(getIntent().getAction(),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                finish();
                return;
            }
        }

        // The launch record and the SHA1 signature report run off the main thread; any exception
        // while reading the signature is caught, so startup goes on without the report.
        BackgroundTaskRunner.getInstance().execute(() -> {

            ComponentManager.Companion.getInstance().getLaunchService().recordLaunch(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}));
            try {
                String signature = SignatureCheckUtil.getAppSignature(LaunchActivity.this, SignatureCheckUtil.EncodedType.SHA1);
                AnalyticsReporter.reportSignature(signature);
            } catch (Exception e) {

            }
        });
        //以下是启动项初始化
        ComponentManager.Companion.getInstance().getMainService().initStartup();

        // Snapshot of whether an earlier launch already showed the privacy dialog.
        isShowSyhPrivacyDialog = AppPreferences.getInstance().isPrivacyDialogShown();

        // A nullable setting. When it is null, the contacts permission decides; otherwise its own
        // value decides. Example: null with contacts granted gives true, so the launch check path
        // is taken.
        Boolean isDialogShowWarningBeforePermission = ComponentManager.Companion.getInstance().getMainService().shouldShowWarningBeforePermission();
        if (isDialogShowWarningBeforePermission == null ? PermissionChecker.hasContacts(this) : isDialogShowWarningBeforePermission) {
            // If privacy was already accepted, the launch check is skipped and the flow goes
            // straight to the privacy step.
            if (AppPreferences.getInstance().isPrivacyAccepted()) {
                checkPrivacyAgreement();
            } else {
                // The failure branch posts to the main thread before it builds a dialog. The
                // success branch calls checkPrivacyAgreement on whatever thread delivers the
                // callback.
                ComponentManager.Companion.getInstance().getActionService().checkLaunch(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess) {
                        if (isSuccess) {
                            checkPrivacyAgreement();
                        } else {
                            MainThreadExecutor.post(() -> showFailDialog());
                        }
                    }

                    private void showFailDialog() {
                        // The dialog's action relaunches the app. It is shown only while the
                        // activity is not finishing, because a window cannot be attached to a
                        // finishing activity.
                        AnimationDialog mHintDialog = new LaunchAppFailDialog(LaunchActivity.this, () -> AppUtils.relaunchApp(true));
                        if (!isFinishing()) {
                            mHintDialog.show();
                        }
                    }
                });
            }
        } else {
            checkPrivacyAgreement();
        }
    }



    /**
     * 判断隐私协议是否同意，是否需要重新设备激活
     */
    private void checkPrivacyAgreement() {
        // The launch service decides whether to prompt. onAccepted updates prefs, initialises,
        // marks the launch done and notifies the main service, all before the permission step
        // starts.
        ComponentManager.Companion.getInstance().getLaunchService().checkPrivacy(this, new PrivacyCallback() {
            @Override
            public void onAccepted() {
                //同意隐私协议后
                AppPreferences.getInstance().prepareLaunch();
                ComponentManager.Companion.getInstance().getLaunchService().initAfterPrivacy(AppContextHolder.getContext(), false);
                AppPreferences.getInstance().markLaunchDone();
                ComponentManager.Companion.getInstance().getMainService().onPrivacyAgreed();
                ResultCodeLogger.instance.log(-4);
                checkRequestPermission();
            }

            @Override
            public void onAction(int event) {
                // Each known event (0, 1 or 2) is uploaded as an action record. Only event 0 also
                // marks the dialog as shown, both in the field and in prefs, which later
                // suppresses the splash. Any other value is ignored.
                switch (event) {
                    case 0:
                        isShowSyhPrivacyDialog = true;
                        AppPreferences.getInstance().setPrivacyDialogShown(true);
                        upLoadActionRecord(0);
                        break;
                    case 1:
                        upLoadActionRecord(1);
                        break;
                    case 2:
                        upLoadActionRecord(2);
                        break;
                }
            }
        });
    }

    /**
     * 权限申请
     */
    private void checkRequestPermission() {
        //开启了权限申请开关进行权限申请
        if (ComponentManager.Companion.getInstance().getLaunchService().isPermissionRequestEnabled()) {
            ByteStringDecoder.decode(new byte[]{},
                    new byte[]{});

            // Storage or location already granted skips the request entirely. For a first-time
            // user, any permission listed in skipPermission also skips it. Only the remaining
            // cases reach the main service's permission request.
            if (PermissionChecker.hasStorage(LaunchActivity.this)) {
                Logger.instance.log(ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}));
                //走开屏广告 逻辑
                handleActivityResult();
                return;
            }
            if (PermissionChecker.hasLocation(LaunchActivity.this)) {
                Logger.instance.log(ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}));

                //走开屏广告 逻辑
                handleActivityResult();
                return;
            }

            //用来控制这个用户是否是首次进入app
            if(!AppPreferences.getInstance().hasLaunchedBefore()){
                // Applies only while hasLaunchedBefore is false. Example: a new install with the
                // camera already granted goes straight on without a request.
                if(skipPermission()){
                    ByteStringDecoder.decode(new byte[]{},
                            new byte[]{});
                    Logger.instance.log(ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    handleActivityResult();
                    return;
                }
            }

            ByteStringDecoder.decode(new byte[]{},
                    new byte[]{});
            Logger.instance.log(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // A denial does not block startup: onGranted, onDenied and onShowRationale each
            // continue into handleActivityResult, and onComplete adds nothing.
            ComponentManager.Companion.getInstance().getMainService().requestPermissions(new PermissionResultCallback() {
                @Override
                public void onGranted() {
                    //走开屏广告 逻辑
                    handleActivityResult();
                }

                @Override
                public void onDenied() {
                    //走开屏广告 逻辑
                    handleActivityResult();

                }

                @Override
                public void onShowRationale() {
                    //走开屏广告 逻辑
                    handleActivityResult();
                }

                @Override
                public void onComplete() {
                }
            });
        }
        //不需要权限申请 直接走到逻辑流程解析是否需要显示  开屏启动广告
        else {
             ByteStringDecoder.decode(new byte[]{},
                    new byte[]{});
            Logger.instance.log(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}));
            handleActivityResult();
        }
    }


    /**
     * Returns true at the first granted permission among camera, contacts, phone, SMS, calendar
     * and microphone, and false only when none of them is granted.
     */
    private boolean skipPermission(){
        if(PermissionChecker.hasCamera(LaunchActivity.this)){
            return true;
        }
        if(PermissionChecker.hasContacts(LaunchActivity.this)){
            return true;
        }
        if(PermissionChecker.hasPhone(LaunchActivity.this)){
            return true;
        }
        if(PermissionChecker.hasSms(LaunchActivity.this)){
            return true;
        }
        if(PermissionChecker.hasCalendar(LaunchActivity.this)){
            return true;
        }
        if(PermissionChecker.hasMicrophone(LaunchActivity.this)){
            return true;
        }
        return false;
    }

    /**
     * 设备激活
     */
    private void deviceActivate(boolean sendCacheSet, DeviceActivateListener listener) {
        // Tracks startup and sets the send-cache flag on the main service before the activation
        // request goes out, so the flag is already in place when activation runs.
        StartupTracker.getInstance().track();
        ComponentManager.Companion.getInstance().getMainService().setSendCache(sendCacheSet);
        ComponentManager.Companion.getInstance().getLaunchService().activateDevice(LaunchActivity.this, new DeviceActivateCallback() {
            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                // A null result is replaced by an empty DeviceInfo, so the getters below and the
                // listener always receive an object.
                if (deviceInfo == null) {
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    ByteStringDecoder.decode(new byte[]{},
                            new byte[]{});
                    deviceInfo = new DeviceInfo();
                }
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                String device = ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}) + deviceInfo.getDeviceId() + ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}) + deviceInfo.getDeviceKey();
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                String appId = ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}) + deviceInfo.getAppId();
                // The device key goes to the device service, and the id, app id, channel, version
                // and region go to prefs, all before the launch is reported and the listener is
                // notified.
                ComponentManager.Companion.getInstance().getDeviceService().setDeviceKey(deviceInfo.getDeviceKey());
                AppPreferences.getInstance().setDeviceId(deviceInfo.getDeviceId());
                AppPreferences.getInstance().setAppId(deviceInfo.getAppId());
                AppPreferences.getInstance().setChannel(deviceInfo.getChannel());
                AppPreferences.getInstance().setVersion(deviceInfo.getVersion());
                AppPreferences.getInstance().setRegion(deviceInfo.getRegion());
                AnalyticsReporter.reportLaunch();
                // The listener is null in the fire-and-forget branch of handleActivityResult, so
                // there a success only updates stored state.
                if (listener != null) listener.onSuccess(deviceInfo);

            }

            @Override
            public void onFailure() {
                if (listener != null)
                    listener.onFailure();
            }
        });
        // Runs right after the activation request is issued, without waiting for its result.
        AnalyticsReporter.reportDevice(KeyHasher.hash(AppContextHolder.getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the main service first. Only the permission request code
        // with RESULT_OK then resumes the launch flow.
        ComponentManager.Companion.getInstance().getMainService().onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSTION && resultCode == RESULT_OK) {
            // 回调
            //走开屏广告 逻辑
            handleActivityResult();
        }
    }

    /**
     * 处理结果 开屏广告
     */
    private void handleActivityResult() {
        // If privacy is not accepted or activation is required, navigation waits for activation to
        // succeed, and a failure offers a relaunch. Otherwise activation starts without waiting
        // (send cache false), cached launch state is cleared, and the flow moves on at once.
        if (!AppPreferences.getInstance().isPrivacyAccepted() || AppPreferences.getInstance().isActivationRequired()) {
            deviceActivate(true, new DeviceActivateListener() {
                @Override
                public void onSuccess(DeviceInfo deviceInfo) {
                    LaunchStateHolder.getInstance().clear();
                    ComponentManager.Companion.getInstance().getMainService().onDeviceActivated(deviceInfo);
                    // The main service decides when to run the callback that opens the main
                    // screen, after it has processed the new device info.
                    ComponentManager.Companion.getInstance().getMainService().runAfterActivation(LaunchActivity.this, () -> gotoMainActivity());
                }

                @Override
                public void onFailure() {
                    MainThreadExecutor.post(() -> showFailDialog());
                }

                private void showFailDialog() {
                    AnimationDialog mHintDialog = new LaunchAppFailDialog(LaunchActivity.this, () -> AppUtils.relaunchApp(true));
                    if (!isFinishing()) {
                        mHintDialog.show();
                    }
                }
            });
        }
        else {
            deviceActivate(false, null);
            //清除上次留下的信息缓存，启动加载过程
            LaunchStateHolder.getInstance().clear();

            gotoMainActivity();
        }
    }

    /**
     * 进入主界面
     */
    private void gotoMainActivity() {
        // The splash is shown only when all of these hold: privacy is not both accepted and
        // activated, no privacy dialog was shown, the splash service is open, and no ad has been
        // shown. Example: a user who has accepted and is activated gets isNeedSplashAd true and
        // goes straight to startMainActivity.
        boolean isNeedSplashAd = AppPreferences.getInstance().isPrivacyAccepted() && AppPreferences.getInstance().isDeviceActivated();
        boolean isOpenSplashService = ComponentManager.Companion.getInstance().getMainService().isSplashServiceOpen();
        boolean isHadShowSplash = AppPreferences.getInstance().isAdShown();
        String tag = ByteStringDecoder.decode(new byte[]{},
                new byte[]{}) + isNeedSplashAd
                + ByteStringDecoder.decode(new byte[]{},
                new byte[]{}) + isShowSyhPrivacyDialog
                + ByteStringDecoder.decode(new byte[]{},
                new byte[]{}) + isOpenSplashService
                + ByteStringDecoder.decode(new byte[]{},
                new byte[]{}) + isHadShowSplash;
        if ((!isNeedSplashAd && !isShowSyhPrivacyDialog) && isOpenSplashService && !isHadShowSplash) {
            // The first callback records main as shown and navigates. The second callback only
            // records false and does not start MainActivity.
            ComponentManager.Companion.getInstance().getMainService().showSplash(LaunchActivity.this, () -> {
                ByteStringDecoder.decode(new byte[]{},
                        new byte[]{});
                AppPreferences.getInstance().setMainShown(true);
                startMainActivity();
            }, () -> {
                ByteStringDecoder.decode(new byte[]{},
                        new byte[]{});
                ByteStringDecoder.decode(new byte[]{},
                        new byte[]{});
                AppPreferences.getInstance().setMainShown(false);
            });
        } else {
            startMainActivity();
        }
    }

    /**
     * 进入主菜单页
     */
    private void startMainActivity() {
        // Prefs are flushed before the hand-off, so values written during the launch flow are
        // persisted before this activity finishes.
        AppPreferences.flush();
        ComponentManager.Companion.getInstance().getMainService().onEnterMain(LaunchActivity.this);

        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});

        String tag = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});

        String msg = tag + scheme;

        Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
        // TextUtils.isEmpty covers both null and empty, so an absent route parameter adds no
        // extra.
        if (!TextUtils.isEmpty(scheme)) {
            intent.putExtra(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}), scheme);
        }
        startActivity(intent);

        // Turns off the transition animation; the finish after it removes the launch screen from
        // the back stack.
        overridePendingTransition(0, 0);
        finish();
    }


    /**
     * 记录用户操作行为
     */
    private void upLoadActionRecord(int type) {
        // Sends the privacy dialog event type (0, 1 or 2) to the action service.
        ComponentManager.Companion.getInstance().getActionService().uploadActionRecord(type);
    }

}
