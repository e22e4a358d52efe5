/*
 * Holds the parts of an HTTP-style request (URL, method, parameters and headers) through chainable
 * setters that each return the same instance. The method starts as "GET". Maps passed to the
 * setters are stored by reference, not copied.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder2 {

    private String url;
    private String method = "GET";
    private Map<String, String> params;
    private Map<String, String> headers;

    public RequestBuilder2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public RequestBuilder2 setMethod(String method) {
        this.method = method;
        return this;
    }

    public String getMethod() {
        return this.method;
    }

    public RequestBuilder2 setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /**
     * A map is created lazily when none was set, so callers can add entries to the returned map
     * and they stay on this builder.
     */
    public Map<String, String> getParams() {
        if (params == null)
            params = new HashMap<>();
        return params;
    }

    public RequestBuilder2 setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public Map<String, String> getHeaders() {
        if (headers == null)
            headers = new HashMap<>();
        return headers;
    }

}
