package unnamed;

/** Marks the start-up's device-activation step in the launch funnel. */
public final class StartupTracker {
    private static final StartupTracker INSTANCE = new StartupTracker();

    public static StartupTracker getInstance() {
        return INSTANCE;
    }

    public void track() {
        AnalyticsReporter.startupEntered();
    }
}
