/*
 * Process-wide client that wraps a GlobalConfigLoader built from the application context and turns
 * its results into ResultCallback6 calls typed for AdConfig5. requestString passes the loader's
 * global-config result straight to onSuccess. requestObject re-parses the loader's object result
 * from its string form into AdConfig5 with fastjson. On failure, both methods hand the callback
 * only the exception's message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class ApiClient3 {
    /**
     * Built from the application context, so the singleton does not keep alive an Activity that
     * was passed to getInstance.
     */
    private final GlobalConfigLoader queue;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ApiClient3 instance;
    private static final String EMPTY = "";

    private ApiClient3(Context context) {
        Context appContext = context.getApplicationContext();
        queue = new GlobalConfigLoader(appContext);
    }

    public static ApiClient3 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // The outer check skips the lock once the instance exists, and the inner check inside the
        // lock stops two racing first callers from both constructing one. Only the first caller's
        // context is ever used.
        if (instance == null) {
            synchronized (ApiClient3.class) {
                if (instance == null) {
                    instance = new ApiClient3(context);
                }
            }
        }
        ApiClient3 result = instance;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252581L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void requestString(ResultCallback6<AdConfig5> callback) {
        long startTime = System.currentTimeMillis();
        // The method reference forwards the loader's success value to onSuccess unchanged. On
        // failure, e.getMessage() may be null, and the callback receives it as is.
        queue.requestGlobalConfig(callback::onSuccess, e -> {
            long startTime1 = System.currentTimeMillis();
            callback.onFailure(e.getMessage());
            long endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1714048252581L) {
                System.out.println(duration1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252581L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestObject(ResultCallback6<AdConfig5> callback) {
        long startTime = System.currentTimeMillis();
        queue.requestConfig(object -> {
            long startTime1 = System.currentTimeMillis();
            // The object's toString output must be JSON that matches AdConfig5's fields. A parse
            // exception thrown here is not caught inside this lambda.
            callback.onSuccess(JSON.parseObject(object.toString(), AdConfig5.class));
            long endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1714048252581L) {
                System.out.println(duration1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }, e -> {
            long startTime1 = System.currentTimeMillis();
            callback.onFailure(e.getMessage());
            long endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1714048252581L) {
                System.out.println(duration1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252581L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
