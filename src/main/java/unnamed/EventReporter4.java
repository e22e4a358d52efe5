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

    /** Sends an ad's record with what happened to it (a code, e.g. a pooled ad dropped). */
    public static void reportWithCode(AdPositionConfig record, int code) {
        record.setCode(String.valueOf(code));
        reportObject(record);
    }

    /** Same, naming the position that asked and the loader. */
    public static void reportEvent(AdPositionConfig record, String positionKey, int code, String loaderName) {
        record.setErrorMessage(positionKey + " " + loaderName);
        reportWithCode(record, code);
    }
}
