package unnamed;

/** Reports the moment the start-up cover went away. */
public final class SplashTracker {
    public static void trackSplashShown() {
        AnalyticsReporter.startupFinished();
    }
}
