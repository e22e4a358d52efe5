package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.json.JSONObject;

/**
 * Base of the SDK's server requests (protobuf, JSON, string). A {@link BaseBuilder} collects the url, method, body,
 * listeners and retry policy; {@link #send()} has the subclass build the Volley request and puts it on the queue.
 *
 * @param <R> the request type
 * @param <T> what the success listener receives
 */
public abstract class BaseProtoRequest<R extends BaseProtoRequest<R, T>, T> {

    protected final Context context;

    protected final RequestQueue requestQueue;

    protected final int requestMethod;

    protected final String requestUrl;

    /** JSON body of the request. */
    protected final JSONObject defaultParams;

    protected final com.android.volley.RetryPolicy retryPolicy;

    protected final NetworkCallbacks.SuccessListener<T> successListener;

    protected final NetworkCallbacks.ErrorListener errorListener;

    /** Replies come back encrypted like the bodies sent (a plain reply is taken as it is). */
    protected boolean encrypted = true;

    /** The envelope code of a successful reply. */
    protected int expectedCode;

    protected BaseProtoRequest(BaseBuilder<R, T> builder) {
        this.context = builder.context;
        this.requestQueue = builder.requestQueue;
        this.requestMethod = builder.requestMethod;
        this.requestUrl = builder.requestUrl;
        this.defaultParams = builder.requestParams;
        this.retryPolicy = builder.retryPolicy;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
    }

    /**
     * Builds the Volley request.
     *
     * @param header the request header (JSON text) sent with it
     * @param params the body
     */
    public abstract Request<?> buildRequest(String header, JSONObject params);

    /**
     * Builds the request and puts it on the queue; the listeners get the result. The device header goes out empty:
     * it is DeviceParamsHelper's signed device info, which is not in the build yet.
     */
    public void send() {
        requestQueue.add(buildRequest("", defaultParams));
    }

    public abstract static class BaseBuilder<R extends BaseProtoRequest<R, T>, T> {

        protected final Context context;

        protected final RequestQueue requestQueue;

        protected int requestMethod = Request.Method.POST;

        protected String requestUrl;

        protected JSONObject requestParams;

        protected com.android.volley.RetryPolicy retryPolicy;

        protected NetworkCallbacks.SuccessListener<T> successListener;

        protected NetworkCallbacks.ErrorListener errorListener;

        protected BaseBuilder(Context context, RequestQueue queue) {
            this.context = context;
            this.requestQueue = queue;
        }

        public BaseBuilder<R, T> url(String url) {
            this.requestUrl = url;
            return this;
        }

        public BaseBuilder<R, T> method(int method) {
            this.requestMethod = method;
            return this;
        }

        public BaseBuilder<R, T> body(JSONObject body) {
            this.requestParams = body;
            return this;
        }

        public BaseBuilder<R, T> successListener(NetworkCallbacks.SuccessListener<T> listener) {
            this.successListener = listener;
            return this;
        }

        public BaseBuilder<R, T> errorListener(NetworkCallbacks.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public BaseBuilder<R, T> retryPolicy(com.android.volley.RetryPolicy policy) {
            this.retryPolicy = policy;
            return this;
        }

        /** Makes the request; throws IllegalArgumentException when the url is missing. */
        public abstract BaseProtoRequest createRequest();

        public BaseProtoRequest build() {
            return createRequest();
        }
    }
}
