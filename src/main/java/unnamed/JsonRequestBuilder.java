/*
 * Builds Volley requests that post a JSON body and turn the server's JSON envelope into a success
 * or error callback. newBuilder supplies a ContextBuilder bound to the default queue, and its
 * build validates the URL before creating a JsonRequestBuilder. buildRequest then wraps a token,
 * the body and the inherited settings into an ApiStringRequest. On the network thread,
 * parseNetworkResponse turns the raw bytes into text, decrypting them when the encrypted flag is
 * set. On delivery, deliverJsonResponse checks the envelope's code and passes either the inner
 * payload to the success path or an error to the error path, and both paths end in handleSuccess
 * or handleError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request wrapper whose buildRequest pairs each Volley request with the caller's listeners,
 * reaching them through handleSuccess and handleError so that every outcome is logged with the
 * token it was built with.
 */
public final class JsonRequestBuilder extends BaseProtoRequest<JsonRequestBuilder, JSONObject> {
  public JsonRequestBuilder(BaseProtoRequest.BaseBuilder<JsonRequestBuilder, JSONObject> builder) {
    super(builder);
    // Runs after the base constructor, so any code the builder carried is replaced and requests
    // from this class treat an envelope code of 0 as success.
    expectedCode = ApiStringRequest.SUCCESS_CODE;
  }

  /**
   * String-typed Volley request; the network thread produces plain text in parseNetworkResponse,
   * and the delivery thread unpacks the envelope in deliverJsonResponse before the success lambda
   * sees it.
   */
  public static class ApiStringRequest extends JsonRequest<String> {
    public static final int SUCCESS_CODE = 0;
    /**
     * Envelope code that counts as success; any other code becomes a server error carrying that
     * code and the message.
     */
    private int expectedCode = SUCCESS_CODE;

    /**
     * Read only in parseNetworkResponse to decide whether the response bytes are passed through
     * Convert.decrypt.
     */
    private boolean encrypted;

    /**
     * Value sent as the single custom header; it starts as the raw token and may be replaced by a
     * trimmed JSON form in the constructor.
     */
    private String headerValue;

    public ApiStringRequest(
        int method,
        String url,
        JSONObject body,
        String header,
        boolean encrypted,
        NetworkCallbacks.SuccessListener<JSONObject> successListener,
        NetworkCallbacks.ErrorListener errorListener,
        int expectedCode) {
      // The listener given to Volley receives whatever deliverJsonResponse forwards through
      // super.deliverResponse, reparses it as a JSONObject, and sends JSON failures to
      // errorListener rather than to the success path.
      super(
          method, 
          url, 
          Convert.encrypt(body.toString()),
          response -> {
            // s and e bracket the callback, and the elapsed time is printed only when it exceeds
            // the fixed constant, so the listener outcome does not depend on it.
            long s = System.currentTimeMillis();
            if (successListener != null) {
              try {
                successListener.onSuccess(new JSONObject(response));
              } catch (JSONException e) {
                errorListener.onError(new VolleyError(e));
              }
            }

            long e = System.currentTimeMillis();
            if (e - s > 1714048253157L) {
              System.out.println((e - s) + 
                  StringUtils.decode(new byte[]{}, 
                  new byte[]{}));
            }
          },
          errorListener);

      this.encrypted = encrypted;

      // The encrypted request body is logged only when Logger3 is enabled, so the extra encryption
      // call costs nothing otherwise.
      if (Logger3.isEnabled()) {
        Logger3.verbose(
            StringUtils.decode(new byte[]{}, new byte[]{}),
            StringUtils.decode(new byte[]{}, new byte[]{}) + Convert.encrypt(body.toString()));
      }

      this.expectedCode = expectedCode;
      headerValue = header;
      // A token that parses as a JSON object and holds the decoded key has that key removed and is
      // sent reserialised; a token that is not JSON throws here and is kept unchanged.
      try {
        JSONObject obj = new JSONObject(header);
        if (obj.has(StringUtils.decode(new byte[]{}, new byte[]{}))) {
          obj.remove(StringUtils.decode(new byte[]{}, new byte[]{}));
          headerValue = obj.toString();
        }
      } catch (JSONException ignored) { }
    }

