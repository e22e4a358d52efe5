package unnamed;

/** Runs work on the main thread, through {@link ThreadHelper}'s handlers. */
public final class MainThreadExecutor {

    public static void post(Runnable r) {
        ThreadHelper.postToMain(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        ThreadHelper.postToMainDelayed(r, delayMillis);
    }

    public static void remove(Runnable r) {
        ThreadHelper.cancelMain(r);
    }

    public static void runOnUiThread(Runnable r) {
        ThreadHelper.runOnMain(r, false);
    }

    public static void runOnUiThread(Runnable r, boolean postAtFront) {
        ThreadHelper.runOnMain(r, postAtFront);
    }

    public static void execute(Runnable r) {
        ThreadHelper.runOnMain(r, false);
    }
}
