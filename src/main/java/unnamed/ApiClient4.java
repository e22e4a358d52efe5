/*
 * Sends requests through JsonRequestBuilder to URLs built from the base class host, the value of
 * getTag and a path given for each call. Each request method gets its URL from buildUrl, fills a
 * JSONObject body and passes the listeners to the builder. Results therefore reach the caller only
 * through those callbacks, and no method returns them. The context passed to the constructor goes
 * to the superclass, and every builder receives it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient4 extends BaseReporter{


    /**
     * The superclass stores the context, and every request builder in this class is created with
     * it.
     */
    public ApiClient4(Context context) {
        super(context);
    }

    /**
     * The tag is decoded again on every call and is not cached, so each buildUrl call decodes it
     * once.
     */
    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        final String baseUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1714048252812L){
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * Joins getHost, getTag and the given path through DeviceParamsHelper.buildUniqueToken. All
     * three request methods get their URL here, so overriding this method changes every endpoint
     * they call.
     */
    @Override
    public String buildUrl(final String path) {
        long startTime = System.currentTimeMillis();
        final String url = DeviceParamsHelper.buildUniqueToken(getHost(), getTag(), path);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1714048252812L){
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Puts the login in the body, and puts the projects as a JSON array when there are any, then
     * sends with method code 1.
     */
    public void postWithList(final String login, List<String> projects, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        final String url = buildUrl(StringUtils.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        try {
            body.put(StringUtils.decode(new byte[]{}, new byte[]{}), login);
            // A list of two project names becomes a two-element JSONArray. A null or empty list
            // leaves that key out, so the body holds only the login.
            if (projects != null && projects.size() > 0) {
                body.put(StringUtils.decode(new byte[]{}, new byte[]{}), new JSONArray(projects));
            }
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with the keys that were
            // already added.
            e.printStackTrace();
        }
        // The caller's listeners are passed through unchanged, so the success listener receives
        // the response as a JSONObject.
        JsonRequestBuilder.newBuilder(context)
                .url(url)
                .body(body)
                .method(1)
                .successListener(listener)
                .errorListener(errorListener)
                .build()
                .send();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1714048252812L){
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an empty JSON body and turns the response into text before the caller sees it.
     */
    public void getRaw(final NetworkCallbacks.SuccessListener<String> successListener, final NetworkCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        final String url = buildUrl(StringUtils.decode(new byte[]{}, new byte[]{}));
        JsonRequestBuilder.newBuilder(context)
                .url(url)
                .body(new JSONObject())
                .successListener(response -> {
                    long callbackStart = System.currentTimeMillis();
                    // The caller gets the response's toString form, not the object itself.
                    successListener.onSuccess(response.toString());
                    long callbackElapsed = System.currentTimeMillis()-callbackStart;
                    if(callbackElapsed>1714048252812L){
                        System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .errorListener(errorListener)
                .method(1)
                .build()
                .send();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1714048252812L){
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the single data string under one key. Unlike postWithList, the body has no optional
     * field.
     */
    public void postData(final String data,
                         NetworkCallbacks.SuccessListener<JSONObject> listener,
                         NetworkCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        final String url = buildUrl(StringUtils.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        try {
            body.put(StringUtils.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonRequestBuilder.newBuilder(context)
                .url(url)
                .body(body)
                .method(1)
                .successListener(listener)
                .errorListener(errorListener)
                .build()
                .send();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1714048252812L){
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


}
