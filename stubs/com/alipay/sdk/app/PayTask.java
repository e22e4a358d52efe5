// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served by Maven Central). No Alipay app: nothing is
// ever paid; payV2 answers with resultStatus 6001 (the user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return AlipayResults.cancelled();
    }
}
