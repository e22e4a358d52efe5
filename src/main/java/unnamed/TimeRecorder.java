/*
 * Each setter stamps one field with SystemClock.elapsedRealtime(), and each delay getter subtracts
 * a start field from an end field and clamps at 0 with Math.max. Unset fields stay 0, so call
 * order matters. An end stamped without its start returns the end's raw elapsedRealtime value
 * rather than a stage length. A start stamped without its end returns 0. Fields are plain and
 * unsynchronised, so stamps from several threads may not be seen consistently. activeTime is the
 * only value taken from the caller instead of the clock.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Records {@link SystemClock#elapsedRealtime()} timestamps for several stages
 * and computes the non-negative durations between them.
 */
public class TimeRecorder {
    /**
     * Start of the interval that getIdleDuration measures up to resumeTime.
     */
    private long idleTime;

    /**
     * Start point for getWriteDelay.
     */
    private long finishTime;

    /**
     * Start point for getStopDelay, which measures up to stopTime.
     */
    private long sessionStartTime;

    /**
     * Caller-supplied value that getActiveTime returns unchanged; no clock reading or clamping is
     * applied.
     */
    private long activeTime;

    /**
     * End point for getIdleDuration.
     */
    private long resumeTime;

    /**
     * Start point for getReportDelay, which measures up to firstTime.
     */
    private long reportTime;

    private long firstTime;

    /**
     * End point for getFirstEndDelay, measured from waitTime.
     */
    private long firstEndTime;

    private long writeTime;

    /**
     * End point for getEndDelay, measured from pauseStartTime.
     */
    private long endTime;

    /**
     * Start point for getRequestDelay.
     */
    private long readTime;

    /**
     * Fallback end for getPendingDelay and fallback result of getLatestTime when openTime is 0.
     */
    private long closeTime;

    private long stopTime;

    private long connectTime;

    private long requestTime;

    /**
     * Start point for getFirstEndDelay.
     */
    private long waitTime;

    /**
     * Start point for getPendingDelay; also exposed through getBeginTime.
     */
    private long beginTime;

    /**
     * Preferred end for getPendingDelay; getLatestTime treats 0 here as never stamped.
     */
    private long openTime;

    /**
     * Start point for getEndDelay.
     */
    private long pauseStartTime;

