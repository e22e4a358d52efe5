/*
 * Estimates server time as an offset from the device's monotonic elapsed-realtime clock, so later
 * readings do not move when the wall clock is changed. One lazily created instance is shared.
 * setServerTime records the offset, and currentTimeMillis adds it back, using
 * System.currentTimeMillis until the first calibration.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 服务器时间类
 */
public class ServerTimeClock {

    private long offsetMillis;

    private boolean calibrated;

    /**
     * Volatile so that double-checked locking publishes a fully constructed instance.
     */
    private static volatile ServerTimeClock instance = null;

    private ServerTimeClock() {
    }

    public static ServerTimeClock getInstance() {
        if (instance == null) {
            synchronized (ServerTimeClock.class) {
                if (instance == null) {
                    instance = new ServerTimeClock();
                }
            }
        }
        return instance;
    }

    /**
     * 同步服务器时间
     *
     * @param serverTimeMs 服务器毫秒级时间
     */
    public synchronized long setServerTime(long serverTimeMs) {
        // For example, server time 1,000,000 at elapsed 5,000 gives an offset of 995,000; 2,000 ms
        // later this returns 1,002,000.
        offsetMillis = serverTimeMs - SystemClock.elapsedRealtime();
        calibrated = true;
        return serverTimeMs;
    }

    /**
     * 获取当前服务器时间
     */
    public synchronized long currentTimeMillis() {
        if (!calibrated) {
            return System.currentTimeMillis();
        }
        return offsetMillis + SystemClock.elapsedRealtime();
    }
}
