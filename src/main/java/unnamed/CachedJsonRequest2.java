/*
 * Sends a Volley JSON request whose cached request text travels as a header. The gzip-compressed
 * response is unzipped and parsed, then a business envelope is unwrapped before data reaches the
 * success listener. The response flows from parseNetworkResponse to deliverResponse to
 * parseResponse. parseResponse compares an integer read from the envelope with successCode and
 * either delivers the inner object or sends a YGServerError to the error listener. Each overridden
 * method measures its own elapsed time and prints it only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CachedJsonRequest2 extends JsonObjectRequest {

    public static final int STATUS_SUCCESS = 0;

    public static final int STATUS_NETWORK_ERROR = -1;

    public static final int STATUS_SERVER_ERROR = -2;

    public static final int STATUS_AUTH_ERROR = -3;

    public static final int STATUS_PARSE_ERROR = -4;

    /**
     * Request text that getHeaders sends as a single header value; it comes from the constructor
     * argument, with one field removed when the text parses as JSON.
     */
    private String textCache;

    /***
     * 业务请求成功返回码
     */
    private int successCode = 0;

    /**
     * Delegates with requestCode 0, so a response counts as successful when the integer
     * parseResponse reads equals 0.
     */
    public CachedJsonRequest2(int method,
                              String url,
                              JSONObject jsonRequest,
                              String request,
                              final NetworkCallbacks.SuccessListener<JSONObject> successListener,
                              final NetworkCallbacks.ErrorListener errorListener) {
        this(method, url, jsonRequest, request, successListener, errorListener, 0);
    }

    public CachedJsonRequest2(int method,
                              String url,
                              JSONObject jsonRequest,
                              String request,
                              final NetworkCallbacks.SuccessListener<JSONObject> successListener,
                              final NetworkCallbacks.ErrorListener errorListener, int requestCode) {
        super(method, url, jsonRequest, successListener, errorListener);

        textCache = request;

        // 去掉缓存参数中的指定字段
        try {
            // If the request text is not valid JSON, the exception is printed and textCache keeps
            // the raw text unchanged.
            JSONObject jsonObject = new JSONObject(textCache);
            if (jsonObject.has(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(StringUtils.decode(new byte[]{}, new byte[]{}));
                textCache = jsonObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The requestCode argument becomes the business success value compared in parseResponse.
        successCode = requestCode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long start = System.currentTimeMillis();
        // When textCache is non-empty, the returned map holds only that one header, so the headers
        // from super.getHeaders() are not sent.
        if (!TextUtils.isEmpty(textCache)) {
            Map<String, String> localMap = new HashMap<>();
            localMap.put(StringUtils.decode(new byte[]{66, 79, 75, 78, 79, 88}, new byte[]{42}), textCache);
            long spend = System.currentTimeMillis() - start;
            // Elapsed time is printed only when it exceeds this fixed threshold; the same check
            // closes each overridden method below.
            if(spend > 1714048253159L){
                System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return localMap;
        }
        Map<String, String> it = super.getHeaders();
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048253159L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return it;
    }

    @Override
    public String getBodyContentType() {
        long start = System.currentTimeMillis();
        String ANS = StringUtils.decode(new byte[]{96, 113, 113, 109, 104, 98, 96, 117, 104, 110, 111, 46, 107, 114, 110, 111, 58, 33, 98, 105, 96, 115, 114, 100, 117, 60, 116, 117, 103, 44, 57}, new byte[]{1});
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048253159L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ANS;
    }

    public void parseResponse(JSONObject localObject) {
        long start = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + localObject + "");
        }
        try {
            // optInt returns 0 when the key is missing or not numeric, so with the default
            // successCode of 0 a response lacking it is treated as success.
            final int code = localObject.optInt(StringUtils.decode(new byte[]{73, 69, 78, 79}, new byte[]{42}));
            if (code == successCode) {
                final String status = localObject.optString(StringUtils.decode(new byte[]{78, 75, 94, 75}, new byte[]{42}));
                // An empty string, which optString also returns for a missing key, or the decoded
                // literal makes the request deliver an empty JSONObject instead of the inner
                // object.
                if (StringUtils.decode(new byte[]{68, 95, 70, 70}, new byte[]{42}).equals(status) || "".equals(status)) {
                    // 无数据时返回空对象
                    super.deliverResponse(new JSONObject());
                } else {
                    // super.deliverResponse is called directly because this class's override
                    // routes back into parseResponse. optJSONObject returns null when the value is
                    // not a JSON object, so the listener can receive null here.
                    super.deliverResponse(localObject.optJSONObject(StringUtils.decode(new byte[]{78, 75, 94, 75}, new byte[]{42})));
                }
            } else {
                // Any other value becomes a YGServerError carrying that value and a message string
                // read from the response, delivered to the error listener.
                String desc = localObject.optString(StringUtils.decode(new byte[]{71, 89, 77}, new byte[]{42}));
                YGServerError error = new YGServerError();
                error.setErrorCode(code);
                error.setMessage(desc);
                deliverError(error);
            }
        } catch (Exception e) {
            if (Logger3.isEnabled()) {
                e.printStackTrace();
            }
            // Unexpected exceptions, such as a null localObject, become a ParseError that keeps
            // the original stack trace.
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048253159L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long start = System.currentTimeMillis();
        // Every successful Volley delivery passes through parseResponse instead of going straight
        // to the listener.
        parseResponse((JSONObject) response);
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048253159L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse paramNetworkResponse) {
        long start = System.currentTimeMillis();
        try {
            // The body is unzipped to a string before JSON parsing; a failure in either step is
            // returned as a ParseError rather than thrown.
            String jsonString = FileUtils2.gunzipToString(paramNetworkResponse.data);
            JSONObject jsonObject = new JSONObject(jsonString);
            // Cache metadata for Volley is taken from the response headers through
            // HttpHeaderParser.
            Response<JSONObject> c = Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(paramNetworkResponse));
            long spend = System.currentTimeMillis() - start;
            if(spend > 1714048253159L){
                System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return c;
        } catch (Exception ex) {
            Response<JSONObject> b = Response.error(new ParseError(ex));
            long spend = System.currentTimeMillis() - start;
            if(spend > 1714048253159L){
                System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
    }

    @Override
    public byte[] getBody() {
        long start = System.currentTimeMillis();
        // The body is the serialised jsonRequest given to the constructor, or null when that
        // argument was null.
        byte [] ANS = super.getBody();
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048253159L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ANS;
    }

}
