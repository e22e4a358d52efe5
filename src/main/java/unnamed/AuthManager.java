package unnamed;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PayAuthenticator's requests to the account server: the Alipay auth info, the sign-in with an Alipay auth result, and
 * the report of a payment Alipay did not complete. Paths on the server host the remote config names.
 */
public class AuthManager {
    public static final String AUTH_INFO_PATH = "/pay/alipay/auth-info";
    public static final String AUTH_PATH = "/pay/alipay/auth";
    public static final String PAY_RESULT_PATH = "/pay/alipay/result";

    private final Application application;

    public AuthManager(Application application) {
        this.application = application;
    }

    public void fetchAuthInfo(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(AUTH_INFO_PATH, new JSONObject(), success, error);
    }

    public void requestAuth(String alipayOpenId, String authCode, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        JSONObject body = new JSONObject();
        try {
            body.put("alipayOpenId", alipayOpenId);
            body.put("authCode", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(AUTH_PATH, body, success, error);
    }

    public void submitPayResult(String payResult, String adId) {
        JSONObject body = new JSONObject();
        try {
            body.put("result", payResult);
            body.put("adId", adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(PAY_RESULT_PATH, body, null, null);
    }

    private void post(String path, JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        JsonRequestHelper.createBuilder(application)
                .setUrl(RootPathResolver.resolveRootPath(application) + path)
                .setJsonObject(body)
                .setSuccessListener(success)
                .setErrorListener(error)
                .build()
                .sendSignedRequest();
    }
}
