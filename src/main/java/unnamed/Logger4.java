package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/** The event pipeline's log and its worker threads. */
public final class Logger4 {

    private static final String TAG = "EventPipeline";

    private Logger4() {
    }

    /** A handler on a new started worker thread of that name. */
    public static Handler createHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public static void log(String msg) {
        Logger3.verbose(TAG, msg);
    }
}
