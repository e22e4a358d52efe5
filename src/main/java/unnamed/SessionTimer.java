/*
 * Tracks a session start on the elapsed-realtime clock, which keeps counting through sleep and
 * ignores wall-clock changes. checkExpiry turns the timer off once the timeout has passed.
 */
package unnamed;

import android.os.SystemClock;

/** 会话计时上下文 */
public class SessionTimer {
    private long startTime; // 会话开始时间
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, and isExpired needs strictly more than that elapsed.
     */
    public long timeoutMillis = 30 * 60 * 1000; // 默认 30 分钟会话超时
    public boolean enabled; // 是否启用计时逻辑

    public boolean isExpired() {
        // A startTime of 0 means not started, so an unstarted or reset timer is never expired.
        return startTime > 0 && SystemClock.elapsedRealtime() - startTime > timeoutMillis;
    }

    public long getStartTime() {
        return startTime;
    }

    public void checkExpiry() {
        // Expiry clears both enabled and startTime, so the caller must set enabled and call start
        // again to resume.
        if (enabled && isExpired()) {
            enabled = false;
            reset();
        }
    }

    public void reset() {
        startTime = 0;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }
}
