package com.talratra.guang.support.api;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import unnamed.AppLifecycleManager;
import unnamed.LoginCallback2;

/** The anti-addiction SDK's entry: checks that the player is logged in, asking for a login when not. */
public class AntiAddictionAPI {
    private static final AntiAddictionAPI INSTANCE = new AntiAddictionAPI();

    public static AntiAddictionAPI getInstance() {
        return INSTANCE;
    }

    /**
     * @return true when no login is needed now; otherwise the login dialog answers through the callback
     */
    public boolean checkAndLogin(LoginCallbackAdapter callback) {
        return AppLifecycleManager.getInstance().canShow(new LoginCallback2() {
            @Override
            public void onLoginSuccess(GameAccountLoginResponse response) {
                callback.onLoginSuccess(response);
            }

            @Override
            public void onRegisterSuccess() {
            }

            @Override
            public void onPrivacyError() {
                callback.onTouristModeEnter();
            }

            @Override
            public void onClose() {
                callback.onBackPressed();
            }

            @Override
            public void dismiss() {
            }

            @Override
            public void showError(String errorMsg) {
                callback.onLoginFailed();
            }
        });
    }
}
