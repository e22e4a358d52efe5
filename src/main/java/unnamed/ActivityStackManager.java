package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's own pages in the order they came up, the resumed one last (kept by ForegroundTracker). */
public final class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> stack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void push(Activity activity) {
        stack.add(activity);
    }

    /** Moves a page already on the stack to its top. */
    public synchronized void setTop(Activity activity) {
        if (stack.remove(activity)) {
            stack.add(activity);
        }
    }

    public synchronized void remove(Activity activity) {
        stack.remove(activity);
    }
}
