/*
 * Sends report messages to a server as JSON by POST through JsonRequestHelper, using the context
 * inherited from BaseReporter. Both report methods decrypt a base URL and pass it through
 * buildUrl, which joins a token from resolveToken, the tag from getTag and that URL via
 * DeviceParamsHelper.buildUniqueToken. reportEvent puts a label from EventReporter2.pickLabel and
 * the caller's string into the body; reportStatus puts the fixed number 2 and the string. The
 * success and error callbacks only time themselves, so neither the response nor a failure changes
 * any state. Each method prints its elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteReporter extends BaseReporter {

    public RemoteReporter(Context context) {
        super(context);
    }

    // Picks the token depending on the configured retry count
    private String resolveToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // SdkConfig2 is fetched from ComponentRegistry on every call, so a changed retry count
        // takes effect on the next report. Zero selects the first decrypted token; any other
        // value, including a negative one, selects the second.
        if (ComponentRegistry.get(SdkConfig2.class).getRetryCount() == 0) {
            String token = StringCipher.decrypt(new byte[]{},
                    new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252874L) {
                System.out.println(l + StringCipher.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return token;
        }
        String token = StringCipher.decrypt(new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252874L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public String buildUrl(String serverUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        // Java evaluates arguments left to right, so resolveToken runs before getTag; the final
        // URL is whatever buildUniqueToken returns.
        String result = DeviceParamsHelper.buildUniqueToken(resolveToken(), getTag(), serverUrl);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252874L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        // Decrypted anew on each call rather than cached, so every buildUrl call pays the
        // decryption cost.
        String key = StringCipher.decrypt(new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252874L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * videoMsg only chooses the label through pickLabel. A JSONException is printed and then
     * ignored, so the request is still built and sent with whatever fields were put before the
     * failure.
     */
    public void reportEvent(final String str, int videoMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        int level = videoMsg;
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put replaces the value of a key that is already present, so the two
            // decrypted keys must differ for both fields to reach the body.
            object.put(StringCipher.decrypt(new byte[]{},
                    new byte[]{}), EventReporter2.pickLabel(level));
            object.put(StringCipher.decrypt(new byte[]{},
                    new byte[]{}), str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = StringCipher.decrypt(new byte[]{}, new byte[]{});
        // The decrypted base URL is replaced by the result of buildUrl, which adds the token and
        // tag.
        url = buildUrl(url);
        // Configures the builder with the URL, the JSON object and POST, attaches both callbacks,
        // then builds the request; nothing is sent until sendRequest.
        JsonRequestHelper request = JsonRequestHelper.createBuilder(context)
                .setUrl(url)
                .setJsonObject(object)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new NetworkCallbacks.SuccessListener() {

                    @Override
                    public void onSuccess(Object response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The cast assumes the success response is a JSONObject; any other type
                        // throws ClassCastException inside this callback.
                        handleResponse((JSONObject) response);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252873L) {
                            System.out.println(l + StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    // Reads nothing from the response; only the timing check runs.
                    public void handleResponse(JSONObject response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252873L) {
                            System.out.println(l + StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new NetworkCallbacks.ErrorListener() {

                    @Override
                    public void onError(VolleyError error) {
                        // The VolleyError is dropped, so a failed report is neither retried nor
                        // surfaced to the caller.
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252873L) {
                            System.out.println(l + StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }).build();

        request.sendRequest();
        long l = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed time measured here covers building the body, the URL and the request plus
        // the sendRequest call.
        if (l > 1714048252874L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same path as reportEvent, except that the first field is fixed at 2 rather than
     * a chosen label and the base URL comes from its own decrypted string.
     */
    public void reportStatus(final String str) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringCipher.decrypt(new byte[]{},
                    new byte[]{}), 2);
            object.put(StringCipher.decrypt(new byte[]{},
                    new byte[]{}), str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = StringCipher.decrypt(new byte[]{},
                new byte[]{});
        url = buildUrl(url);
        JsonRequestHelper request = JsonRequestHelper.createBuilder(context)
                .setUrl(url)
                .setJsonObject(object)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new NetworkCallbacks.SuccessListener() {

                    @Override
                    public void onSuccess(Object response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Casts to JSONObject just as in reportEvent, so a response of any other
                        // type throws here.
                        handleResponse((JSONObject) response);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252873L) {
                            System.out.println(l + StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252873L) {
                            System.out.println(l + StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new NetworkCallbacks.ErrorListener() {

                    @Override
                    public void onError(VolleyError error) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Failures are discarded here as well; the caller gets no sign of the
                        // outcome.
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252873L) {
                            System.out.println(l + StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }).build();
        request.sendRequest();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252874L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
