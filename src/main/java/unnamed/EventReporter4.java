package unnamed;

import org.json.JSONObject;

/** The SDK's reports to its own server. */
public final class EventReporter4 {

    private EventReporter4() {
    }

    /** Sends a named event with its data, in the batches of the event uploader. */
    public static void sendJson(String name, JSONObject json) {
        EventUploader.getInstance().track(AppBootstrap.getApplication(), name, json);
    }
}
