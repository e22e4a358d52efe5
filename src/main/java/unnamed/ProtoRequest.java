/*
 * Sends a protobuf message over Volley and hands back a typed protobuf response. A caller starts
 * with create() to get a ProtoRequestBuilder holding the response template and the default queue,
 * sets the outgoing message and options on it, and calls build(). buildRequest() then wraps those
 * settings in a ProtoResponseRequest. That request serializes the body and fetches raw bytes. It
 * then either parses them straight into the template's type or first unwraps a
 * NetProtobuf.Response envelope whose code must be 0. Results and errors come back through this
 * class's deliverResponse/deliverError, which log and forward them to the listeners held by the
 * base class.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Typed request over a protobuf response type T; its state is copied once from the builder and
 * read by buildRequest() to make the Volley request.
 */
public class ProtoRequest<T extends Message> extends BaseProtoRequest<ProtoRequest<T>, T> {

    /**
     * Outgoing message; getBody() serializes it, and a null value means the request carries no
     * body.
     */
    private final Message requestMessage;

    /**
     * Response prototype; its newBuilderForType() is what parses the returned bytes into a T.
     */
    private final T responseTemplate;

    /**
     * When true, response bytes are parsed directly as T instead of being unwrapped from a
     * NetProtobuf.Response envelope first.
     */
    private boolean rawBytes;

