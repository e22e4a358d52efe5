/*
 * Builds a Volley request with a caller-supplied JSON body and a second string built from device
 * information stamped with the current time, then adds the request to a queue. A caller gets a
 * Builder from createBuilder and sets the URL, method, body, listeners and retry settings; build()
 * then copies that state into the public fields of a JsonRequestHelper. sendSignedRequest and
 * sendRequest each run buildSignedPayload, buildParams and buildRequest in that order, then add
 * the result to the queue. Responses come back through deliverSuccess or deliverError, which log
 * the exchange and forward it to the caller's listeners. The two send paths differ only in the
 * flag they pass to buildSignedPayload.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建并发送 JSON 请求，参数通过 Builder 配置。
 *
 * 使用方式：
 *   JsonRequestHelper.createBuilder(context)
 *           .setUrl(url)
 *           .setMethod(method)
 *           .setJsonObject(payload)
 *           .setJsonArray(jsonArray)
 *           .setSuccessListener(callbacks::onSuccess)
 *           .setErrorListener(callbacks::onError)
 *           .setRetryPolicy(retryPolicy)
 *           .setRetries(0)
 *           .build()
 *           .sendSignedRequest();
 */
public class JsonRequestHelper {
    /**
     * Tag shared by every Logger3.verbose call in this class; it is decoded once, when the class
     * is initialised.
     */
    public static final String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Volley method code. The Builder defaults it to 1, which is Volley's Request.Method.POST.
     */
    public int method;
    /**
     * Not null right after build(), which rejects a null URL. The field is public and mutable, so
     * a later assignment skips that check.
     */
    @NonNull
    public String url;
    /**
     * Object body. build() replaces a null with an empty JSONObject, so the field starts out
     * non-null.
     */
    public JSONObject jsonParams;
    /**
     * Optional array body. When it is non-null and non-empty, buildParams uses it instead of
     * jsonParams.
     */
    public JSONArray jsonArray;
    /**
     * May be null; a successful response is then only logged.
     */
    public NetworkCallbacks.SuccessListener<JSONObject> successListener;
    /**
     * May be null; a failure is then only logged.
     */
    public NetworkCallbacks.ErrorListener errorListener;
    /**
     * Passed unchanged to CachedJsonRequest2, separately from retryPolicy. The Builder default is
     * 0.
     */
    public int retries;
    /**
     * When null, buildRequest attaches a default RetryPolicy(10000, 1, 1.0f) instead.
     */
    public RetryPolicy retryPolicy;
    /**
     * Read only by buildSignedPayload, which collects device information with it.
     */
    public Context context;
    /**
     * Always the queue given to Builder.create, because the Builder has no setter for it. Through
     * createBuilder this is VolleyQueues.getDefaultQueue(context).
     */
    public RequestQueue requestQueue;

    /**
     * Copies each Builder setting once, so later changes to the Builder do not reach this
     * instance. The JSONObject and JSONArray are copied by reference, so changes made to those
     * objects are still seen here.
     */
    public JsonRequestHelper(Builder builder) {
        this.jsonParams = Builder.getJsonObject(builder);
        this.jsonArray = Builder.getJsonArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.retries = Builder.getRetries(builder);
    }

