/*
 * Runs an IntervalTimer countdown repeatedly for a set number of rounds. Each onFinish either
 * restarts the timer through reset then start and reports the rounds left to onCountChanged, or
 * reports 0 and marks the timer stopped. The active flag makes start a no-op while a run is under
 * way. pause, resume, reset and markStopped clear that flag. Every method also times itself and
 * prints only when the elapsed time exceeds a fixed threshold.
 */
package unnamed;

public class CountdownTimer extends IntervalTimer {

    private boolean active = false;
    private int remaining;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        // Integer.MAX_VALUE rounds is the sentinel for repeating without end.
        this(millisInFuture, countDownInterval, Integer.MAX_VALUE);
    }

    public CountdownTimer(long millisInFuture, long countDownInterval, int remaining) {
        super(millisInFuture, countDownInterval);
        this.remaining = remaining;
    }

    public void startTimer() {
        long startTime = System.currentTimeMillis();
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    /**
     * Delegates to resume, which clears active before the superclass resumes.
     */
    public void stopAll() {
        long startTime = System.currentTimeMillis();
        resume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    @Override
    public final void onFinish(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
        // The unlimited sentinel is never decremented, so every round reports Integer.MAX_VALUE.
        if (remaining == Integer.MAX_VALUE) {
            restart();
            onCountChanged(Integer.MAX_VALUE);
        } else {
            // With remaining 3, the rounds report 2, 1, then 0 and stop, so three runs in all; a
            // starting value of 0 or less stops after the first run.
            remaining--;
            if (remaining > 0) {
                restart();
                onCountChanged(remaining);
            } else {
                onCountChanged(0);
                // Only clears the flag; it makes no call into the superclass timer.
                markStopped();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    public void markStopped() {
        long startTime = System.currentTimeMillis();
        active = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    /**
     * Empty hook for subclasses. It is called with the rounds left, Integer.MAX_VALUE when
     * unlimited, or 0 after the last run.
     */
    public void onCountChanged(int count) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    @Override
    public void onProgress(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    /**
     * reset must come first because it clears active. Without that, start would see the flag still
     * set from the finished run and return without restarting.
     */
    private void restart() {
        long startTime = System.currentTimeMillis();
        reset();
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    @Override
    public final synchronized void pause() {
        long startTime = System.currentTimeMillis();
        super.pause();
        active = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    @Override
    public final synchronized IntervalTimer resume() {
        long startTime = System.currentTimeMillis();
        active = false;
        IntervalTimer result = super.resume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
        return result;
    }

    @Override
    public final synchronized IntervalTimer start() {
        long startTime = System.currentTimeMillis();
        // A second start while active returns this without calling super.start, so a running
        // countdown is not restarted midway.
        if (active) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252573L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return this;
        }
        active = true;
        IntervalTimer result = super.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
        return result;
    }

    @Override
    public final synchronized void reset() {
        long startTime = System.currentTimeMillis();
        super.reset();
        active = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252573L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    /**
     * Same value as the unlimited-rounds sentinel checked in onFinish.
     */
    public static final int maxCount = Integer.MAX_VALUE;
}
