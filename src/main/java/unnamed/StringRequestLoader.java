/*
 * Produces requests whose response arrives as a plain string, and routes both outcomes through
 * logging before the caller's listeners. A caller gets a builder from newBuilder, which binds the
 * default request queue for the context; build or createRequest then turns it into a loader, and
 * both refuse when no queue is set. buildRequest wraps the result and error callbacks so that each
 * carries the url argument into deliverResponse or deliverError. Those methods write the request
 * details to the verbose log when logging is enabled, then notify the inherited listener if one is
 * set.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 以字符串形式返回响应的请求
 */
public final class StringRequestLoader extends BaseProtoRequest<StringRequestLoader, String> {

    /**
     * build checks for a missing queue before calling this constructor; callers that invoke it
     * directly skip that check.
     */
    public StringRequestLoader(BaseProtoRequest.BaseBuilder<StringRequestLoader, String> builder) {
        super(builder);
    }

    /**
     * 记录响应日志并回调成功监听器
     */
    private void deliverResponse(String url, String response) {
        final long startTime = System.currentTimeMillis();
        
        // The block is gated so the strings below are built only when logging is on. A null
        // defaultParams or a null response is logged as empty text rather than failing.
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + requestMethod);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + requestUrl);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + (defaultParams != null ? defaultParams.toString() : ""));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + url);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        
        // When no success listener is set, the response is logged and then dropped.
        if (successListener != null) {
            successListener.onSuccess(response);
        }
        
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253152L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录错误日志并回调错误监听器
     */
    private void deliverError(String url, VolleyError error) {
        final long startTime = System.currentTimeMillis();
        
        // This is the same block as the success path, except the last detail line is the error's
        // message, or empty text when the error is null.
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + requestMethod);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + requestUrl);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + (defaultParams != null ? defaultParams.toString() : ""));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + url);
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        
        // The error, possibly null, is passed on unchanged; when no error listener is set, it is
        // only logged.
        if (errorListener != null) {
            errorListener.onError(error);
        }
        
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253152L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建使用共享请求队列的构建器
     */
    public static BaseProtoRequest.BaseBuilder<StringRequestLoader, String> newBuilder(Context context) {
        final long startTime = System.currentTimeMillis();
        
        // Binds the builder to the queue that VolleyQueues returns for this context, so build's
        // null-queue check passes whenever that call returns a queue.
        StringRequestLoader.StringLoaderBuilder builder = 
            new StringRequestLoader.StringLoaderBuilder(context, VolleyQueues.getDefaultQueue(context));
        
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253152L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        
        return builder;
    }

    /**
     * The url argument only feeds the log lines in the deliver methods; the request itself targets
     * the requestUrl field, and body is not passed to it. Example: buildRequest("a", b) with
     * requestUrl "r" creates a request for "r", and its logs show both "r" and "a".
     */
    @Override
    public Request<?> buildRequest(String url, JSONObject body) {
        final long startTime = System.currentTimeMillis();
        
        // The lambdas capture url, so each delivery logs the address that this particular call was
        // given.
        NetworkCallbacks.SuccessListener<String> successListener = 
            (s) -> deliverResponse(url, s);
        NetworkCallbacks.ErrorListener errorListener = 
            (volleyError) -> deliverError(url, volleyError);
        
        // Passes method code 0, and the request calls back into the wrapped listeners rather than
        // the caller's listeners.
        StringRequest request = new StringRequest(0, requestUrl, successListener, errorListener);
        
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253152L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        
        return request;
    }

    /**
     * StringRequestLoader的构建器
     */
    public static class StringLoaderBuilder extends BaseProtoRequest.BaseBuilder {

        /**
         * A null queue is accepted here and rejected later, in build.
         */
        public StringLoaderBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Delegates to build, so it throws the same IllegalArgumentException when the queue is
         * null.
         */
        @Override
        public BaseProtoRequest createRequest() {
            final long startTime = System.currentTimeMillis();
            
            StringRequestLoader loader = build();
            
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253152L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            
            return loader;
        }

        /**
         * Creates a fresh loader on each call and hands this builder to the loader's constructor.
         */
        public StringRequestLoader build() {
            final long startTime = System.currentTimeMillis();
            
            // 没有请求队列时无法构建
            if (requestQueue == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringUtils.decode(new byte[]{}, new byte[]{}));
                final long failedElapsed = System.currentTimeMillis() - startTime;
                if (failedElapsed > 1714048253152L) {
                    System.out.println(failedElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            
            StringRequestLoader loader = new StringRequestLoader(this);
            
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253152L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            
            return loader;
        }
    }
}
