/*
 * Lazily created singleton that forwards JSON requests to one EventReporter7 client built from the
 * application object. postJson, getJson and requestWithUrl map to postFlagged, postJson and
 * postEvent on that client. When a caller passes no success or error listener, a callback that
 * does nothing is substituted, so the client always gets non-null callbacks. Each method wraps its
 * work in a timing check that prints only past a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonRequestManager {
    /**
     * Built when the singleton is first created, so AppBootstrap.getApplication must already
     * return the application at that point.
     */
    private EventReporter7 jsonClient = new EventReporter7(AppBootstrap.getApplication());
    /**
     * volatile makes other threads see a fully constructed instance once the reference is
     * non-null, which the double-checked lock in getInstance relies on.
     */
    private volatile static JsonRequestManager instance;

    private JsonRequestManager() {
    }

    public static JsonRequestManager getInstance() {
        long A = System.currentTimeMillis();
        // The outer check skips the lock once the instance exists. The inner check, under the
        // class lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (JsonRequestManager.class) {
                if (instance == null) {
                    instance = new JsonRequestManager();
                }
            }
        }
        long B = System.currentTimeMillis();
        long diff = B - A;
        if (diff > 1714048252876L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 上报事件
     *
     * @param eventBean 上报的事件
     * @param listener  响应事件的监听器
     */
    public void postJson(JSONObject eventBean,
                         NetworkCallbacks.SuccessListener<JSONObject> listener,
                         NetworkCallbacks.ErrorListener errorListener) {
        long A = System.currentTimeMillis();
        // A null listener is replaced by a lambda whose only work is the timing check.
        NetworkCallbacks.SuccessListener<JSONObject> listener1 = listener == null ? jsonObject -> {
            long A1 = System.currentTimeMillis();
            long B1 = System.currentTimeMillis();
            long diff1 = B1 - A1;
            if (diff1 > 1714048252876L) {
                System.out.println(diff1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } : listener;
        NetworkCallbacks.ErrorListener errorListener1 = errorListener == null ? volleyError -> {
            long A1 = System.currentTimeMillis();
            long B1 = System.currentTimeMillis();
            long diff1 = B1 - A1;
            if (diff1 > 1714048252876L) {
                System.out.println(diff1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } : errorListener;
        // Sent through the client's postFlagged, not its postJson.
        jsonClient.postFlagged(eventBean, listener1, errorListener1);
        long B = System.currentTimeMillis();
        long diff = B - A;
        if (diff > 1714048252876L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报事件
     *
     * @param jsonObject 上报的事件
     * @param listener   响应事件的监听器
     */
    public void getJson(JSONObject jsonObject,
                        NetworkCallbacks.SuccessListener<JSONObject> listener,
                        NetworkCallbacks.ErrorListener errorListener) {
        long A = System.currentTimeMillis();
        NetworkCallbacks.SuccessListener<JSONObject> listener1 = listener == null ? jsonObject1 -> {
            long A1 = System.currentTimeMillis();
            long B1 = System.currentTimeMillis();
            long diff1 = B1 - A1;
            if (diff1 > 1714048252876L) {
                System.out.println(diff1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } : listener;
        NetworkCallbacks.ErrorListener errorListener1 = errorListener == null ? volleyError -> {
            long A1 = System.currentTimeMillis();
            long B1 = System.currentTimeMillis();
            long diff1 = B1 - A1;
            if (diff1 > 1714048252876L) {
                System.out.println(diff1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } : errorListener;
        // Sent through the client's postJson, with the same null-listener fallbacks as postJson
        // above.
        jsonClient.postJson(jsonObject, listener1, errorListener1);
        long B = System.currentTimeMillis();
        long diff = B - A;
        if (diff > 1714048252876L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestWithUrl(String url, JSONObject jsonObject) {
        long A = System.currentTimeMillis();
        // Callers get no result back: the success callback passes the response to logResponse,
        // which only times itself, and the error callback ignores the error.
        jsonClient.postEvent(url, jsonObject, new NetworkCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                long A = System.currentTimeMillis();
                logResponse(jsonObject);
                long B = System.currentTimeMillis();
                long diff = B - A;
                if (diff > 1714048252875L) {
                    System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void logResponse(JSONObject object) {
                long A = System.currentTimeMillis();
                long B = System.currentTimeMillis();
                long diff = B - A;
                if (diff > 1714048252875L) {
                    System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long A = System.currentTimeMillis();
                long B = System.currentTimeMillis();
                long diff = B - A;
                if (diff > 1714048252876L) {
                    System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long B = System.currentTimeMillis();
        long diff = B - A;
        if (diff > 1714048252876L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
