/*
 * Sends ad-info POST requests for the BaseReporter base class. Each request method builds its URL
 * through the inherited buildUrl, puts its string arguments into a JSON body and hands the request
 * to JsonRequestHelper with the caller's listeners. Results reach the caller only through those
 * listeners. A JSON building failure goes to the same error listener as a VolleyError. getHost and
 * getTag supply values the base class asks for.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NetworkCallbacks.ErrorListener;
import unnamed.NetworkCallbacks.SuccessListener;

public class AdInfoRequest extends BaseReporter {

    public AdInfoRequest(Context context) {
        super(context);
    }

    /**
     * Host is the status key from DeviceParamsHelper, returned unchanged.
     */
    @Override
    public String getHost() {
        long currentTimeMillis = System.currentTimeMillis();
        String statusKey = DeviceParamsHelper.getStatusKey();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252880L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return statusKey;
    }

    @Override
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = DecodeHelper.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252880L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    /**
     * Posts one value under a single body key; the method returns nothing, so success or failure
     * arrives later through the two listeners.
     */
    public void requestByParam(String encodeExtra, SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(DecodeHelper.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        try {
            // JSONObject.put throws JSONException on a null key, and the catch below routes that
            // to the error listener; a null value is accepted and just leaves the key out of the
            // body.
            body.put(DecodeHelper.decode(new byte[]{}, new byte[]{}), encodeExtra);
            JsonRequestHelper request = JsonRequestHelper.createBuilder(AppBootstrap.getApplication())
                    .setUrl(url)
                    .setJsonObject(body)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy(15000, 1, 1.0F))
                    .build();
            request.sendRequest();
        } catch (JSONException e) {
            // Without this check a null listener would turn the JSON failure into a
            // NullPointerException; with it, the failure is dropped.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252880L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same flow as requestByParam, but the body carries two values under two keys, and
     * the second put runs only if the first succeeds.
     */
    public void requestByTwoParams(String encodeExtra1, String encodeExtra2,SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(DecodeHelper.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        try {
            body.put(DecodeHelper.decode(new byte[]{}, new byte[]{}), encodeExtra1);
            body.put(DecodeHelper.decode(new byte[]{}, new byte[]{}), encodeExtra2);
            JsonRequestHelper request = JsonRequestHelper.createBuilder(AppBootstrap.getApplication())
                    .setUrl(url)
                    .setJsonObject(body)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy(15000, 1, 1.0F))
                    .build();
            request.sendRequest();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252880L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

}
