package unnamed;

import org.json.JSONObject;

/** Decides which tracked events are kept back from the server. */
public interface EventFilter {
    boolean isFiltered(String type, JSONObject data);
}
