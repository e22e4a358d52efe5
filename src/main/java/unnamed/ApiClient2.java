/*
 * Sends requests whose JSON body, when given, is encrypted and whose device parameters travel
 * signed in a header, then hands the decoded outcome to caller-supplied listeners. postJson builds
 * the header from device info, a timestamp and a signature from Convert, wraps and encrypts the
 * body, and enqueues the request on the one shared OkHttpClient from getHttpClient. The
 * asynchronous callback decrypts the reply and reads an integer code: zero goes to onSuccess with
 * a nested object, any other value goes to onErrors as a YGServerError, and transport failures, a
 * missing body or decoding exceptions go to onErrors as VolleyErrors. Before each listener call
 * the exchange is logged through logResponse or logFailure, which write only when Logger3 is
 * enabled.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用 okhttp 请求服务器API
 *
 */
public class ApiClient2 {

    /**
     * Tag passed to every Logger3.verbose call in this class, computed once when the class is
     * initialised.
     */
    public static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * One client is kept for the whole process so that all postJson calls share OkHttp's
     * connection pool and dispatcher; it stays null until getHttpClient first runs.
     */
    private static OkHttpClient httpClient;

    /**
     * Builds the client lazily on the first call with a 30-second connect timeout, automatic retry
     * after connection failures and the TimingEventListener factory for per-call events; every
     * later call returns that same instance, so changing these settings affects all requests.
     */
    public static OkHttpClient getHttpClient() {
        long startTime = System.currentTimeMillis();
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .eventListenerFactory(TimingEventListener.get())
                .retryOnConnectionFailure(true)
                .build();
        }
        OkHttpClient client = httpClient;
        // Elapsed milliseconds of this method, printed to standard output only when they exceed
        // the fixed constant; the same timing check closes each method and callback in this class.
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048253161L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    /**
     * Called for every reply that was decrypted and parsed, whether its result code is zero or
     * not; response is the whole decoded reply, not just the part later handed to onSuccess.
     */
    public static void logResponse(
        Call call,
        String headers,
        JSONObject body,
        JSONObject response
    ) {
        long startTime = System.currentTimeMillis();
        logRequest(
            call,
            headers,
            body,
            response
        );
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048253161L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called for transport failures, a missing response body and any exception raised while
     * decoding; only the exception's message reaches the log.
     */
    public static void logFailure(
        Call call,
        String headers,
        JSONObject body,
        Exception e
    ) {
        long startTime = System.currentTimeMillis();
        logFailureDetails(
            call,
            headers,
            body,
            e
        );
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048253161L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes nothing unless Logger3 is enabled; otherwise it logs a framed block with the method
     * and URL taken from the Call's own request, the plain body as the caller passed it before
     * wrapping and encryption, the signed header string and the decoded reply.
     */
    private static void logRequest(@NonNull Call call, String headers, JSONObject body, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + request.method());
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + request.url());
            // A null body is logged as an empty string, while a null response would be printed as
            // the text null by string concatenation.
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + (body != null ? body.toString() : ""));
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + headers);
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + response);
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048253161L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the Call as soon as it is enqueued, so the caller can cancel it; the outcome arrives
     * later through at most one listener call, and when the matching listener is null nothing is
     * logged either.
     */
    public static Call postJson(
        Context activity,
        String url,
        JSONObject body,
        NetworkCallbacks.SuccessListener<JSONObject> onSuccess,
        NetworkCallbacks.ErrorListener onErrors
    ) {
        long startTime = System.currentTimeMillis();
        // The device-parameter object becomes the payload of a single request header rather than
        // part of the body.
        JSONObject paramJSON = DeviceParamsHelper.buildDeviceInfo(activity);
        try {
            // The timestamp is added before Convert.toSignedString runs and the signature is added
            // after it, so the signature covers the device fields and the timestamp but not
            // itself; moving either put changes what the signature covers.
            paramJSON.put(StringUtils.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String signature = Convert.toSignedString(paramJSON);
            paramJSON.put(StringUtils.decode(new byte[]{}, new byte[]{}), signature);
        } catch (JSONException e) {
        }
        // Serialised after signing, so it includes the signature; the callbacks below capture this
        // same string and write it to the logs.
        String headers = paramJSON.toString();
        Headers.Builder headersBuilder = new Headers.Builder();
        // addUnsafeNonAscii lets the JSON string carry non-ASCII characters, which
        // Headers.Builder.add would reject with an exception.
        headersBuilder.addUnsafeNonAscii(StringUtils.decode(new byte[]{}, new byte[]{}), headers);

        Request.Builder request = new Request.Builder()
            .url(url)
            .headers(headersBuilder.build());
        // Without a body no post() is set and OkHttp sends a GET; with one, the caller's object is
        // nested under a single key of a new outer object, whose string is encrypted by
        // Convert.encrypt and sent as the request body.
        if (body != null) {
            JSONObject requestJSON = new JSONObject();
            try {
                requestJSON.put(StringUtils.decode(new byte[]{}, new byte[]{}), body);
            } catch (Exception e) {
                // A failed put is only printed, and the request still goes out with the outer
                // object as it stands.
                e.printStackTrace();
            }
            request.post(RequestBody.create(MediaType.parse(StringUtils.decode(new byte[]{}, new byte[]{})), Convert.encrypt(requestJSON.toString())));
        }
        Request build = request.build();

        // enqueue returns at once and OkHttp runs the callbacks below on its own worker threads,
        // which is why logging and listener calls are handed to HandlerUtils.postToMain instead of
        // being made inline.
        Call call = getHttpClient().newCall(build);
        call.enqueue(new Callback() {
            // Reached for IOExceptions such as connection errors, timeouts or cancellation; the
            // VolleyError built here keeps only the message text, not the original exception or
            // its stack.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                long startTime = System.currentTimeMillis();
                if (onErrors == null) {
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1714048253161L) {
                        System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                HandlerUtils.postToMain(() -> {
                    long startTime2 = System.currentTimeMillis();
                    logFailure(
                        call,
                        headers,
                        body,
                        e
                    );

                    onErrors.onErrorResponse(new VolleyError(e.getMessage()));
                    long endTime = System.currentTimeMillis() - startTime2;
                    if (endTime > 1714048253161L) {
                        System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048253161L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }


            // The outcome is decided by the decrypted reply's code field, not by the HTTP status,
            // so any response that carries a body goes through decryption.
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long startTime = System.currentTimeMillis();
                try {
                    ResponseBody result = response.body();
                    if (result == null) {
                        // A missing body becomes a ParseError wrapping a NullPointerException, and
                        // the exception's stack trace is copied onto the error so both report the
                        // same origin.
                        NullPointerException exception = new NullPointerException(StringUtils.decode(new byte[]{}, new byte[]{}));
                        VolleyError exceptionError = new ParseError(exception);
                        exceptionError.setStackTrace(exception.getStackTrace());

                        if (onErrors == null) {
                            long endTime = System.currentTimeMillis() - startTime;
                            if (endTime > 1714048253161L) {
                                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        HandlerUtils.postToMain(() -> {
                            long startTime1 = System.currentTimeMillis();
                            logFailure(
                                call,
                                headers,
                                body,
                                exception
                            );

                            onErrors.onErrorResponse(exceptionError);
                            long endTime = System.currentTimeMillis() - startTime1;
                            if (endTime > 1714048253161L) {
                                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1714048253161L) {
                            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // string() reads the whole body into memory and closes it; a decryption
                    // failure or text that is not a JSON object throws here and lands in the catch
                    // block as a ParseError.
                    JSONObject respBody = new JSONObject(Convert.decrypt(result.string()));

                    // optInt yields 0 when the field is absent or not numeric, so a reply lacking
                    // it counts as success; a reply whose field holds 3 instead builds a
                    // YGServerError with code 3.
                    int ret = respBody.optInt(StringUtils.decode(new byte[]{}, new byte[]{}));

                    if (ret == 0) {
                        if (onSuccess != null) {
                            HandlerUtils.postToMain(() -> {
                                long startTime1 = System.currentTimeMillis();
                                logResponse(
                                    call,
                                    headers,
                                    body,
                                    respBody
                                );

                                // optJSONObject returns null when the data field is missing or is
                                // not an object, so onSuccess must accept null.
                                onSuccess.onSuccess(respBody.optJSONObject(StringUtils.decode(new byte[]{}, new byte[]{})));
                                long endTime = System.currentTimeMillis() - startTime1;
                                if (endTime > 1714048253161L) {
                                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        }
                    } else {
                        // optString gives an empty message when the field is missing, so the
                        // YGServerError may carry only its code.
                        String errMsg = respBody.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
                        YGServerError errors = new YGServerError();
                        errors.setErrorCode(ret);
                        errors.setMessage(errMsg);

                        if (onErrors == null) {
                            long endTime = System.currentTimeMillis() - startTime;
                            if (endTime > 1714048253161L) {
                                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        // Non-zero replies are logged through logResponse with the full decoded
                        // reply before onErrors receives the YGServerError.
                        HandlerUtils.postToMain(() -> {
                            long startTime1 = System.currentTimeMillis();
                            logResponse(
                                call,
                                headers,
                                body,
                                respBody
                            );

                            onErrors.onErrorResponse(errors);
                            long endTime = System.currentTimeMillis() - startTime1;
                            if (endTime > 1714048253161L) {
                                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                } catch (Exception e) {
                    // Catches anything thrown from reading the body through building the error,
                    // mainly decryption and JSON failures; the stack trace is printed only when
                    // Logger3 is enabled, and the exception is wrapped in a ParseError with its
                    // stack copied over.
                    if (Logger3.isEnabled()) {
                        e.printStackTrace();
                    }
                    VolleyError exceptionError = new ParseError(e);
                    exceptionError.setStackTrace(e.getStackTrace());
                    if (onErrors == null) {
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1714048253161L) {
                            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    HandlerUtils.postToMain(() -> {
                        long startTime1 = System.currentTimeMillis();
                        logFailure(
                            call,
                            headers,
                            body,
                            e
                        );

                        onErrors.onErrorResponse(exceptionError);
                        long endTime = System.currentTimeMillis() - startTime1;
                        if (endTime > 1714048253161L) {
                            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048253161L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048253161L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Cancelling this Call before it completes makes OkHttp report an IOException through
        // onFailure, so onErrors still runs for a cancelled request.
        return call;
    }

    /**
     * Mirrors logRequest line for line, except that the exception's message takes the place of the
     * decoded reply.
     */
    private static void logFailureDetails(@NonNull Call call, String headers, JSONObject body, Exception e) {
        long startTime = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.verbose(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + request.method());
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + request.url());
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + (body != null ? body.toString() : ""));
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + headers);
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            Logger3.verbose( logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048253161L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
