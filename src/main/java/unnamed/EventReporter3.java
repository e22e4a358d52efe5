package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's numbered check steps (e.g. 2: the signature check), each reported to its server as an event with its code. */
public final class EventReporter3 {

    private EventReporter3() {
    }

    public static void reportEvent(int code) {
        try {
            EventReporter4.sendJson(StringUtils.decode(new byte[]{114, 101, 106, 94, 98, 105, 100, 98, 106}, new byte[]{1}), new JSONObject().put("code", code));
        } catch (JSONException e) {
            Logger3.logException(null, e);
        }
    }
}
