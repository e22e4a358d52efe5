package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class IntervalTimer {

    /**
     * Interval Timer Duration (ms)
     */
    private final long  duration;

    /**
     * Tick Interval (ms)
     */
    private final long  tickInterval;

    /**
     * Elapsed time (ms)
     */
    private       long  elapsedTime = 0;

    /**
     * Start time when interval started (real time)
     */
    private       long  startRealtime;

    /**
     * Set this to TRUE to manually stop the timer
     */
    private       boolean stopped = false;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (IntervalTimer.this) {
                // If we're stopping then quit processing
                if (stopped) { return; }

                // Compute new elapsed time
                long previousStartRealtime = startRealtime;
                startRealtime = SystemClock.elapsedRealtime();
                long elapsedSinceLastEvent = startRealtime - previousStartRealtime;
                elapsedTime += elapsedSinceLastEvent;

                if (duration <= elapsedTime) {
                    onFinish(elapsedTime);

                } else {
                    onProgress(elapsedTime);

                    // Sanitize last interval
                    long delay = duration - elapsedTime;
                    if (delay > tickInterval) {
                        long target = startRealtime + tickInterval;
                        long now = SystemClock.elapsedRealtime();
                        delay = target - now - (elapsedTime % tickInterval);
                        // Guard against any bizarre rounding errors...
                        while (delay < 0) {
                            delay += tickInterval;
                        }
                    }

                    sendMessageDelayed(obtainMessage(TICK_WHAT), delay);
                }
            }
        }
    };
    private static final int TICK_WHAT = 1;

    /**
     * @param duration desired running-time of interval (milliseconds)
     * @param tickInterval interval for {@link #onProgress} callbacks (milliseconds)
     */
    public IntervalTimer(long duration, long tickInterval) {
        this.duration = duration;
        this.tickInterval = tickInterval;
    }

    public synchronized void reset() {
        this.elapsedTime = 0;
        this.stopped     = false;
    }

    /**
     * Cancels pending ticks, adds the time since the last start to the elapsed time
     * and reports the progress.
     */
    public synchronized IntervalTimer resume() {
        this.handler.removeMessages(TICK_WHAT);

        // Reset start time and compute (approximate) elapsed time
        long previousStartRealtime = this.startRealtime;
        this.startRealtime = SystemClock.elapsedRealtime();
        this.elapsedTime += this.startRealtime - previousStartRealtime;

        onProgress(this.elapsedTime);

        return this;
    }

    public synchronized IntervalTimer start() {
        this.stopped = false;

        if (duration <= elapsedTime) {
            onFinish(elapsedTime);

        } else {
            this.startRealtime = SystemClock.elapsedRealtime();
            handler.sendMessage(handler.obtainMessage(TICK_WHAT));
        }

        return this;
    }

    public final synchronized long getCurrentElapsed() {
        return this.elapsedTime + SystemClock.elapsedRealtime() - this.startRealtime;
    }

    public synchronized void pause() {
        this.stopped = true;
        this.handler.removeMessages(TICK_WHAT);
    }

    /**
     * @param totalElapsed total elapsed time (ms)
     */
    public abstract void onFinish(long totalElapsed);

    public abstract void onProgress(long totalElapsedSinceBegin);
}
