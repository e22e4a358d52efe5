// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the ad manager.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public final class GDTAdManager {
    /** What showOpenOrInstallAppDialog answers when no downloaded app waits to be installed or opened. */
    public static final int NO_APP = 0;

    GDTAdManager() {
    }

    /**
     * The stand-in's ads download no apps, so there is never an app to install or open: no dialog is shown and the
     * answer is NO_APP.
     */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return NO_APP;
    }

    /** The buyer id for server-side bidding: made from the app id, empty before init. */
    public String getBuyerId(Map<String, Object> extra) {
        String appId = GDTAdSdk.appId();
        return appId == null ? "" : "gdt-buyer:" + appId;
    }
}
