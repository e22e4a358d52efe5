package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The logout-tip switch client (LogoutChecker): POSTs the device's info to the SDK's server and answers with the switch's config. */
public class RemoteConfigClient extends BaseReporter {

    private static final String LOGOUT_CONFIG_PATH = "/device/logout-config";

    public RemoteConfigClient(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return "/session";
    }

    public void fetch(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        ((JsonRequestBuilder) JsonRequestBuilder.newBuilder(context).url(buildUrl(LOGOUT_CONFIG_PATH))
                .body(DeviceParamsHelper.buildDeviceInfo(context)).successListener(success).errorListener(error)
                .method(1).build()).send();
    }
}
