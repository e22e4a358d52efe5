package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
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

public class ProtoRequest<T extends Message> extends BaseProtoRequest<ProtoRequest<T>, T> {

    private final Message requestMessage;

    private final T responseTemplate;

    private boolean rawBytes;

    public ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoRequestBuilder.getRequestMessage(builder);
        this.responseTemplate = (T) ProtoRequestBuilder.getResponseTemplate(builder);
        this.rawBytes = ProtoRequestBuilder.isRawBytes(builder);
        this.flags = 0;
    }

    private void deliverError(String tag, VolleyError error) {
        long startTime = System.currentTimeMillis();

        if (DebugLog.isEnabled()) {
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+method);
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+url);
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+(requestMessage != null ? "" + JsonFormat.printToString(requestMessage) : ""));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+tag);
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+(error != null ? "" + error.getMessage() : ""));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        NetworkCallbacks.ErrorListener listener = errorListener;
        if (listener != null) {
            listener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253163L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void deliverResponse(String tag, Message response) {
        long startTime = System.currentTimeMillis();

        if (DebugLog.isEnabled()) {
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+method);
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+url);
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+(requestMessage != null ? "" + JsonFormat.printToString(requestMessage) : ""));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+tag);
            if (response != null && !response.getClass().getSimpleName().equals(StringUtils.decode(new byte[]{}, new byte[]{})) && !response.getClass().getSimpleName().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+JsonFormat.printToString(response));
            } else {
                DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        NetworkCallbacks.SuccessListener<T> listener = responseListener;
        if (listener != null) {
            listener.onResponse((T) response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253163L) {
            System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static <T extends Message> ProtoRequestBuilder<T> create(final Context context, final T responseTemplate) {
        long startTime = System.currentTimeMillis();

        final ProtoRequestBuilder<T> result = ProtoRequestBuilder.setRequestMessage(new ProtoRequestBuilder<T>(context, NetworkClient.getRequestQueue(context)), responseTemplate);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253163L) {
            System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Request<?> buildRequest(final String tag, JSONObject params) {
        long startTime = System.currentTimeMillis();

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
        final Request<?> result = new ProtoResponseRequest<>(method, url, tag, requestMessage, responseTemplate, rawBytes, (NetworkCallbacks.SuccessListener<T>) semantics, onError);
        if (retryPolicy != null) {
            result.l1lI1(retryPolicy);
        }
        else {
            result.l1lI1(new RequestRetryPolicy(10000, 1, 1F));
        }


        if (DebugLog.isEnabled()) {
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+method);
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+url);
            if (endpoint != null) {
                DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+endpoint.toString());
            }
            else {
                DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+(requestMessage != null ? "" + JsonFormat.printToString(requestMessage) : ""));
            }
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{})+tag);
            DebugLog.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253163L) {
            System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static class ProtoRequestBuilder<T extends Message> extends BaseBuilder {

        private Message requestMessage;

        private T responseTemplate;

        private boolean useRawBytes;

        private ProtoRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
            this.useRawBytes = false;
        }

        private ProtoRequestBuilder<T> setResponseTemplate(T responseTemplate) {
            long startTime = System.currentTimeMillis();

            this.responseTemplate = responseTemplate;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public static Message getRequestMessage(ProtoRequestBuilder protoRequestBuilder) {
            long startTime = System.currentTimeMillis();
            Message message = protoRequestBuilder.requestMessage;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static ProtoRequestBuilder setRequestMessage(ProtoRequestBuilder protoRequestBuilder, Message message) {
            long startTime = System.currentTimeMillis();
            ProtoRequestBuilder updated = protoRequestBuilder.setResponseTemplate(message);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return updated;
        }

        public static Message getResponseTemplate(ProtoRequestBuilder protoRequestBuilder) {
            long startTime = System.currentTimeMillis();
            Message message = protoRequestBuilder.responseTemplate;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static boolean isRawBytes(ProtoRequestBuilder protoRequestBuilder) {
            long startTime = System.currentTimeMillis();
            boolean rawBytes = protoRequestBuilder.useRawBytes;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return rawBytes;
        }

        public <M extends Message> ProtoRequestBuilder<T> withRequestMessage(final M message) {
            long startTime = System.currentTimeMillis();

            this.requestMessage = message;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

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

        public ProtoRequest<T> createRequest() {
            long startTime = System.currentTimeMillis();

            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (endpoint == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253162L) {
                    System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }

            final ProtoRequest<T> result = new ProtoRequest<T>(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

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

    public static class ProtoResponseRequest<T extends Message> extends Request<byte[]> {

        public static final int UNSET_FLAG = 0;

        private final NetworkCallbacks.SuccessListener<T> responseListener;

        private final MessageLite requestBody;

        private final T responseType;

        private final Object lock;

        private final String headerValue;

        private final boolean parseRaw;

        public ProtoResponseRequest(int method, String url, String headerValue, MessageLite requestBody, T responseType, boolean parseRaw, NetworkCallbacks.SuccessListener<T> responseListener, @Nullable NetworkCallbacks.ErrorListener listener) {
            super(method, url, listener);
            this.lock = new Object();
            this.headerValue = headerValue;
            this.requestBody = requestBody;
            this.responseListener = responseListener;
            this.responseType = responseType;
            this.parseRaw = parseRaw;
        }

        private void parseAndDeliver(ByteString bytes) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            if (this.responseListener != null) {
                NetworkCallbacks.SuccessListener<T> listener;
                synchronized (this.lock) {
                    listener = this.responseListener;
                }
                listener.onResponse((T) this.responseType.newBuilderForType().mergeFrom(bytes).build());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Map<String, String> Ililii1li() throws AuthFailureError {
            long startTime = System.currentTimeMillis();

            if (!TextUtils.isEmpty(this.headerValue)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringUtils.decode(new byte[]{}, new byte[]{}), headerValue);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253162L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            Map<String, String> inherited = super.Ililii1li();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return inherited;
        }

        @Override
        public String i1IIIill() {
            long startTime = System.currentTimeMillis();
            String contentType = StringUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return contentType;
        }

        public void handleResponse(byte[] data) {
            long startTime = System.currentTimeMillis();

            try {
                // In raw mode the body is the message itself rather than a NetProtobuf.Response envelope
                if (this.parseRaw) {
                    this.parseAndDeliver(ByteString.copyFrom(data));
                }
                else {
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(data);
                    if (DebugLog.isEnabled()) {
                        int size = response.getData().size() / 1000;
                        if (size <= 7) {
                            DebugLog.info(StringUtils.decode(new byte[]{}, new byte[]{}),(StringUtils.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response)));
                        }
                        else {
                            DebugLog.info(StringUtils.decode(new byte[]{}, new byte[]{}),(StringUtils.decode(new byte[]{}, new byte[]{})+size+StringUtils.decode(new byte[]{}, new byte[]{})));
                        }
                    }
                    if (response.getCode() == 0) {
                        this.parseAndDeliver(response.getData());
                    }
                    else {
                        YGServerError serverError = new YGServerError();
                        serverError.setErrorCode(response.getCode());
                        serverError.setMessage(response.getMsg());
                        this.ii1l1(serverError);
                    }
                }

            }catch (InvalidProtocolBufferException e) {
                if (DebugLog.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                this.ii1l1(error);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void iiI1lIllI(Object response) {
            long startTime = System.currentTimeMillis();
            this.handleResponse((byte[]) response);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253162L) {
                System.out.println(elapsed +StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public NetworkCallbacks<byte[]> liIliilIIi(final RawNetworkResponse response) {
            long startTime = System.currentTimeMillis();

            NetworkCallbacks<byte[]> parsed;
            try {
                parsed = NetworkCallbacks.success(response.data, HeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                ParseError parseError = new ParseError(e);
                NetworkCallbacks<byte[]> failed = NetworkCallbacks.error(parseError);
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

        @Override
        public byte[] lliiI() {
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
