package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, and whether an activity can still show a dialog. */
public final class MainThread2 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread2() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
