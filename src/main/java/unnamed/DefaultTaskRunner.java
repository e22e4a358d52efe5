package unnamed;

/** Checks again on the main thread after the delay. */
public class DefaultTaskRunner extends TaskRunner {

    private final Runnable check = () -> DownloadManager2.getInstance().enqueue(config);

    @Override
    public void retry() {
        MainThread2.getHandler().removeCallbacks(check);
        MainThread2.getHandler().postDelayed(check, delay);
    }

    @Override
    public void stop() {
        MainThread2.getHandler().removeCallbacks(check);
    }
}
