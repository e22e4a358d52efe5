// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: the app's answers to the
// SDK's device-information questions.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public abstract String getDevImei();

    public abstract String getDevOaid();

    public abstract boolean alist();

    public abstract boolean isCanUsePhoneState();
}
