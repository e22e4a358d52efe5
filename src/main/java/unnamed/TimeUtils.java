/*
 * Keeps an estimate of server time and tests whether two times fall on the same day, with the day
 * boundary at 16:00 UTC. setServerTime anchors a server timestamp to SystemClock.elapsedRealtime,
 * and getServerTime adds the time elapsed since then. Before the first setServerTime call,
 * getServerTime returns the device clock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TimeUtils {

    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Integer.MIN_VALUE, widened to long, marks "not yet set", and getServerTime checks both
     * fields for it.
     */
    private static long serverTimeMillis = Integer.MIN_VALUE;
    private static long elapsedRealtimeBase = Integer.MIN_VALUE;

    public static void setServerTime(long serverTimeMs) {
        serverTimeMillis = serverTimeMs;
        elapsedRealtimeBase = SystemClock.elapsedRealtime();
    }

    public static boolean isSameDay(long servernTimeA, long serverTimeB) {
        // Example: A = 57,600,000 (16:00 of day 0) gives systemTimeA = 86,400,000 after the shift.
        // B = 90,000,000 (01:00 of day 1) also gives 86,400,000, so both count as one day.
        long systemTimeA = servernTimeA / DAY_MILLIS * DAY_MILLIS;
        long systemTimeB = serverTimeB / DAY_MILLIS * DAY_MILLIS;
        long hourA = servernTimeA % DAY_MILLIS / HOUR_MILLIS;
        long hourB = serverTimeB % DAY_MILLIS / HOUR_MILLIS;
        // from hour 16 on, the time counts toward the next day
        if (hourA >= 16) {
            systemTimeA += DAY_MILLIS;
        }
        if (hourB >= 16) {
            systemTimeB += DAY_MILLIS;
        }

        return systemTimeA == systemTimeB;
    }


    /**
     * 获取服务器时间
     *
     * @return 服务器时间
     */
    public static long getServerTime() {
        if (serverTimeMillis == Integer.MIN_VALUE
                || elapsedRealtimeBase == Integer.MIN_VALUE) {
            return System.currentTimeMillis();
        } else {
            // elapsedRealtime is monotonic and includes deep sleep, so changing the device clock
            // does not shift the estimate.
            long elapsedRealtimePassed = SystemClock.elapsedRealtime() - elapsedRealtimeBase;
            return serverTimeMillis + elapsedRealtimePassed;
        }
    }
}
