/*
 * Posts an empty JSON object to an address built by the inherited buildUrl and reports the outcome
 * through the caller's success and error listeners. getTag and getHost are the BaseReporter
 * overrides; the host value is the device status key from DeviceParamsHelper. If building or
 * sending the request throws, the exception is logged and wrapped in a VolleyError, so setup
 * failures reach the same error callback as network failures.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ApiJsonRequest extends BaseReporter {

    private static final String logTag = StringUtils.decode(new byte[]{},new byte[]{});

    public ApiJsonRequest(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        long a = System.currentTimeMillis();
        String str1 = StringUtils.decode(new byte[]{},new byte[]{});
        long b = System.currentTimeMillis();
        long c = b-a;
        if ( c > 1714048252325L){
            System.out.println(c+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return str1;
    }

    @Override
    public String getHost() {
        long a = System.currentTimeMillis();
        String statusKey = DeviceParamsHelper.getStatusKey();
        long b = System.currentTimeMillis();
        long c = b-a;
        if ( c > 1714048252325L){
            System.out.println(c+StringUtils.decode(new byte[]{},new byte[]{}));
        }
            return statusKey;
    }

    public void postJson(final NetworkCallbacks.SuccessListener<JSONObject> listener, final NetworkCallbacks.ErrorListener errorListener) {
        long a = System.currentTimeMillis();
        String url = buildUrl(StringUtils.decode(new byte[]{},new byte[]{}));
        try {
            // The body is always empty; method code 1 is POST in Volley's Request.Method
            // numbering, and the retry policy is built with 30000, 1 and 1.0.
            JSONObject param = new JSONObject();
            ((JsonRequestBuilder) JsonRequestBuilder.newBuilder(AppBootstrap.getApplication())
                    .url(url)
                    .body(param)
                    .successListener(listener)
                    .errorListener(errorListener)
                    .method(1)
                    .retryPolicy(new RetryPolicy(30000, 1, 1.0F))
                    .build()).send();
        } catch (Exception e) {
            Logger3.logException(logTag, e);
            e.printStackTrace();
            // The error listener is optional, so with a null listener a setup failure is only
            // logged and printed.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long b = System.currentTimeMillis();
        long c = b-a;
        if ( c > 1714048252325L){
            System.out.println(c+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }


}
