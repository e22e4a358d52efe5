/*
 * Volley JSON request built on CachedJsonRequest2 that sends its body gzip-compressed. getBody
 * takes the parent's bytes and returns FileUtils2.gzipCompress of them, and getParams adds one
 * decoded name/value pair to the parent's parameter map. Both constructors forward every argument
 * unchanged.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class GzipJsonRequest extends CachedJsonRequest2 {
    public GzipJsonRequest(int i, String str, JSONObject jSONObject, String str2, NetworkCallbacks.SuccessListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        super(i, str, jSONObject, str2, successListener, errorListener);
    }

    /**
     * Same as the first constructor, with a trailing int passed through to the parent.
     */
    public GzipJsonRequest(int i, String str, JSONObject jSONObject, String str2, NetworkCallbacks.SuccessListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener, int i2) {
        super(i, str, jSONObject, str2, successListener, errorListener, i2);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent's map is changed in place and returned, so the added entry replaces any value
        // already under that name.
        Map<String, String> params = super.getParams();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253158L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    @Override
    public byte[] getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        // Compression wraps whatever the parent produces, and the elapsed check covers both body
        // building and compression.
        byte[] bArr = FileUtils2.gzipCompress(super.getBody());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253158L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bArr;
    }
}