    /**
     * Time from setFinishTime to setWriteTime. With finish 5000 and write 5200 it returns 200. If
     * the write stamp is still 0, 0 - 5000 is clamped to 0.
     */
    public long getWriteDelay() {
        long startMillis = System.currentTimeMillis();
        long delay = Math.max(0L, writeTime - finishTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return delay;
    }

    /**
     * Time from setPauseStartTime to setEndTime. With pause 3000 and end 3450 it returns 450.
     */
    public long getEndDelay() {
        long startMillis = System.currentTimeMillis();
        long delay = Math.max(0L, endTime - pauseStartTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return delay;
    }

    /**
     * A second call moves the start point, so getRequestDelay then measures only from the latest
     * read.
     */
    public void setReadTime() {
        long startMillis = System.currentTimeMillis();
        readTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Time from setReadTime to setRequestTime. If readTime is still 0, this returns requestTime
     * itself, the whole elapsedRealtime since boot.
     */
    public long getRequestDelay() {
        long startMillis = System.currentTimeMillis();
        long delay = Math.max(0L, requestTime - readTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return delay;
    }

    public void setRequestTime() {
        long startMillis = System.currentTimeMillis();
        requestTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Stamps openTime, which replaces closeTime in both getPendingDelay and getLatestTime once it
     * is non-zero.
     */
    public void setOpenTime() {
        long startMillis = System.currentTimeMillis();
        openTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Must run before setOpenTime or setCloseTime for getPendingDelay to give a positive value.
     */
    public void setBeginTime() {
        long startMillis = System.currentTimeMillis();
        beginTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public long getBeginTime() {
        long startMillis = System.currentTimeMillis();
        long time = beginTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return time;
    }

    public void setFirstEndTime() {
        long startMillis = System.currentTimeMillis();
        firstEndTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setEndTime() {
        long startMillis = System.currentTimeMillis();
        endTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Time from setSessionStartTime to setStopTime; stopping before the session stamp yields 0.
     */
    public long getStopDelay() {
        long startMillis = System.currentTimeMillis();
        long delay = Math.max(0L, stopTime - sessionStartTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return delay;
    }

    /**
     * Only used when openTime is not after beginTime, in getPendingDelay, and when openTime is 0,
     * in getLatestTime.
     */
    public void setCloseTime() {
        long startMillis = System.currentTimeMillis();
        closeTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * With begin 1000 and open 1400 it returns 400. With open still 0, openDelay is -1000, so
     * close 1600 gives 600. With neither stamped, it gives -1000 clamped to 0.
     */
    public long getPendingDelay() {
        long startMillis = System.currentTimeMillis();
        long openTime = this.openTime;
        long beginTime = this.beginTime;
        long openDelay = openTime - beginTime;
        // falls back to the close time when the open time is not after the begin time
        long delay = Math.max(0L, openDelay <= 0L ? closeTime - beginTime : openDelay);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return delay;
    }

    public void setStopTime() {
        long startMillis = System.currentTimeMillis();
        stopTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setResumeTime() {
        long startMillis = System.currentTimeMillis();
        resumeTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Stored as given, so a negative or zero argument is returned as is by getActiveTime.
     */
    public void setActiveTime(long activeTime) {
        long startMillis = System.currentTimeMillis();
        this.activeTime = activeTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setIdleTime() {
        long startMillis = System.currentTimeMillis();
        idleTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Time from setIdleTime to setResumeTime. With idle 8000 and resume 8300 it returns 300.
     */
    public long getIdleDuration() {
        long startMillis = System.currentTimeMillis();
        long delay = Math.max(0L, resumeTime - idleTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return delay;
    }

    public void setPauseStartTime() {
        long startMillis = System.currentTimeMillis();
        pauseStartTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns openTime once it has been stamped, otherwise closeTime; it is 0 if neither was
     * stamped.
     */
    public long getLatestTime() {
        long startMillis = System.currentTimeMillis();
        long openTime = this.openTime;
        if (openTime != 0L) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1714048253160L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return openTime;
        }
        long closeTime = this.closeTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return closeTime;
    }

    public void setWaitTime() {
        long startMillis = System.currentTimeMillis();
        waitTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Time from setWaitTime to setFirstEndTime. With wait 2000 and first end 2750 it returns 750.
     */
    public long getFirstEndDelay() {
        long startMillis = System.currentTimeMillis();
        long delay = Math.max(0L, firstEndTime - waitTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return delay;
    }

    public void setWriteTime() {
        long startMillis = System.currentTimeMillis();
        writeTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setReportTime() {
        long startMillis = System.currentTimeMillis();
        reportTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setFirstTime() {
        long startMillis = System.currentTimeMillis();
        firstTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setFinishTime() {
        long startMillis = System.currentTimeMillis();
        finishTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns only what setActiveTime stored, or 0 if it was never called.
     */
    public long getActiveTime() {
        long startMillis = System.currentTimeMillis();
        long activeTime = this.activeTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return activeTime;
    }

    /**
     * Time from setReportTime to setFirstTime, so setReportTime has to be called first. With
     * report 400 and first 900 it returns 500.
     */
    public long getReportDelay() {
        long startMillis = System.currentTimeMillis();
        long delay = Math.max(0L, firstTime - reportTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return delay;
    }

    /**
     * Start point for getStopDelay; calling it again restarts the measured interval.
     */
    public void setSessionStartTime() {
        long startMillis = System.currentTimeMillis();
        sessionStartTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }
}
