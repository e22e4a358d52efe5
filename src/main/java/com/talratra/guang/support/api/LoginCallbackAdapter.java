package com.talratra.guang.support.api;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

/** The anti-addiction login's answers, each empty here: a caller overrides those it needs. */
public class LoginCallbackAdapter {

    public void onLoginSuccess(GameAccountLoginResponse response) {
    }

    public void onTouristModeEnter() {
    }

    public void onLoginFailed() {
    }

    public void onBackPressed() {
    }
}
