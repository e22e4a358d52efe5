package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Last step of the signed device header: adds the extras the SDK's config carries ({@link SdkConfig2#getExtras()})
 * after the signature was made, without replacing a field already in the header.
 */
public final class PayloadProcessor {

    public static void process(JSONObject payload) {
        SdkConfig2 config = ComponentRegistry.get(SdkConfig2.class);
        JSONObject extras = config != null ? config.getExtras() : null;
        if (extras == null) {
            return;
        }
        Iterator<String> keys = extras.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!payload.has(key)) {
                try {
                    payload.put(key, extras.opt(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
