/*
 * Posts a single JSON value to a server endpoint whose host depends on the privacy-restriction
 * state. getHost chooses between two decoded base addresses, depending on whether
 * PrivacyPolicyManager reports a restriction. getTag returns a decoded path. postJson builds its
 * URL through the inherited buildUrl, wraps the caller's string in a one-field JSON object, and
 * hands it with both listeners to a JsonRequestBuilder that sends it.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdJsonRequest extends BaseReporter {
    public AdJsonRequest(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        // The path is decoded again on every call rather than kept in a field.
        String path = StringCipher.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252813L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return path;
    }

    @Override
    public String getHost() {
        long startTime = System.currentTimeMillis();
        String baseUrl;
        // The restriction state is read fresh on each call, so a change in it takes effect for the
        // very next request.
        if (!PrivacyPolicyManager.getInstance().isRestricted()) {
            baseUrl = StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252813L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            return baseUrl;
        } else {
            baseUrl = StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252813L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            return baseUrl;
        }
    }

    public void postJson(String value, NetworkCallbacks.SuccessListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.buildUrl(StringCipher.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject body = new JSONObject();
            // The body holds exactly one field, whose key is decoded here. The value is the
            // caller's string as given; with org.json, putting a null value removes the key,
            // leaving an empty object.
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), value);
            ((JsonRequestBuilder) JsonRequestBuilder.newBuilder(context).url(url).body(body).successListener(successListener).errorListener(errorListener).method(1).build()).send();
        } catch (Exception e) {
            // Anything thrown while building the body or the request is only printed and not
            // rethrown, so postJson still returns normally.
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252813L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }
}
