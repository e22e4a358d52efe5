package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * UserManager's requests to the user server: signing in with the WeChat profile, the user's info and status, and
 * posting named values. Each posts its fields to a path on the server host the remote config names; the answer's
 * data comes back to the success listener.
 */
public class ApiRequests {

    public static final String LOGIN_PATH = "/user/login";
    public static final String BATCH_PATH = "/user/batch";
    public static final String USER_INFO_PATH = "/user/info";
    public static final String STATUS_PATH = "/user/status";

    private final Context context;

    public ApiRequests(Context context) {
        this.context = context;
    }

    public void postFields(String avatarUrl, String nickname, String openId, String unionId,
                           NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        JSONObject body = new JSONObject();
        try {
            body.put("avatarUrl", avatarUrl);
            body.put("nickName", nickname);
            body.put("openId", openId);
            body.put("unionId", unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(LOGIN_PATH, body, success, error);
    }

    public void postBatch(Map<String, String> values, NetworkCallbacks.SuccessListener<JSONObject> success,
                          NetworkCallbacks.ErrorListener error) {
        post(BATCH_PATH, new JSONObject(values), success, error);
    }

    public void fetchConfig(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(USER_INFO_PATH, new JSONObject(), success, error);
    }

    public void fetchStatus(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(STATUS_PATH, new JSONObject(), success, error);
    }

    private void post(String path, JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        JsonRequestHelper.createBuilder(context)
                .setUrl(RootPathResolver.resolveRootPath(context) + path)
                .setJsonObject(body)
                .setSuccessListener(success)
                .setErrorListener(error)
                .build()
                .sendSignedRequest();
    }
}
