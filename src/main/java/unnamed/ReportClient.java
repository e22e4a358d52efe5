package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Posts the app's data reports to the SDK's server; named events go with the event batches. */
public class ReportClient extends BaseReporter {

    public static final String REPORT_PATH = "/stat/report";

    public ReportClient(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return "report";
    }

    public void postJson(JSONObject json, NetworkCallbacks.SuccessListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        JsonRequestHelper.createBuilder(context)
                .setUrl(ApiPath.url(REPORT_PATH))
                .setJsonObject(json)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .build()
                .sendRequest();
    }

    public void send(String event, JSONObject data) {
        EventReporter4.sendJson(event, data);
    }
}
