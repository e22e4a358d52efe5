/*
 * Measures an average event rate. update is called with each event's time in milliseconds and
 * counts events into one-second slots. After every windowSeconds it divides the slots' total by
 * windowSeconds to give averageRate, which getAverageRate returns.
 */
package unnamed;

public class RateWindowCounter {
    private static final int WINDOW_MS = 1000;
    public long windowStartTime;
    public long lastWindowTime;
    public long lastEventTime;
    public int eventCount;
    public float averageRate;
    private int windowSeconds;
    public float accumulatedRate;

    public RateWindowCounter(int windowSeconds) {
        this.windowSeconds = windowSeconds;
        reset();
    }

    /**
     * Clears the times and counts but keeps the last averageRate, so getAverageRate still returns
     * the old value until a window completes.
     */
    public void reset() {
        this.lastEventTime = 0;
        this.lastWindowTime = 0;
        this.windowStartTime = 0;
        this.eventCount = 0;
        this.accumulatedRate = 0;
    }

    public float getAverageRate() {
        return averageRate;
    }

    public boolean update(long eventTime) {
        boolean isNewWindow = false;

        lastEventTime = eventTime;
        if (windowStartTime == 0) {
            lastWindowTime = eventTime;
            windowStartTime = eventTime;
        }
        
        // A slot closes on the first event at least 1000 ms after it opened. That event is counted
        // in the new slot, because eventCount is incremented only afterwards.
        if (eventTime >= lastWindowTime + 1000) {
            lastWindowTime = eventTime;
            accumulatedRate += eventCount;
            eventCount = 0;
        }

        
        // With windowSeconds 5, if the slots hold 20 events when 5000 ms have passed, averageRate
        // becomes 20 / 5 = 4 and the call returns true.
        if (eventTime >= windowStartTime + windowSeconds * 1000) {
            windowStartTime = eventTime;
            averageRate = accumulatedRate / windowSeconds;
            accumulatedRate = 0;
            isNewWindow = true;
        }
        eventCount++;

        return isNewWindow;
    }
}