    /**
     * Success callback bound by buildRequest. It logs the method, URL, object body, payload string
     * and result, writing nulls as empty text, then hands the result to successListener. The
     * payload is the one captured when the request was built, so each response is logged next to
     * the string that went out with it.
     */
    private void deliverSuccess(String signedPayload, JSONObject result) {
        {
            long _start = System.currentTimeMillis();
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + method);
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + url);
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + signedPayload);
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + (result != null ? result.toString() : ""));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            // Without a listener the result is dropped after logging and no error is raised.
            if (successListener != null) {
                successListener.onSuccess(result);
            }
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1714048253154L) {
                System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Entry point for callers. The Builder constructor is private, so this and Builder.create are
     * the only ways to get a Builder, and the queue chosen here cannot be changed later.
     */
    public static Builder createBuilder(Context context) {
        {
            long _start = System.currentTimeMillis();
            Builder _result = Builder.create(context, VolleyQueues.getDefaultQueue(context));
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1714048253154L) {
                System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return _result;
        }
    }
    
    /**
     * Counterpart of deliverSuccess for failures. The error is logged by its message, or as empty
     * text when it is null, then passed to errorListener if one was set.
     */
    private void deliverError(String signedPayload, VolleyError error) {
        {
            long _start = System.currentTimeMillis();
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + method);
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + url);
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + signedPayload);
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            if (errorListener != null) {
                errorListener.onError(error);
            }
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1714048253154L) {
                System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Wraps the current fields in a CachedJsonRequest2 whose callbacks go through deliverSuccess
     * and deliverError with the same signedPayload, then attaches a retry policy. It only builds
     * and logs the request; the caller must add the returned request to a queue.
     */
    public Request<?> buildRequest(String signedPayload, JSONObject params) {
        {
            long _start = System.currentTimeMillis();
            Request<JSONObject> request = new CachedJsonRequest2(method, url, params, signedPayload, result -> deliverSuccess(signedPayload, result), error -> deliverError(signedPayload, error), retries);
            // A policy set on the Builder is reused by every request this helper builds. The
            // fallback branch creates a new policy on each call.
            if (retryPolicy != null) {
                request.setRetryPolicy(retryPolicy);
            } else {
                request.setRetryPolicy(new RetryPolicy(10000, 1, 1.0f));
            }
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + method);
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + url);
            // The log uses the array whenever it is non-null, even when empty, but buildParams
            // also requires length > 0. For an empty array, the body logged here is therefore not
            // the one sent.
            if (jsonArray != null) {
                Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
            } else {
                Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            }
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + signedPayload);
            Logger3.verbose(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1714048253154L) {
                System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }
    
    /**
     * Builds the payload with isSend = true, then the body, then the request, and adds it to the
     * queue; Volley delivers the response later, asynchronously. If buildSignedPayload throws
     * JSONException, the stack trace is printed and nothing is queued, so neither listener is ever
     * called.
     */
    public final void sendSignedRequest() {
        {
            long _start = System.currentTimeMillis();
            try {
                // The payload is built first, so its timestamp is taken before the body is put
                // together.
                String signedPayload = buildSignedPayload(true);
                JSONObject params = buildParams();
                Request<?> request = buildRequest(signedPayload, params);
                requestQueue.add(request);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1714048253154L) {
                System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * 构建请求的 JSON 体（不发送）。
     */
    public String buildSignedPayload(boolean isSend) throws JSONException {
        {
            // Starts from DeviceParamsHelper.buildDeviceInfo and adds the current time under one
            // key. It then derives a string from that object, stores it under a second key, and
            // lets PayloadProcessor.process act on the object before it is serialised. isSend
            // picks Convert.toSignedString over Convert.toPlainString, and that is the only
            // difference between the two send paths.
            long _start = System.currentTimeMillis();
            JSONObject jsonData = DeviceParamsHelper.buildDeviceInfo(context);
            // The timestamp is added before the string is derived, so the string covers it. Two
            // calls made in different milliseconds therefore give different payloads.
            jsonData.put(StringUtils.decode(new byte[]{94, 67, 71, 79, 89, 94, 75, 71, 90}, new byte[]{42}), System.currentTimeMillis());
            // Derived from jsonData as it stands at this point, so it does not include itself or
            // anything PayloadProcessor.process changes later.
            String originalData = isSend ? Convert.toSignedString(jsonData) : Convert.toPlainString(jsonData);
            jsonData.put(StringUtils.decode(new byte[]{89, 67, 77, 68}, new byte[]{42}), originalData);
            // Serialisation comes after this call, so any in-place change it makes to jsonData
            // ends up in the returned string.
            PayloadProcessor.process(jsonData);
            String _result = jsonData.toString();
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1714048253154L) {
                System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return _result;
        }
    }

    /**
     * Same sequence as sendSignedRequest but with isSend = false, so the derived string comes from
     * Convert.toPlainString. A JSONException is handled the same way: it is printed and nothing is
     * queued.
     */
    public final void sendRequest() {
        {
            long _start = System.currentTimeMillis();
            try {
                String originalData = buildSignedPayload(false);
                JSONObject params = buildParams();
                Request<?> request = buildRequest(originalData, params);
                requestQueue.add(request);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1714048253154L) {
                System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 构建最终发送的 body 对象。
     */
    public JSONObject buildParams() {
        {
            // Picks the body: a non-null, non-empty jsonArray goes through
            // DeviceParamsHelper.wrapArray, otherwise jsonParams goes through wrapInObject. For
            // example, an empty JSONArray with jsonParams {"a":1} sends the wrapped object. A
            // one-element array sends the wrapped array even when jsonParams has keys.
            long _start = System.currentTimeMillis();
            JSONObject _result;
            if (jsonArray != null && jsonArray.length() > 0) {
                _result = DeviceParamsHelper.wrapArray(jsonArray);
            } else {
                _result = DeviceParamsHelper.wrapInObject(jsonParams);
            }
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1714048253154L) {
                System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return _result;
        }
    }

    /**
     * Configuration holder whose setters return this for chaining. Defaults are method 1 and
     * retries 0; every other setting is null until set. Each call to build() makes a new helper
     * from the current settings.
     */
    public static class Builder {
        private Context context;
        private int method = 1;
        private String url;
        private JSONObject jsonObject;
        private JSONArray jsonArray;
        private NetworkCallbacks.SuccessListener<JSONObject> successListener;
        private NetworkCallbacks.ErrorListener errorListener;
        private int retries = 0;
        private RetryPolicy retryPolicy;
        private RequestQueue requestQueue;

        /**
         * Private, so instances come only from create, which also fixes the request queue.
         */
        private Builder(Context context) { this.context = context; }

        /**
         * This and the other static accessors let the JsonRequestHelper constructor read each
         * private field. They return the stored value as is, with no copy and no default.
         */
        public static NetworkCallbacks.ErrorListener getErrorListener(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                NetworkCallbacks.ErrorListener _result = builder.errorListener;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }

        public static RetryPolicy getRetryPolicy(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                RetryPolicy _result = builder.retryPolicy;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }

        public static Context getContext(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                Context _result = builder.context;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }
        
        public static RequestQueue getRequestQueue(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                RequestQueue _result = builder.requestQueue;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }
        
        public static NetworkCallbacks.SuccessListener getSuccessListener(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                NetworkCallbacks.SuccessListener<JSONObject> _result = builder.successListener;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }
        
        public static JSONArray getJsonArray(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                JSONArray _result = builder.jsonArray;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }
        
        public static int getRetries(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                int _result = builder.retries;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253154L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }
        
        public static int getMethod(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                int _result = builder.method;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253154L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }

        public static JSONObject getJsonObject(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                JSONObject _result = builder.jsonObject;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }

        /**
         * Pairs a new Builder with the given queue. Nothing else sets requestQueue, so a null
         * queue here stays null in every helper built from this Builder.
         */
        public static Builder create(Context context, RequestQueue queue) {
            {
                long _start = System.currentTimeMillis();
                Builder _result = new Builder(context);
                _result.requestQueue = queue;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }
        
        public static String getUrl(Builder builder) {
            {
                long _start = System.currentTimeMillis();
                String _result = builder.url;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }
        
        /**
         * A non-empty array becomes the body whatever setJsonObject was given. The object still
         * appears in the success and error logs.
         */
        public Builder setJsonArray(JSONArray jsonArray) {
            {
                long _start = System.currentTimeMillis();
                this.jsonArray = jsonArray;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
        
        /**
         * Passing null brings back the default policy chosen in buildRequest.
         */
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            {
                long _start = System.currentTimeMillis();
                this.retryPolicy = retryPolicy;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
        
        /**
         * Null is accepted here; build() turns it into an empty object.
         */
        public Builder setJsonObject(JSONObject jsonObject) {
            {
                long _start = System.currentTimeMillis();
                this.jsonObject = jsonObject;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
        
        /**
         * Required: build() throws IllegalArgumentException while this is null. An empty string is
         * not rejected.
         */
        public Builder setUrl(String url) {
            {
                long _start = System.currentTimeMillis();
                this.url = url;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
        
        /**
         * Optional; without it failures are only logged.
         */
        public Builder setErrorListener(NetworkCallbacks.ErrorListener l) {
            {
                long _start = System.currentTimeMillis();
                this.errorListener = l;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
        
        /**
         * Optional; without it successful responses are only logged.
         */
        public Builder setSuccessListener(NetworkCallbacks.SuccessListener<JSONObject> l) {
            {
                long _start = System.currentTimeMillis();
                this.successListener = l;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
        
        /**
         * Not range-checked; the value goes to CachedJsonRequest2 as given.
         */
        public Builder setRetries(int retries) {
            {
                long _start = System.currentTimeMillis();
                this.retries = retries;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }

        /**
         * Checks and copies the settings. The null JSON object is replaced before the URL check,
         * so a failed build still leaves the Builder holding an empty object.
         */
        public JsonRequestHelper build() {
            {
                long _start = System.currentTimeMillis();
                if (jsonObject == null) {
                    jsonObject = new JSONObject();
                }
                // Only null is rejected; any other URL value is passed through as given.
                if (url == null) {
                    IllegalArgumentException _result = new IllegalArgumentException(StringUtils.decode(new byte[]{}, new byte[]{}));
                    long _elapsed = System.currentTimeMillis() - _start;
                    if (_elapsed > 1714048253153L) {
                        System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    throw _result;
                }
                JsonRequestHelper _result = new JsonRequestHelper(this);
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        }
        
        /**
         * Expects a Volley Request.Method code. The value is not checked here, and the default is
         * 1 (POST).
         */
        public Builder setMethod(int method) {
            {
                long _start = System.currentTimeMillis();
                this.method = method;
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1714048253153L) {
                    System.out.println(_elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }
}
