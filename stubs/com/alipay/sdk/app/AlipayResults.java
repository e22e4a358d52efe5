// Part of the stand-in for the Alipay SDK (com.alipay.sdk.app, not served by Maven Central): the result map of a task.
// There is no Alipay app or Alipay server here, so every task ends as cancelled by the user (resultStatus 6001), never paid.
package com.alipay.sdk.app;

import java.util.HashMap;
import java.util.Map;

final class AlipayResults {
    static final String USER_CANCELLED = "6001";

    private AlipayResults() {
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", USER_CANCELLED);
        result.put("memo", "Alipay is not available here; the user cancelled");
        result.put("result", "");
        return result;
    }
}
