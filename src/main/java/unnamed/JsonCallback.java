package unnamed;

import org.json.JSONObject;

/* LEX:start-span */
public interface JsonCallback {

    void onResult(JSONObject result); /* LEX:LINE:1 */
}
/* LEX:end-span */
