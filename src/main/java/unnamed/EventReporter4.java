package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/** The SDK's reports to its own server. */
public final class EventReporter4 {

    private EventReporter4() {
    }

    /** Sends a named event with its data, in the batches of the event uploader. */
    public static void sendJson(String name, JSONObject json) {
        EventUploader.getInstance().track(AppBootstrap.getApplication(), name, json);
    }

    /** Sends a report bean as the event named after its class, its public fields as the data. */
    public static void reportObject(Object report) {
        try {
            sendJson(report.getClass().getSimpleName(), new JSONObject(JSON.toJSONString(report)));
        } catch (org.json.JSONException e) {
            Logger3.warn(report.getClass().getSimpleName(), e.getMessage());
        }
    }
}
