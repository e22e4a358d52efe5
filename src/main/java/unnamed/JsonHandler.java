/*
 * Declares a single-method callback that receives an org.json JSONObject; each implementation
 * decides what handling it means.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonHandler {
    void handle(JSONObject jsonObject);
}
