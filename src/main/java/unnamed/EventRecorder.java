/*
 * Contract for recording named events with JSON parameters and flushing them.
 */
package unnamed;

import org.json.JSONObject;

public interface EventRecorder {
    void record(String eventName, JSONObject params);

    void flush();
}
