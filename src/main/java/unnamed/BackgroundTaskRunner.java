package unnamed;

/** Runs work off the main thread, on {@link ThreadHelper}'s worker. */
public final class BackgroundTaskRunner {
    private static final BackgroundTaskRunner INSTANCE = new BackgroundTaskRunner();

    public static BackgroundTaskRunner getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        ThreadHelper.postToWorker(task, false);
    }
}
