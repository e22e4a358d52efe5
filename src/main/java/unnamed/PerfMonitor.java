package unnamed;

/**
 * Notes load metrics of the ad layers (e.g. how many ad items a load of PriorityAdLoader got) in the debug log.
 */
public final class PerfMonitor {

    /** The number of ad items one load of a layer got. */
    public static final String ITEM_COUNT = "item_count";

    private static final PerfMonitor INSTANCE = new PerfMonitor();

    private PerfMonitor() {
    }

    public static PerfMonitor getInstance() {
        return INSTANCE;
    }

    public void record(String metric, int value) {
        Logger3.debugChunked("PerfMonitor", metric + "=" + value);
    }
}