    /**
     * Replaces Volley's headers entirely with the single token entry when a value is present, so
     * headers from super are used only for an empty or null token.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
      Map<String, String> header = null;


      long s = System.currentTimeMillis();
      if (!TextUtils.isEmpty(headerValue)) {
        header = new HashMap<>();
        header.put(
            StringUtils.decode(
              new byte[]{},
              new byte[]{}),
            headerValue);
        long e = System.currentTimeMillis();
        if (e - s > 1714048253157L) {
          System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return header;
      }

      header = super.getHeaders();
      long e = System.currentTimeMillis();
      if (e - s > 1714048253157L) {
        System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      return header;
    }

    /**
     * The content type comes from a constant decoded on every call instead of JsonRequest's
     * default.
     */
    @Override
    public String getBodyContentType() {

      long s = System.currentTimeMillis();
      String r = StringUtils.decode(
          new byte[]{},
          new byte[]{});
      long e = System.currentTimeMillis();
      if (e - s > 1714048253157L) {
        System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      return r;
    }

    /**
     * Unpacks the server envelope. Example: with expectedCode 0, a body of {"x":1} that has no
     * code field gives optInt 0, so it is treated as success.
     */
    public void deliverJsonResponse(String response) {

      long s = System.currentTimeMillis();
      Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
          StringUtils.decode(new byte[]{}, new byte[]{}) + response);
      // A null body skips parsing and forwards a fixed decoded string, so the success lambda still
      // receives text it tries to parse.
      if (response == null) {
        super.deliverResponse(StringUtils.decode(new byte[]{}, new byte[]{}));
        long e = System.currentTimeMillis();
        if (e - s > 1714048253157L) {
          System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return;
      }
      try {
        JSONObject jObj = new JSONObject(response);
        // optInt yields 0 when the field is missing or not numeric, which matches SUCCESS_CODE.
        int code = jObj.optInt(StringUtils.decode(new byte[]{98, 110, 101, 100}, new byte[]{1}));
        if (code == expectedCode) {
          String data = jObj.optString(StringUtils.decode(new byte[]{101, 96, 117, 96}, new byte[]{1}));
          // An empty payload, or one equal to the decoded literal, is replaced by a fixed decoded
          // string, so the success lambda never gets an empty string to parse.
          if (data == null
              || StringUtils.decode(new byte[]{111, 116, 109, 109}, new byte[]{1}).equals(data)
              || "".equals(data)) super.deliverResponse(StringUtils.decode(new byte[]{122, 124}, new byte[]{1}));
          else super.deliverResponse(data);
        } else {
          // On a code mismatch, the code and optional message go into a YGServerError, and
          // deliverError routes it to the request's error listener instead of the success lambda.
          String message = jObj.optString(StringUtils.decode(new byte[]{108, 114, 102}, new byte[]{1}));
          YGServerError error = new YGServerError();
          error.setErrorCode(code);
          error.setMessage(message);

          deliverError(error);
        }
      } catch (Exception e) {
        // Any failure while unpacking, including a body that is not a JSON object, becomes a
        // ParseError that keeps the original stack trace.
        if (Logger3.isEnabled()) e.printStackTrace();
        ParseError error = new ParseError(e);
        error.setStackTrace(e.getStackTrace());
        deliverError(error);
      }
      long e = System.currentTimeMillis();
      if (e - s > 1714048253157L) {
        System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Volley calls this on delivery, and the call is diverted into the envelope logic; only
     * deliverJsonResponse ever calls super.deliverResponse.
     */
    @Override
    public void deliverResponse(String response) {

      long s = System.currentTimeMillis();
      deliverJsonResponse((String) response); //json解析封装
      long e = System.currentTimeMillis();
      if (e - s > 1714048253157L) {
        System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Runs on the network thread and only converts bytes to text; the envelope is checked later on
     * delivery, so a decoded but malformed body still counts as a Volley success here.
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

      long s = System.currentTimeMillis();
      Response<String> callbacks;

      try {
        String jsonString;
        if (encrypted) {
          jsonString = Convert.decrypt(new String(response.data));
          // If decryption returns null for a non-empty body, the raw bytes are used as text, so a
          // plaintext response still gets through; an empty body keeps the null result.
          if (response.data.length > 0 && jsonString == null)
            jsonString = new String(response.data);
        } else {
          jsonString = new String(response.data);
        }

        callbacks =
            Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
      } catch (Exception e) {
        // Failure while decoding or reading cache headers ends the request with a ParseError
        // before any listener logic runs.
        callbacks = Response.error(new ParseError(e));
        long e1 = System.currentTimeMillis();
        if (e1 - s > 1714048253157L) {
          System.out.println((e1 - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return callbacks;
      }

      long e1 = System.currentTimeMillis();
      if (e1 - s > 1714048253157L) {
        System.out.println((e1 - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      return callbacks;
    }
  }

  /**
   * Logs the request context and result when logging is enabled, then hands the parsed object to
   * the builder's success listener if one is set.
   */
  private void handleSuccess(String token, JSONObject response) {

    long s = System.currentTimeMillis();
    if (Logger3.isEnabled()) {
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + requestMethod);
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + requestUrl);
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + (defaultParams != null ? defaultParams.toString() : ""));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + token);
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
      Logger3.verbose( StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    if (successListener != null) successListener.onSuccess(response);
    long e = System.currentTimeMillis();
    if (e - s > 1714048253158L) {
      System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Mirrors handleSuccess for failures; server errors, parse errors and transport errors all
   * arrive here through the same listener.
   */
  private void handleError(String token, VolleyError error) {

    long s = System.currentTimeMillis();
    if (Logger3.isEnabled()) {
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + requestMethod);
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + requestUrl);
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + (defaultParams != null ? defaultParams.toString() : ""));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + token);
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    if (errorListener != null) errorListener.onError(error);

    long e = System.currentTimeMillis();
    if (e - s > 1714048253158L) {
      System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The token becomes the header value and is also captured by both listener lambdas, so the logs
   * for each outcome show the token that request was built with.
   */
  @Override
  public Request<?> buildRequest(String token, JSONObject body) {

    long s = System.currentTimeMillis();
    NetworkCallbacks.SuccessListener successListener =
        (NetworkCallbacks.SuccessListener<JSONObject>) response -> handleSuccess(token, response);
    NetworkCallbacks.ErrorListener errorListener = error -> handleError(token, error);


    Request<String> request =
        new ApiStringRequest(
            requestMethod,
            requestUrl,
            body,
            token,
            encrypted,  
            successListener,
            errorListener,
            expectedCode);

    // Without a configured policy, each request gets a RetryPolicy built from 10000, 1 and 1F.
    if (retryPolicy != null) request.setRetryPolicy(retryPolicy);
    else request.setRetryPolicy(new RetryPolicy(10000, 1, 1F));

    // Logging happens only after the request is fully configured, but it logs inputs alone;
    // nothing is queued here.
    if (Logger3.isEnabled()) {
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + requestMethod);
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + requestUrl);
      if (defaultParams != null)
        Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + defaultParams.toString());
      else
        Logger3.verbose(
            StringUtils.decode(new byte[]{}, new byte[]{}),
            StringUtils.decode(new byte[]{}, new byte[]{}) +
            (defaultParams != null ? defaultParams.toString() : ""));
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}) + token);
      Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),  StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    long e = System.currentTimeMillis();
    if (e - s > 1714048253158L) {
      System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return request;
  }

  /**
   * Concrete builder that validates its settings and produces JsonRequestBuilder instances.
   */
  public static class ContextBuilder extends BaseProtoRequest.BaseBuilder {
    public ContextBuilder(Context context, RequestQueue queue) {
      super(context, queue);
    }

    public JsonRequestBuilder build() {

      long s = System.currentTimeMillis();
      // A missing parameter object is replaced with an empty one, so later code can rely on it
      // being non-null.
      if (requestParams == null) requestParams = new JSONObject();
      // A request URL is required, and build throws before any request object exists when it is
      // missing.
      if (requestUrl == null) {
        IllegalArgumentException e1 =
            new IllegalArgumentException(StringUtils.decode(new byte[]{}, new byte[]{}));
        long e = System.currentTimeMillis();
        if (e - s > 1714048253157L) {
          System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        throw e1;
      }
      JsonRequestBuilder request = new JsonRequestBuilder(this);
      long e1 = System.currentTimeMillis();
      if (e1 - s > 1714048253157L) {
        System.out.println((e1 - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      return request;
    }

    /**
     * Base-class hook that goes through build, so the same URL check and defaults apply.
     */
    @Override
    public BaseProtoRequest createRequest() {

      long s = System.currentTimeMillis();
      JsonRequestBuilder r = build();
      long e = System.currentTimeMillis();
      if (e - s > 1714048253157L) {
        System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      return r;
    }
  }

  /**
   * Binds the builder to the default Volley queue for the given context, so callers need only
   * supply request settings.
   */
  public static BaseProtoRequest.BaseBuilder<JsonRequestBuilder, JSONObject> newBuilder(
      Context context) {

    long s = System.currentTimeMillis();
    ContextBuilder r = new ContextBuilder(context, VolleyQueues.getDefaultQueue(context));
    long e = System.currentTimeMillis();
    if (e - s > 1714048253158L) {
      System.out.println((e - s) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return r;
  }
}
