/*
 * Extends Volley's StringRequest so it can take NetworkCallbacks listeners and decode bodies with
 * a charset name from StringUtils.decode. It does not use a charset from the response headers. The
 * parsed text is returned as a success, with cache metadata from HttpHeaderParser.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class StringRequest extends com.android.volley.toolbox.StringRequest {

    public StringRequest(String url, NetworkCallbacks.SuccessListener<String> listener, NetworkCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public StringRequest(int method, String url, NetworkCallbacks.SuccessListener<String> listener,
                         NetworkCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringUtils.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // If the decoded charset name is unsupported, it falls back to the platform default
            // charset.
            parsed = new String(response.data);
        }
        // Wraps the text as a success together with cache entry data built from the response
        // headers.
        Response<String> networkCallbacks = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        long time0 = System.currentTimeMillis() - startTime;
        if (time0 > 1714048253158L) System.out.println(time0 + StringUtils.decode(new byte[]{}, new byte[]{}));
        return networkCallbacks;
    }
}
