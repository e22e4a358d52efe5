/*
 * Callback that receives a named event with its Android context and JSON parameters.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface AdEventListener {
    void onEvent(Context context, String event, JSONObject params);
}
