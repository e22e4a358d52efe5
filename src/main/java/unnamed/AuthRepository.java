package unnamed;

/**
 * The account server's requests: the signed-in user's profile, the app's configuration and the Alipay auth info.
 * Also binds a granted Alipay or WeChat authorization to the account. Each goes to a path on the server host the remote config names (the SDK's setting by default); the answer's data
 * (the {code, data} envelope unwrapped by JsonRequestHelper) comes back to the success listener.
 */
public class AuthRepository {
    public static final String PROFILE_PATH = "/account/profile";
    public static final String APP_CONFIG_PATH = "/account/app-config";
    public static final String ALIPAY_AUTH_INFO_PATH = "/account/alipay/auth-info";
    public static final String ALIPAY_BIND_PATH = "/account/alipay/bind";
    public static final String WEIXIN_BIND_PATH = "/account/weixin/bind";

    private static final AuthRepository INSTANCE = new AuthRepository();

    public static AuthRepository getInstance() {
        return INSTANCE;
    }

    public void requestProfile(NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(PROFILE_PATH, null, success, error);
    }

    public void requestUserInfo(NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(APP_CONFIG_PATH, null, success, error);
    }

    public void requestAlipayAuthInfo(NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(ALIPAY_AUTH_INFO_PATH, null, success, error);
    }

    public void bindAlipay(String authCode, String alipayUserId, NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("authCode", authCode);
            body.put("alipayUserId", alipayUserId);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        post(ALIPAY_BIND_PATH, body, success, error);
    }

    public void bindWeixin(String code, NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("code", code);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        post(WEIXIN_BIND_PATH, body, success, error);
    }

    private void post(String path, org.json.JSONObject body, NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        JsonRequestHelper.createBuilder(AppContextHolder.getApp())
                .setUrl(RootPathResolver.resolveRootPath(AppContextHolder.getApp()) + path)
                .setJsonObject(body)
                .setSuccessListener(success)
                .setErrorListener(error)
                .build()
                .sendSignedRequest();
    }
}
