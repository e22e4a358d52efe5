package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * An Alipay AuthTask answer: the map's resultStatus, memo and result, and the result's "key=value&..." fields
 * (result_code, auth_code, user_id).
 */
public class AuthResult {
    private final String resultStatus;
    private final String memo;
    private final Map<String, String> fields = new HashMap<>();

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        String status = null;
        String memoText = null;
        String result = null;
        if (rawResult != null) {
            status = rawResult.get("resultStatus");
            memoText = rawResult.get("memo");
            result = rawResult.get("result");
        }
        resultStatus = status;
        memo = memoText;
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                String value = pair.substring(eq + 1);
                if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                fields.put(pair.substring(0, eq), value);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return fields.get("result_code");
    }

    public String getAuthCode() {
        return fields.get("auth_code");
    }

    public String getUserId() {
        return fields.get("user_id");
    }
}
