/*
 * Builds a Volley JSON request from a builder, keeps the JSON parameters it produced, and fans
 * each successful response out to two optional callers. The Builder wraps a
 * JsonRequestHelper.Builder: most settings pass straight through to it, while the two success-side
 * listeners are held locally and read back by the constructor through static accessors.
 * buildRequest creates the network request, wiring its success and error lambdas to private
 * methods that log and then call the inherited listener fields. buildParams must run before a
 * success is delivered, or the response listener receives null instead of the parameters.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.NetworkCallbacks.ErrorListener;
import unnamed.NetworkCallbacks.SuccessListener;

public final class CachedJsonRequest extends JsonRequestHelper {
    /**
     * Listener supplied through Builder.setSuccessListener; it receives the server's JSON response
     * and may be null.
     */
    private final SuccessListener<JSONObject> successListener2;
    /**
     * Listener supplied through Builder.setResponseListener; despite its name it receives
     * cachedResponse, the request parameters, not the server reply, and may be null.
     */
    private final SuccessListener<JSONObject> responseListener;
    /**
     * Holds the last value returned by super.buildParams(); stays null until buildParams is
     * called, and each later call overwrites it.
     */
    private JSONObject cachedResponse;

    /**
     * The superclass is built from the wrapped helper builder first, so URL, body, array, retry
     * policy and error listener all come from there; only the two success-side listeners are
     * copied here.
     */
    public CachedJsonRequest(Builder params) {
        super(Builder.getRequestBuilder(params));

        this.successListener2 = Builder.getSuccessListener(params);
        this.responseListener = Builder.getResponseListener(params);

        // Replaces the inherited successListener field, so the private deliverSuccess below routes
        // every network success through this inner listener rather than any listener held by the
        // helper builder.
        successListener = new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // Each method in this class measures its own run time and prints only when the
                // elapsed milliseconds exceed the constant; the check does not alter the result.
                long startTime = System.currentTimeMillis();
                deliverSuccess(response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252958L)
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            // The response listener gets the cached params first, then the success listener gets the response.
            public void deliverSuccess(JSONObject jsonObject) {
                long startTime = System.currentTimeMillis();
                // Each listener is checked for null separately, so a caller may register either,
                // both, or neither without a failure.
                if (getResponseListener(CachedJsonRequest.this) != null)
                    getResponseListener(CachedJsonRequest.this).onResponse(getCachedResponse(CachedJsonRequest.this));

                if (getSuccessListener(CachedJsonRequest.this) != null)
                    getSuccessListener(CachedJsonRequest.this).onResponse(jsonObject);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252958L)
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        };
    }

    /**
     * Static accessor used by the inner listener to reach the private field through the outer
     * instance.
     */
    public static SuccessListener getSuccessListener(CachedJsonRequest request) {
        long startTime = System.currentTimeMillis();

        final SuccessListener<JSONObject> listener = request.successListener2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252959L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Success path for the lambda created in buildRequest; it logs the method, URL, parameters,
     * tag and response, then hands the response on.
     */
    private void deliverSuccess(String tag, final JSONObject response) {
        long startTime = System.currentTimeMillis();

        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + this.method);
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + this.url);
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + tag);
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));


        // Reads the field at delivery time, so it reaches the inner listener installed by the
        // constructor; with a null field the response is logged and dropped.
        SuccessListener<JSONObject> listener = this.successListener;
        if (listener != null) {
            listener.onResponse(response);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252959L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns whatever buildParams last stored, which is null when buildParams has not run on this
     * instance.
     */
    public static JSONObject getCachedResponse(CachedJsonRequest request) {
        long startTime = System.currentTimeMillis();

        final JSONObject response = request.cachedResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252959L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return response;
    }

    /**
     * Static accessor for the listener that receives the cached parameters.
     */
    public static SuccessListener getResponseListener(CachedJsonRequest request) {
        long startTime = System.currentTimeMillis();

        final SuccessListener<JSONObject> listener = request.responseListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252959L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Error path for the lambda created in buildRequest; it logs the same request details as the
     * success path plus the error message, using an empty string when the error is null.
     */
    private void deliverError(String tag, final VolleyError error) {
        long startTime = System.currentTimeMillis();

        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + this.method);
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + this.url);
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + tag);
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));

        // The error listener comes from the superclass, set through Builder.setErrorListener; when
        // none is set the error is only logged.
        ErrorListener listener = this.errorListener;
        if (listener != null) {
            listener.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252959L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Request<?> buildRequest(final String tag, final JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();

        Request<JSONObject> request = new CachedJsonRequest2(method, url, jsonObject, tag,
                response -> deliverSuccess(tag, response),
                error -> deliverError(tag, error), this.retries);

        // A policy set through the builder wins; otherwise a fixed default policy is applied, so
        // the request never relies on Volley's own default.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            // 30 seconds, no retry
            request.setRetryPolicy(new RetryPolicy(30000, 0, 1.0f));
        }

        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + this.method);
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + this.url);
        // When a JSON array was set it is logged in place of the object parameters; the request
        // itself is still built from the jsonObject argument.
        if (this.jsonArray != null) {
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + this.jsonArray.toString());
        } else {
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
        }
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + tag);
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252959L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return request;
    }

    @Override
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();

        cachedResponse = super.buildParams();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252959L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return cachedResponse;
    }

    /**
     * Collects settings for CachedJsonRequest; setters return this so calls chain, and build may
     * be called more than once to create separate requests from the same settings.
     */
    public static class Builder {
        private final JsonRequestHelper.Builder requestBuilder;
        private SuccessListener<JSONObject> successListener;
        private SuccessListener<JSONObject> responseListener;

        /**
         * The context is only used to create the wrapped helper builder.
         */
        public Builder(Context context) {
            requestBuilder = JsonRequestHelper.createBuilder(context);
        }

        /**
         * Static accessors read the builder's fields for the CachedJsonRequest constructor, which
         * runs during build().
         */
        public static SuccessListener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            final SuccessListener<JSONObject> listener = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            return listener;
        }

        /**
         * Returns the wrapped helper builder itself, so later setter calls on this Builder also
         * change what a new build() passes to the superclass.
         */
        public static JsonRequestHelper.Builder getRequestBuilder(Builder builder) {
            long startTime = System.currentTimeMillis();
            final JsonRequestHelper.Builder result = builder.requestBuilder;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        public static SuccessListener getResponseListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            final SuccessListener<JSONObject> listener = builder.responseListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            return listener;
        }

        /**
         * A non-null policy here overrides the default applied in buildRequest.
         */
        public Builder setRetryPolicy(RetryPolicy policy) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setRetryPolicy(policy);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }

        /**
         * The array is passed to the wrapped builder and shows up in the request log in place of
         * the parameters.
         */
        public Builder setJsonArray(final JSONArray jsonArray) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setJsonArray(jsonArray);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }

        /**
         * Kept in this builder rather than the wrapped one, because only CachedJsonRequest knows
         * to pass it the cached parameters.
         */
        public Builder setResponseListener(SuccessListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.responseListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }

        /**
         * The body object is stored by the wrapped builder as its JSON object.
         */
        public Builder setRequestBody(JSONObject requestBody) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setJsonObject(requestBody);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }

        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setUrl(url);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }

        /**
         * Passes this builder to the constructor, which reads the wrapped builder and both
         * listeners at that moment; settings changed afterwards do not reach the built request's
         * listener fields.
         */
        public CachedJsonRequest build() {
            long startTime = System.currentTimeMillis();
            CachedJsonRequest result = new CachedJsonRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        /**
         * Stored by the wrapped builder; the built request calls it from deliverError.
         */
        public Builder setErrorListener(ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setErrorListener(errorListener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }

        /**
         * Receives the raw server response after the response listener has been called with the
         * cached parameters.
         */
        public Builder setSuccessListener(SuccessListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }

        public Builder setTimeoutMs(int timeoutMs) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setRetries(timeoutMs);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setMethod(maxRetries);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252959L)
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));

            return this;
        }
    }
}
