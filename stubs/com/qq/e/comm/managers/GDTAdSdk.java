// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the SDK entry point. init keeps the app id.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static final GDTAdManager AD_MANAGER = new GDTAdManager();
    private static volatile String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String gdtAppId) {
        appId = gdtAppId;
    }

    public static GDTAdManager getGDTAdManger() {
        return AD_MANAGER;
    }

    static String appId() {
        return appId;
    }
}
