/*
 * Runs the anti-addiction gate in front of the game: it builds the login, tourist, registration
 * and tourist-timeout dialogs up front and routes their callbacks into account checks and logins.
 * Credentials go out through `JsonPostRequest.postReport` for verification and through
 * `GameAccountLoginRequest` for account or token login. A successful login stores the session in
 * `UsageTracker2`, may tell the `LoginCallback2` listener and may register this object with
 * `AppState`. The listener is set by `onResult` or `onSettingsResult`, and every use of it is
 * null-checked. The limit, real-name, verify and exit dialogs are created lazily on first need and
 * then reused.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

public class AntiAddictionLogin implements LoginDialog.LoginListener, AntiAddictionTouristDialog.TouristListener, RegisterDialog.RegisterListener, TouristTimeoutDialog.TouristDialogListener, AntiAddictionService, ReportListener {
    /**
     * Used only in `verifyAccountOnline`, to post the four verification values.
     */
    private JsonPostRequest timerHelper;
    /**
     * Set only when `AppLifecycleManager.isClosed()` is true at construction, so it stays null in
     * the other mode.
     */
    private AntiAddictionLoginDialog loginCallbackHolder;
    private BaseAntiDialog realNameDialog;
    /**
     * Receives login, registration, error and close notifications; may be null, so each call on it
     * is guarded.
     */
    private LoginCallback2 listener;
    private BaseAntiDialog verifyDialog;
    private BaseAntiDialog limitDialog;
    private BaseAntiDialog exitDialog;
    private BaseAntiDialog waitDialog;
    private BaseAntiDialog loginDialog;
    private GameAccountLoginRequest loginRequester;
    private BaseAntiDialog noticeDialog;
    private BaseAntiDialog statusDialog;

    public AntiAddictionLogin() {
        // In closed mode the single anti-addiction dialog handles both login and tourist entry;
        // otherwise `LoginDialog` is used with this object as its listener.
        if (AppLifecycleManager.getInstance().isClosed()) {
            loginCallbackHolder = AntiAddictionLoginDialog.newInstance(new AntiAddictionLoginDialog.LoginDialogListener() {
                @Override
                public void onLogin(final RegisterView view, final String username, final String password) {
                    // The device unique id is passed twice, and those two copies become the first
                    // two `postReport` arguments, ahead of username and password.
                    verifyAndLogin(AntiAddictionLogin.this, view, username, password, DeviceInfo2.getUniqueId(Utils.getApp()), DeviceInfo2.getUniqueId(Utils.getApp()));
                }

                @Override
                public void onTouristMode() {
                    // Tourist entry here opens the registration dialog, not the tourist dialog.
                    onRegister2();
                }

                @Override
                public void notifyListenerDone() {
                    AntiAddictionLogin.this.notifyListenerDone();
                }

                @Override
                public void onCancelled() {
                    AntiAddictionLogin.this.onClose();
                }

                @Override
                public void notifyStatusChanged() {
                    AntiAddictionLogin.this.notifyStatusChanged();
                }
            });
            // Aliasing lets `showMainDialog` show the right dialog in either mode.
            loginDialog = loginCallbackHolder;
        } else {
            loginDialog = LoginDialog.create(this);
        }
        // These four dialogs are built eagerly and never reassigned, so they are never null,
        // unlike the lazily created ones.
        waitDialog = AntiAddictionTouristDialog.create(this);
        statusDialog = RegisterDialog.newInstance(this);
        noticeDialog = TouristTimeoutDialog.newInstance(this);
        loginRequester = new GameAccountLoginRequest();
        timerHelper = new JsonPostRequest();
    }

    private void notifyListenerError(final RegisterView view, final String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    /**
     * These static forwarders let the anonymous callbacks below reach this instance's private
     * methods.
     */
    public static void dispatchFailure(final AntiAddictionLogin antiAddictionLogin, final AdStateCallback adStateCallback, final String s) {
        antiAddictionLogin.handleLoginError(adStateCallback, s);
    }

    public static void dispatchLoginSuccess(final AntiAddictionLogin antiAddictionLogin, final AdStateCallback adStateCallback, final String s, final GameAccountLoginResponse gameAccountLoginResponse, final boolean b, final boolean b2) {
        antiAddictionLogin.onLoginSuccess(adStateCallback, s, gameAccountLoginResponse, b, b2);
    }

    public static void handleVerifyResult(final AntiAddictionLogin antiAddictionLogin, final RegisterView view) {
        antiAddictionLogin.handleVerified(view);
    }

    public static void notifyLoginFailed(final AntiAddictionLogin antiAddictionLogin, final RegisterView view, final String s) {
        antiAddictionLogin.notifyListenerError(view, s);
    }

    public static void showDefaultDialog(final AntiAddictionLogin antiAddictionLogin) {
        antiAddictionLogin.showMainDialog();
    }

    public static void verifyAndLogin(final AntiAddictionLogin antiAddictionLogin, final RegisterView view, final String s, final String s2, final String s3, final String s4) {
        antiAddictionLogin.verifyAccountOnline(view, s, s2, s3, s4);
    }

    private void enterGame() {
        AppState.getInstance().register(this);
    }

    /**
     * Logs in with a saved token; the two flags pass unchanged to `onLoginSuccess` to decide
     * whether the listener is told and whether the game is entered.
     */
    private void requestLogin(final String account, final String password, final boolean notifyListener, final boolean enterGame) {
        loginRequester.loginWithToken(account, password, new ResultCallback6<GameAccountLoginResponse>() {
            @Override
            public void onFailure(final String s) {
                // Duration value 1 is `Toast.LENGTH_LONG`.
                Toast.makeText(AppBootstrap.getApplication(), s, 1).show();
                showDefaultDialog(AntiAddictionLogin.this);
                // Clearing the tracker after a failed token login drops the saved credentials, so
                // the next `onSettingsResult` does not retry them.
                UsageTracker2.getInstance().clearAll();
            }

            @Override
            public void onSuccess(final GameAccountLoginResponse gameAccountLoginResponse) {
                dispatchLoginSuccess(AntiAddictionLogin.this, null, account, gameAccountLoginResponse, notifyListener, enterGame);
            }
        });
    }

    private void showLoginDialog() {
        waitDialog.show();
    }

    /**
     * Gets its result from a server response: `resetDay` runs before `saveSession`, which stores
     * the account, token, device id, the juvenile hour limit cast to int and the adult flag.
     */
    private void onLoginSuccess(final AdStateCallback adStateCallback, final String s, final GameAccountLoginResponse gameAccountLoginResponse, final boolean b, final boolean b2) {
        if (adStateCallback != null) {
            adStateCallback.onAdDismissed();
        }
        UsageTracker2.getInstance().resetDay();
        UsageTracker2.getInstance().saveSession(s, gameAccountLoginResponse.getToken(), gameAccountLoginResponse.getDeviceId(), (int) gameAccountLoginResponse.getJuvenilesPlayGameMaxHour(), gameAccountLoginResponse.getIsAdult());
        // Example: `onError` leads here with `b` false and `b2` true, so the listener is not told
        // but `enterGame` still runs.
        if (this.listener != null && b) {
            this.listener.onLoginSuccess(gameAccountLoginResponse);
        }
        if (b2) {
            this.enterGame();
        }
    }

    private void handleVerified(final RegisterView registerView) {
        if (this.listener != null) {
            this.listener.onRegisterSuccess();
        }
        // In closed mode a verified registration logs in straight away, with the device id as both
        // account and password and the closed-mode dialog as the callback; otherwise the register
        // view is closed and the main dialog returns.
        if (AppLifecycleManager.getInstance().isClosed()) {
            this.submitAccountLogin(loginCallbackHolder, DeviceInfo2.getUniqueId(Utils.getApp()), DeviceInfo2.getUniqueId(Utils.getApp()));
        } else {
            if (registerView != null) {
                registerView.showRegisterSuccess();
                registerView.dismissDialog();
            }
            this.showMainDialog();
        }
    }

    private boolean isDialogShowing(final BaseAntiDialog baseAntiDialog) {
        return baseAntiDialog != null && baseAntiDialog.isShowing();
    }

    /**
     * When `AppState` requires login, a failure opens the exit dialog instead of reaching the
     * callback; the listener's `showError` runs in both cases.
     */
    private void handleLoginError(final AdStateCallback adStateCallback, final String s) {
        if (AppState.getInstance().isLoginRequired()) {
            onDialogDismissed();
        } else if (adStateCallback != null) {
            adStateCallback.onStateChanged(s);
        }
        if (listener != null) {
            listener.showError(s);
        }
    }

    /**
     * The callback fires only when the loading dialog runs its action, after the usage tracker has
     * been cleared.
     */
    private void runOnWorker(final Callback4 callback4) {
        LoadingDialogFactory.create(() -> {
            UsageTracker2.getInstance().clearAll();
            if (callback4 != null) {
                callback4.fire();
            }
        }).show();
    }

    private void showSecondaryDialog() {
        statusDialog.show();
    }

    private void showMainDialog() {
        loginDialog.show();
    }

    // true while any of the anti-addiction dialogs is showing
    @Override
    public boolean isReady() {
        // Null dialogs count as not showing. Once `b` is true it stays true, so with only
        // `noticeDialog` showing the result turns true at index 3 and holds.
        boolean b = false;
        final BaseAntiDialog[] array = { loginDialog, statusDialog, waitDialog, noticeDialog, exitDialog, realNameDialog, verifyDialog, limitDialog };
        int i = 0;
        int length = array.length;

        boolean b2 = false;
        while (i < length) {
            b2 = (b || isDialogShowing(array[i]));
            ++i;
            b = b2;
        }
        return b;
    }

    @Override
    public void onTouristMode2() {
        this.showLoginDialog();
    }

    @Override
    public void onReport(final Callback4 callback4) {
        this.runOnWorker(callback4);
    }

    @Override
    public void submitAccountLogin(final AdStateCallback callback, final String account, final String password) {
        // Account login always asks for both listener notification and game entry on success,
        // unlike the token path.
        loginRequester.loginWithAccount(account, password, new ResultCallback6<GameAccountLoginResponse>() {
            @Override
            public void onFailure(final String s) {
                dispatchFailure(AntiAddictionLogin.this, callback, s);
            }

            @Override
            public void onSuccess(final GameAccountLoginResponse gameAccountLoginResponse) {
                dispatchLoginSuccess(AntiAddictionLogin.this, callback, account, gameAccountLoginResponse, true, true);
            }
        });
    }

    @Override
    public void onTouristMode() {
        LogHelper.logInfo(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        // The visit is recorded and the game entered whether or not a listener is set.
        UsageTracker2.getInstance().recordVisit();
        if (this.listener != null) {
            this.listener.onPrivacyError();
        }
        this.enterGame();
    }

    @Override
    public void onRegister2() {
        this.showSecondaryDialog();
    }

    @Override
    public BaseAntiDialog getAntiDialog() {
        // a tourist whose time is up may register or leave
        if (AppLifecycleManager.getInstance().getAdType() == 1) {
            // `startAntiCheck` shows `noticeDialog` before it is returned, while the other branch
            // shows the limit dialog itself.
            startAntiCheck();
            return noticeDialog;
        }
        if (limitDialog == null) {
            limitDialog = ConfirmButtonPreference.create(2);
        }
        limitDialog.show();
        return limitDialog;
    }

    @Override
    public void onResult(final LoginCallback2 listener) {
        // The listener is stored before the dialog opens, so callbacks from that dialog can reach
        // it.
        this.listener = listener;
        this.showMainDialog();
    }

    @Override
    public void onDialogDismissed() {
        if (exitDialog == null) {
            // Built once and reused on later dismissals.
            exitDialog = new ExitDialog();
        }
        exitDialog.show();
    }

    @Override
    public void startAntiCheck() {
        noticeDialog.show();
    }

    @Override
    public void notifyListenerDone() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public void onClose() {
        this.showMainDialog();
    }

    @Override
    public void onRegister() {
        this.showMainDialog();
    }

    @Override
    public void onGoLogin() {
        this.showMainDialog();
    }

    @Override
    public void onRegister(final RegisterView registerView, final String s, final String s2, final String s3, final String s4, final String s5, final boolean b) {
        // Checks run in order: all five fields filled, `s4` matching `s5`, a date check on `s2`,
        // then consent `b`. The first failure reports to the view and stops.
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s2) || TextUtils.isEmpty(s3) || TextUtils.isEmpty(s4) || TextUtils.isEmpty(s5)) {
            registerView.showRegisterError();
            return;
        }
        if (!s4.equals(s5)) {
            registerView.showRegisterError();
            return;
        }
        // If `DateParser.parse` throws, the message keeps this initial value and the emptiness
        // check below decides on it.
        String errorMessage = StringUtils.decode(new byte[]{}, new byte[]{});
        try {
            errorMessage = DateParser.parse(s2);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            registerView.showToast(errorMessage);
            return;
        }
        if (!b) {
            registerView.showPrivacyError();
            return;
        }
        // `verifyAccountOnline` sends `s3` and `s4` as the first two `postReport` values and `s`,
        // `s2` as the last two.
        verifyAccountOnline(registerView, s, s2, s3, s4);
    }

    @Override
    public void onError(final LoginCallback2 loginCallback2) {
        // Trace: `onSettingsResult(true, false, cb)` calls `requestLogin(..., false, true)`, which
        // enters the game without notifying the listener.
        this.onSettingsResult(true, false, loginCallback2);
    }

    @Override
    public void onSettingsResult(final boolean b, final boolean b2, final LoginCallback2 listener) {
        this.listener = listener;
        final UsageTracker2 instance = UsageTracker2.getInstance();
        final String storedText = instance.getStoredText();
        // The flag order flips here: `b2` becomes the notify flag and `b` the enter-game flag.
        this.requestLogin(instance.getStoredValue(), storedText, b2, b);
    }

    @Override
    public void onExit() {
        final SimpleCallback adConfig = AppLifecycleManager.getInstance().getAdConfig();
        // `getAdConfig` may return null, and then nothing happens.
        if (adConfig != null) {
            adConfig.onComplete();
        }
    }

    @Override
    public void stopAntiCheck() {
        if (realNameDialog == null) {
            realNameDialog = ConfirmButtonPreference.create(0);
        }
        realNameDialog.show();
    }

    @Override
    public void onCancel() {
        this.showMainDialog();
    }

    @Override
    public void refreshDialog() {
        if (verifyDialog == null) {
            verifyDialog = ConfirmButtonPreference.create(1);
        }
        verifyDialog.show();
    }

    @Override
    public void onLogin(final AdStateCallback adStateCallback, final String s, final String s2, final boolean b) {
        // `adStateCallback` is dereferenced without a null check, so callers must pass one.
        // Missing consent is reported first; with both fields filled the account is submitted,
        // otherwise `onAdReady` is called.
        if (!b) {
            adStateCallback.showPrivacyError();
            return;
        }
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2)) {
            this.submitAccountLogin(adStateCallback, s, s2);
            return;
        }
        adStateCallback.onAdReady();
    }

    @Override
    public void notifyStatusChanged() {
        if (this.listener != null) {
            this.listener.onClose();
        }
    }

    /**
     * Success moves on to `handleVerified`, which may chain into an account login; failure only
     * shows the server message in the view, if one is given.
     */
    private void verifyAccountOnline(final RegisterView view, final String username, final String s, final String s2, final String s3) {
        timerHelper.postReport(s2, s3, username, s, new ResultCallback6<Object>() {
            @Override
            public void onFailure(String s) {
                LogHelper.logInfo(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + s);
                // The message reaches the view only when `view` is non-null.
                notifyLoginFailed(AntiAddictionLogin.this, view, s);
            }

            @Override
            public void onSuccess(Object o) {
                LogHelper.logInfo(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + o);
                AntiAddictionLogin.handleVerifyResult(AntiAddictionLogin.this, view);
            }
        });
    }
}
