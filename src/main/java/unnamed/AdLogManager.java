/*
 * Records ad report events: saveJson hands a name and a JSON payload to the EventTracker2 instance
 * for the inherited context, and saveAsync does the same through TaskExecutor2 by way of
 * insertTimed. getTag supplies the reporter's tag from StringDecoder. loadData sends a request to
 * the given URL and only logs when it succeeds. Every method wraps its work in a millisecond timer
 * that prints only when the elapsed time exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 广告上报
 */
public class AdLogManager extends BaseReporter {

    public AdLogManager(Context context) {
        super(context);
    }

    /**
     * This is the task that saveAsync hands to TaskExecutor2, and its timer covers the whole
     * saveJson call.
     */
    private void insertTimed(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        saveJson(str, jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252955L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveAsync(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the hand-off to TaskExecutor2 falls inside this timer; any work it defers is not
        // measured here.
        TaskExecutor2.executeInBackground(() -> insertTimed(str, jSONObject));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252955L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveJson(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // The call is synchronous, so the calling thread waits until record returns.
        EventTracker2.getInstance(context).record(str, jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252955L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252955L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    public void loadData(String dataKey) {
        long currentTimeMillis = System.currentTimeMillis();
        // dataKey is used directly as the request URL, and only a success listener is set, so no
        // failure callback is registered in this chain.
        StringRequestLoader.newBuilder(context)
                .url(dataKey)
                .method(0)
                .body(null)
                .successListener(
                        value -> {
                            // The response value is ignored: the listener logs a fixed message and
                            // times itself.
                            long j2 = System.currentTimeMillis();

                            Logger3.info(
                                    null,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));

                            long currentTimeMillis3 = System.currentTimeMillis() - j2;
                            if (currentTimeMillis3 > 1714048252955L) {
                                System.out.println(currentTimeMillis3
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        })
                .build()
                .send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252955L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
