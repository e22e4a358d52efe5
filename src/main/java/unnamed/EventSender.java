package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports one ad action (with its ad, app and position ids) to the SDK's server at once. */
public class EventSender extends BaseReporter {

    public static final String ACTION_PATH = "/stat/action";

    public EventSender(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return "action";
    }

    public void upload(int action, String adId, String appId, String posId, String eventParams,
                       NetworkCallbacks.SuccessListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("action", action).put("adId", adId).put("appId", appId).put("posId", posId).put("params", eventParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonRequestHelper.createBuilder(context)
                .setUrl(ApiPath.url(ACTION_PATH))
                .setJsonObject(body)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .build()
                .sendRequest();
    }
}
