// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app, not served by Maven Central). No Alipay app: authorization
// never succeeds; authV2 answers with resultStatus 6001 (the user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return AlipayResults.cancelled();
    }
}
