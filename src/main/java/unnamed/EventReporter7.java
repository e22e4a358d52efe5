package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Sends the SDK's JSON reports to the report address on the server host, or to a given address. */
public class EventReporter7 {

    private static final String REPORT_PATH = "/report/event";

    private final Context context;

    public EventReporter7(Context context) {
        this.context = context;
    }

    /** GETs the report. */
    public void postJson(JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener) {
        send(0, ApiPath.url(REPORT_PATH), body, listener, errorListener);
    }

    /** POSTs the report. */
    public void postFlagged(JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener) {
        send(1, ApiPath.url(REPORT_PATH), body, listener, errorListener);
    }

    /** POSTs the report to the given address. */
    public void postEvent(String url, JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener) {
        send(1, url, body, listener, errorListener);
    }

    private void send(int method, String url, JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener) {
        JsonRequestHelper.createBuilder(context).setMethod(method).setUrl(url).setJsonObject(body)
                .setSuccessListener(listener).setErrorListener(errorListener).build().sendRequest();
    }
}
