package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The device-login client (UserSessionManager): logs the device in with its info, and reports error codes and actions. */
public class EventReporter6 extends BaseReporter {

    private static final String LOGIN_PATH = "/device/login";
    private static final String ERROR_PATH = "/device/error";
    private static final String ACTION_PATH = "/device/action";

    public EventReporter6(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return "/session";
    }

    public void sendDeviceInfo(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(LOGIN_PATH, DeviceParamsHelper.buildDeviceInfo(context), success, error);
    }

    public void reportEvent(int code, String message) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            body.put("message", message);
        } catch (JSONException e) {
            // ignore
        }
        post(ERROR_PATH, body, null, null);
    }

    public void reportAction(int action) {
        JSONObject body = new JSONObject();
        try {
            body.put("action", action);
        } catch (JSONException e) {
            // ignore
        }
        post(ACTION_PATH, body, null, null);
    }

    private void post(String path, JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        ((JsonRequestBuilder) JsonRequestBuilder.newBuilder(context).url(buildUrl(path)).body(body)
                .successListener(success).errorListener(error).method(1).build()).send();
    }
}
