/*
 * Keeps one lazily created reporter that wraps a ReportClient and sends events through it.
 * reportEvent posts TaskPriority status values on the default EventBus: 1 when it starts, then 2
 * from the success listener or 3 from the error listener. sendData hands an event and its data
 * straight to the client and posts no status. Each method times itself and prints the elapsed time
 * only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类描述: 通过 ReportClient 上报事件，并用 EventBus 通知上报状态
 */
public class DataReporter {

    /**
     * volatile is needed for the double-checked locking below, so that other threads see a fully
     * constructed instance.
     */
    private static volatile DataReporter instance;

    public static final String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});

    private ReportClient reporter;
    private Context appContext;

    /**
     * The field keeps the application context, but ReportClient receives the context exactly as it
     * was passed in.
     */
    private DataReporter(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        this.reporter = new ReportClient(appContext);
    }

    /**
     * 返回单例
     *
     * @param appContext Context
     * @return DataReporter
     */
    public static DataReporter getInstance(Context appContext) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The outer null check skips the lock once the instance exists. The inner check inside
            // the lock makes sure only one instance is built when two threads race. The Context
            // passed on later calls is ignored.
            if (instance == null) {
                synchronized (DataReporter.class) {
                    if (instance == null) {
                        instance = new DataReporter(appContext);
                    }
                }
            }
            return instance;
        } finally {
            // 耗时超过阈值时输出
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            // The finally block runs after the return value has been evaluated, so the measured
            // time covers the lookup and any construction.
            if (elapsed > 1714048252585L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void reportEvent(String event) {
        long currentTimeMillis = System.currentTimeMillis();
        // 通知开始上报
        EventBus.getDefault().post(new TaskPriority(1));
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), event);
            // The result arrives later through one of the two listeners. The elapsed time measured
            // at the end of this method therefore covers only the synchronous part.
            reporter.postJson(jsonObject, new NetworkCallbacks.SuccessListener() {
                @Override
                public void onSuccess(Object response) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The cast expects a JSONObject response. Any other response type throws
                    // ClassCastException here.
                    handleResponse((JSONObject) response);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1714048252585L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void handleResponse(JSONObject response) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 上报结束
                    EventBus.getDefault().post(new TaskPriority(2));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1714048252585L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new NetworkCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 上报失败
                    EventBus.getDefault().post(new TaskPriority(3));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1714048252585L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (JSONException e) {
            // When put throws, no request is sent and neither 2 nor 3 is posted, so subscribers
            // see only the start value 1.
            Logger3.logException(LOG_TAG, e);
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252585L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendData(String event, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike reportEvent, this path posts no EventBus status, so subscribers cannot observe
        // it.
        reporter.send(event, data);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252585L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
