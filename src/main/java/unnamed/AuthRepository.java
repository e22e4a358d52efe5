package unnamed;

/**
 * The account server's requests: the signed-in user's profile, the app's configuration and the Alipay auth info.
 * Each goes to a path on the server host the remote config names (the SDK's setting by default); the answer's data
 * (the {code, data} envelope unwrapped by JsonRequestHelper) comes back to the success listener.
 */
public class AuthRepository {
    public static final String PROFILE_PATH = "/account/profile";
    public static final String APP_CONFIG_PATH = "/account/app-config";
    public static final String ALIPAY_AUTH_INFO_PATH = "/account/alipay/auth-info";

    private static final AuthRepository INSTANCE = new AuthRepository();

    public static AuthRepository getInstance() {
        return INSTANCE;
    }

    public void requestProfile(NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(PROFILE_PATH, success, error);
    }

    public void requestUserInfo(NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(APP_CONFIG_PATH, success, error);
    }

    public void requestAlipayAuthInfo(NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(ALIPAY_AUTH_INFO_PATH, success, error);
    }

    private void post(String path, NetworkCallbacks.SuccessListener<org.json.JSONObject> success, NetworkCallbacks.ErrorListener error) {
        JsonRequestHelper.createBuilder(AppContextHolder.getApp())
                .setUrl(RootPathResolver.resolveRootPath(AppContextHolder.getApp()) + path)
                .setSuccessListener(success)
                .setErrorListener(error)
                .build()
                .sendSignedRequest();
    }
}
