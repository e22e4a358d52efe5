/*
 * Forwards warning, info and error messages to Android's Log only while AppBootstrap reports debug
 * mode. Each call also times itself and prints the elapsed milliseconds, plus a decoded suffix, to
 * standard output when that time exceeds a fixed threshold.
 */
package unnamed;

import android.util.Log;

public class LogHelper {
    public static void logWarning(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        // The debug check runs on every call, so when it is false the message is dropped rather
        // than buffered.
        if (AppBootstrap.isDebug()) {
            Log.w(tag, msg);
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config = 1714048252533L;
        if (costTime > config) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logInfo(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            Log.i(tag, msg);
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config = 1714048252533L;
        if (costTime > config) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same guard and timing as the warning and info variants; only the log priority
     * differs.
     */
    public static void logError(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            Log.e(tag, msg);
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config = 1714048252533L;
        if (costTime > config) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
