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
        TaskExecutor2.executeInBackground(() -> insertTimed(str, jSONObject));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252955L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveJson(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        EventTracker2.getInstance(context).record(str, jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252955L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getName() {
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
        newRequest()
                .withKey(dataKey)
                .withMode(0)
                .withCallback(null)
                .onResult(
                        value -> {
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
                .release()
                .start();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252955L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
