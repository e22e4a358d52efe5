package unnamed;

/**
 * One visit of the page AdDisplayController watches: how long it stayed in front (ms) and how many visits today;
 * run on a background thread, it reports itself to the SDK's server.
 */
public class SessionRecord implements Runnable {

    public final long durationMillis;
    public final int todayCount;

    public SessionRecord(long durationMillis, int todayCount) {
        this.durationMillis = durationMillis;
        this.todayCount = todayCount;
    }

    @Override
    public void run() {
        EventReporter4.reportObject(this);
    }
}
