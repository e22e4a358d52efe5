package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pages open in the app as ForegroundTracker sees them created and destroyed; written to the log when the app goes to the background. */
public final class ActivityStateRecorder {

    private static final ActivityStateRecorder INSTANCE = new ActivityStateRecorder();

    private final List<PayloadHolder> openPages = new ArrayList<>();

    private ActivityStateRecorder() {
    }

    public static ActivityStateRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void recordActivityCreated(PayloadHolder page) {
        openPages.add(page);
    }

    public synchronized void recordActivityDestroyed(PayloadHolder page) {
        openPages.remove(page);
    }

    public synchronized void recordBackground() {
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), openPages.toString());
    }
}
