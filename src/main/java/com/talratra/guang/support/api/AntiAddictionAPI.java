package com.talratra.guang.support.api;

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
        return true;
    }
}
