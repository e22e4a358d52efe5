package unnamed;

import org.json.JSONObject;

/**
 * A JSON request to the server: POSTs its body (a GET when there is none) and hands on the data of the {code, data}
 * envelope it is answered in (CachedJsonRequest2).
 */
public class HttpRequest extends CachedJsonRequest2 {

    public HttpRequest(String url, JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> successListener,
                       NetworkCallbacks.ErrorListener errorListener) {
        super(body == null ? Method.GET : Method.POST, url, body, "{}", successListener, errorListener);
    }

    /** Whether a failed request is tried once more. */
    public void setRetryEnabled(boolean enabled) {
        setRetryPolicy(new RetryPolicy(10000, enabled ? 1 : 0, 1.0f));
    }
}
