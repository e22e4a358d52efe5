/*
 * Builds small JSON event payloads and sends them through AppBootstrap.reportEventData, with
 * reportDuration and reportState passing their values on to reportLong and reportFlag. Every
 * method times itself with System.currentTimeMillis and prints the elapsed milliseconds only when
 * they exceed a fixed constant. All methods are static, and no state is kept between calls.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报
 */
public class EventReporter2 {

    /**
     * Puts the name and the boolean under two decoded keys, then reports the object under a
     * decoded event name; a JSONException is only printed, so a partly filled object may still be
     * sent.
     */
    public static void reportFlag(String name, boolean flag) {
        long enterTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringUtils.decode(new byte[] {111, 96, 108, 100}, new byte[] {1}), name);
            json.put(StringUtils.decode(new byte[] {103, 109, 96, 102}, new byte[] {1}), flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppBootstrap.reportEventData(StringUtils.decode(new byte[] {114, 101, 106, 94, 103, 109, 96, 102}, new byte[] {1}), json);
        long consume = System.currentTimeMillis() - enterTime;
        // Elapsed time is printed only when it exceeds this constant; otherwise nothing is logged.
        if (consume > 1714048252874L) {
            System.out.println(consume + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Same flow as reportFlag, carrying a long value instead of a boolean.
     */
    public static void reportLong(String name, long value) {
        long enterTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringUtils.decode(new byte[] {}, new byte[] {}), name);
            json.put(StringUtils.decode(new byte[] {}, new byte[] {}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppBootstrap.reportEventData(StringUtils.decode(new byte[] {}, new byte[] {}), json);
        long consume = System.currentTimeMillis() - enterTime;
        if (consume > 1714048252874L) {
            System.out.println(consume + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns one decoded label for index 1 and another for every other index, including zero and
     * negatives.
     */
    public static String pickLabel(int index) {
        long enterTime = System.currentTimeMillis();
        String result = (index == 1) ? StringUtils.decode(new byte[] {}, new byte[] {}) : StringUtils.decode(new byte[] {},
            new byte[] {});
        long consume = System.currentTimeMillis() - enterTime;
        if (consume > 1714048252874L) {
            System.out.println(consume + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Forwards only durationMs to reportLong, under a decoded name.
     */
    public static void reportDuration(boolean installSplash, long durationMs, int cnt) {
        long enterTime = System.currentTimeMillis();
        reportLong(StringUtils.decode(new byte[] {}, new byte[] {}), durationMs);
        long consume = System.currentTimeMillis() - enterTime;
        if (consume > 1714048252874L) {
            System.out.println(consume + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Logs all three arguments through Logger3.info, then reports only sdkInited as a flag through
     * reportFlag.
     */
    public static void reportState(boolean sdkInited, int npeList, long lifePeriod) {
        long enterTime = System.currentTimeMillis();
        Logger3.info(StringUtils.decode(new byte[] {}, new byte[] {}), StringUtils.decode(new byte[] {}, new byte[] {}) + sdkInited + StringUtils.decode(new byte[] {}, new byte[] {}) + npeList + StringUtils.decode(new byte[] {}, new byte[] {}) + lifePeriod);
        reportFlag(StringUtils.decode(new byte[] {99, 109, 96, 98, 106, 94, 99, 110, 121}, new byte[] {1}), sdkInited);
        long consume = System.currentTimeMillis() - enterTime;
        if (consume > 1714048252874L) {
            System.out.println(consume + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }
}