    /**
     * Reads every field from the builder's static accessors and sets the inherited expectedCode to
     * 0, the same envelope code that handleResponse treats as success.
     */
    public ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoRequestBuilder.getRequestMessage(builder);
        this.responseTemplate = (T) ProtoRequestBuilder.getResponseTemplate(builder);
        this.rawBytes = ProtoRequestBuilder.isRawBytes(builder);
        this.expectedCode = 0;
    }

    /**
     * Error path reached from the listener built in buildRequest(); when logging is on it first
     * dumps the method, URL, request message as JSON, tag and error message.
     */
    private void deliverError(String tag, VolleyError error) {
        long startTime = System.currentTimeMillis();

        if (Logger3.isEnabled()) {
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+requestMethod);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+requestUrl);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+(requestMessage != null ? "" + JsonFormat.printToString(requestMessage) : ""));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+tag);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+(error != null ? "" + error.getMessage() : ""));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // Copied to a local before the null check so the check and the call use the same
        // reference; a missing listener drops the error silently.
        NetworkCallbacks.ErrorListener listener = errorListener;
        if (listener != null) {
            listener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253163L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path reached from the listener built in buildRequest(); it logs the request and
     * response when enabled, then forwards the parsed message.
     */
    private void deliverResponse(String tag, Message response) {
        long startTime = System.currentTimeMillis();

        if (Logger3.isEnabled()) {
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+requestMethod);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+requestUrl);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+(requestMessage != null ? "" + JsonFormat.printToString(requestMessage) : ""));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+tag);
            // The response is printed as JSON unless it is null or its class simple name matches
            // one of two fixed names, in which case a fixed line is logged instead.
            if (response != null && !response.getClass().getSimpleName().equals(StringUtils.decode(new byte[]{}, new byte[]{})) && !response.getClass().getSimpleName().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+JsonFormat.printToString(response));
            } else {
                Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // The unchecked cast holds because ProtoResponseRequest builds every response from
        // responseTemplate, whose type is T.
        NetworkCallbacks.SuccessListener<T> listener = successListener;
        if (listener != null) {
            listener.onResponse((T) response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253163L) {
            System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers: it returns a builder bound to the context's default Volley queue
     * with responseTemplate already stored, so only the URL, the request message and the options
     * remain to be set.
     */
    public static <T extends Message> ProtoRequestBuilder<T> create(final Context context, final T responseTemplate) {
        long startTime = System.currentTimeMillis();

        // setRequestMessage stores its argument as the response template, not as the outgoing
        // message, so the outgoing message stays null until requestMessage() is called.
        final ProtoRequestBuilder<T> result = ProtoRequestBuilder.setRequestMessage(new ProtoRequestBuilder<T>(context, VolleyQueues.getDefaultQueue(context)), responseTemplate);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253163L) {
            System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the Volley request for this call: two listener objects that capture tag route the
     * results back into deliverResponse/deliverError, and a retry policy is always set. The params
     * argument is not read here.
     */
    @Override
    public Request<?> buildRequest(final String tag, JSONObject params) {
        long startTime = System.currentTimeMillis();

        // The listener is typed on Message and cast to SuccessListener<T> below; the cast is
        // unchecked and relies on responses being built from responseTemplate.
        final NetworkCallbacks.SuccessListener<Message> semantics = new NetworkCallbacks.SuccessListener<Message>() {
            public void onSuccess(Message response) {
                ProtoRequest.this.deliverResponse(tag, response);
            }
        };
        NetworkCallbacks.ErrorListener onError = new NetworkCallbacks.ErrorListener() {
            public void onError(VolleyError error) {
                ProtoRequest.this.deliverError(tag, error);
            }
        };
        // tag is passed as ProtoResponseRequest's headerValue, so a non-empty tag replaces the
        // inherited headers with a single header carrying it.
        final Request<?> result = new ProtoResponseRequest<>(requestMethod, requestUrl, tag, requestMessage, responseTemplate, rawBytes, (NetworkCallbacks.SuccessListener<T>) semantics, onError);
        // A policy set on the builder wins; otherwise every request gets a fresh policy built from
        // 10000, 1 and 1F.
        if (retryPolicy != null) {
            result.setRetryPolicy(retryPolicy);
        }
        else {
            result.setRetryPolicy(new RetryPolicy(10000, 1, 1F));
        }


        if (Logger3.isEnabled()) {
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+requestMethod);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+requestUrl);
            // defaultParams is logged in place of the request message when present, so the log may
            // not show the protobuf that is actually sent.
            if (defaultParams != null) {
                Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+defaultParams.toString());
            }
            else {
                Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+(requestMessage != null ? "" + JsonFormat.printToString(requestMessage) : ""));
            }
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+tag);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253163L) {
            System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects the request message, response template and raw-bytes flag on top of BaseBuilder's
     * URL, params and queue; createRequest() is where the URL is checked.
     */
    public static class ProtoRequestBuilder<T extends Message> extends BaseBuilder {

        /**
         * Set by requestMessage(); left null by create(), which means no request body.
         */
        private Message requestMessage;

        /**
         * Set only through setResponseTemplate, which create() reaches via setRequestMessage.
         */
        private T responseTemplate;

        /**
         * Defaults to false, so responses are expected in the envelope unless enableRawBytes() is
         * called.
         */
        private boolean useRawBytes;

        /**
         * Private, so builders are obtained through create(), which supplies the default queue.
         */
        private ProtoRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
            this.useRawBytes = false;
        }

        /**
         * Returns this so it can be chained by setRequestMessage.
         */
        private ProtoRequestBuilder<T> setResponseTemplate(T responseTemplate) {
            long startTime = System.currentTimeMillis();

            this.responseTemplate = responseTemplate;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Static accessor used by the ProtoRequest constructor; it returns the outgoing message,
         * which is null if requestMessage() was never called.
         */
        public static Message getRequestMessage(ProtoRequestBuilder protoRequestBuilder) {
            long startTime = System.currentTimeMillis();
            Message message = protoRequestBuilder.requestMessage;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        /**
         * Despite its name it calls setResponseTemplate, so the given message becomes the response
         * template; passing an outgoing message here would make responses parse as that message's
         * type.
         */
        public static ProtoRequestBuilder setRequestMessage(ProtoRequestBuilder protoRequestBuilder, Message message) {
            long startTime = System.currentTimeMillis();
            ProtoRequestBuilder updated = protoRequestBuilder.setResponseTemplate(message);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return updated;
        }

        /**
         * Static accessor returning the stored response template, which the ProtoRequest
         * constructor casts to T.
         */
        public static Message getResponseTemplate(ProtoRequestBuilder protoRequestBuilder) {
            long startTime = System.currentTimeMillis();
            Message message = protoRequestBuilder.responseTemplate;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        /**
         * Static accessor for the raw-bytes flag copied into ProtoRequest.rawBytes.
         */
        public static boolean isRawBytes(ProtoRequestBuilder protoRequestBuilder) {
            long startTime = System.currentTimeMillis();
            boolean rawBytes = protoRequestBuilder.useRawBytes;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return rawBytes;
        }

        /**
         * Accepts any Message type, independent of T, because the request and response types are
         * unrelated; returns this for chaining.
         */
        public <M extends Message> ProtoRequestBuilder<T> requestMessage(final M message) {
            long startTime = System.currentTimeMillis();

            this.requestMessage = message;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Delegates to createRequest(), so the URL check and params default apply here too.
         */
        @Override
        public BaseProtoRequest build() {
            long startTime = System.currentTimeMillis();
            ProtoRequest<T> result = this.createRequest();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Validates the builder and creates the request; calling it twice yields two independent
         * requests over the same settings.
         */
        public ProtoRequest<T> createRequest() {
            long startTime = System.currentTimeMillis();

            // An empty JSONObject stands in for missing params so later code never sees null.
            if (this.requestParams == null) {
                this.requestParams = new JSONObject();
            }
            // A URL is required; without one the build fails with IllegalArgumentException before
            // any request object exists.
            if (requestUrl == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253162L) {
                    System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }

            // The constructor copies the fields now, so later builder changes don't affect this
            // request.
            final ProtoRequest<T> result = new ProtoRequest<T>(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Switches response parsing to treat the whole body as T, bypassing the envelope's code
         * and msg checks.
         */
        public ProtoRequestBuilder<T> enableRawBytes() {
            long startTime = System.currentTimeMillis();

            this.useRawBytes = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * Volley request that keeps the response as raw bytes in parseNetworkResponse and does the
     * protobuf decoding in deliverResponse, then reports through Volley's own deliverError on
     * failure.
     */
    public static class ProtoResponseRequest<T extends Message> extends Request<byte[]> {

        public static final int UNSET_FLAG = 0;

        /**
         * Receives each successfully parsed T; when null, successful responses are parsed nowhere
         * and nothing is delivered.
         */
        private final NetworkCallbacks.SuccessListener<T> responseListener;

        /**
         * Serialized on each getBody() call.
         */
        private final MessageLite requestBody;

        /**
         * Prototype whose type decides what the response bytes are parsed into; it must be
         * non-null whenever a listener is set.
         */
        private final T responseType;

        /**
         * Guards the read of responseListener in parseAndDeliver.
         */
        private final Object lock;

        /**
         * Value for the single custom header; empty or null keeps Volley's default headers.
         */
        private final String headerValue;

        /**
         * True skips the envelope and parses the body directly as responseType.
         */
        private final boolean parseRaw;

        /**
         * The error listener goes to Volley's Request constructor, which is what
         * deliverError(VolleyError) invokes.
         */
        public ProtoResponseRequest(int method, String url, String headerValue, MessageLite requestBody, T responseType, boolean parseRaw, NetworkCallbacks.SuccessListener<T> responseListener, @Nullable NetworkCallbacks.ErrorListener listener) {
            super(method, url, listener);
            this.lock = new Object();
            this.headerValue = headerValue;
            this.requestBody = requestBody;
            this.responseListener = responseListener;
            this.responseType = responseType;
            this.parseRaw = parseRaw;
        }

        /**
         * Builds a fresh message of responseType's class from bytes and hands it to the listener;
         * a malformed payload throws InvalidProtocolBufferException to handleResponse.
         */
        private void parseAndDeliver(ByteString bytes) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            // Parsing happens only when someone will receive the result.
            if (this.responseListener != null) {
                NetworkCallbacks.SuccessListener<T> listener;
                // The listener is read under lock and called outside it, so the callback never
                // runs while the lock is held.
                synchronized (this.lock) {
                    listener = this.responseListener;
                }
                // The unchecked cast to T is sound because the builder comes from responseType
                // itself.
                listener.onResponse((T) this.responseType.newBuilderForType().mergeFrom(bytes).build());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns either exactly one header built from headerValue or the inherited headers, never
         * both merged.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();

            // TextUtils.isEmpty treats both null and "" as empty, so either falls through to the
            // inherited headers.
            if (!TextUtils.isEmpty(this.headerValue)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringUtils.decode(new byte[]{}, new byte[]{}), headerValue);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253162L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            // Volley's base implementation is used when no header value was given.
            Map<String, String> inherited = super.getHeaders();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return inherited;
        }

        /**
         * Content type is a fixed string, whatever the message class.
         */
        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String contentType = StringUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return contentType;
        }

        /**
         * Turns the raw body into a delivered result or a delivered error; every outcome ends in
         * exactly one callback, or none when the success listener is null.
         */
        public void handleResponse(byte[] data) {
            long startTime = System.currentTimeMillis();

            try {
                // In raw mode the body is the message itself rather than a NetProtobuf.Response envelope
                if (this.parseRaw) {
                    this.parseAndDeliver(ByteString.copyFrom(data));
                }
                else {
                    // In envelope mode the body is first parsed as NetProtobuf.Response, whose
                    // code, msg and data fields decide the outcome.
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(data);
                    if (Logger3.isEnabled()) {
                        // Integer division in thousands: 7999 data bytes give 7 and the full
                        // envelope is logged as JSON, while 8000 give 8 and only the size is
                        // logged.
                        int size = response.getData().size() / 1000;
                        if (size <= 7) {
                            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),(StringUtils.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response)));
                        }
                        else {
                            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),(StringUtils.decode(new byte[]{}, new byte[]{})+size+StringUtils.decode(new byte[]{}, new byte[]{})));
                        }
                    }
                    // Code 0 means success, and only the data bytes, not the whole envelope, are
                    // parsed into T.
                    if (response.getCode() == 0) {
                        this.parseAndDeliver(response.getData());
                    }
                    else {
                        // Any nonzero code becomes a YGServerError carrying the server's code and
                        // msg, sent to the error listener instead of the success listener.
                        YGServerError serverError = new YGServerError();
                        serverError.setErrorCode(response.getCode());
                        serverError.setMessage(response.getMsg());
                        this.deliverError(serverError);
                    }
                }

            }catch (InvalidProtocolBufferException e) {
                if (Logger3.isEnabled()) {
                    e.printStackTrace();
                }
                // A parse failure in either mode becomes a Volley ParseError that takes over the
                // protobuf exception's stack trace, so logs point at the parse site.
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                this.deliverError(error);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Volley calls this with the bytes returned by parseNetworkResponse; all decoding is
         * deferred to handleResponse here.
         */
        @Override
        public void deliverResponse(byte[] response) {
            long startTime = System.currentTimeMillis();
            this.handleResponse((byte[]) response);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Keeps the body undecoded so that protobuf parsing errors surface in handleResponse
         * rather than here.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(final NetworkResponse response) {
            long startTime = System.currentTimeMillis();

            Response<byte[]> parsed;
            try {
                // Cache headers are parsed from the response so Volley's cache can store the raw
                // bytes.
                parsed = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any failure, including in header parsing, is turned into a ParseError response
                // instead of being thrown.
                ParseError parseError = new ParseError(e);
                Response<byte[]> failed = Response.error(parseError);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253162L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return failed;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return parsed;
        }

        /**
         * Serializes requestBody on each call; when there is no message it returns null so the
         * request carries no body.
         */
        @Override
        public byte[] getBody() {
            long startTime = System.currentTimeMillis();
            MessageLite body = this.requestBody;
            if (body != null) {
                byte[] bytes = body.toByteArray();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253162L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return bytes;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

    }
}
