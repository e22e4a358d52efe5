package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The device check-in client (UserSessionManager): POSTs the device's info to the SDK's server and answers with the login result. */
public class EventReporter5 extends BaseReporter {

    private static final String CHECK_IN_PATH = "/device/check-in";

    public EventReporter5(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return "/session";
    }

    public void reportDeviceInfo(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        ((JsonRequestBuilder) JsonRequestBuilder.newBuilder(context).url(buildUrl(CHECK_IN_PATH))
                .body(DeviceParamsHelper.buildDeviceInfo(context)).successListener(success).errorListener(error)
                .method(1).build()).send();
    }
}
