/*
 * Subclasses serialize themselves by passing their runtime class to JsonUtils2.toJson.
 */
package unnamed;

import org.json.JSONObject;

public class JsonModel {
    public JSONObject toJson() {
        return JsonUtils2.toJson(this, this.getClass());
    }
}
