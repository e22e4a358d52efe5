package unnamed;

import android.os.SystemClock;

/** Counts the time the user has spent in the app since the process started. */
public class UserTimer {
    private static final UserTimer INSTANCE = new UserTimer();
    private final long startTime = SystemClock.elapsedRealtime();

    public static UserTimer getInstance() {
        return INSTANCE;
    }

    /** Milliseconds of use so far. */
    public long getUserTime() {
        return SystemClock.elapsedRealtime() - startTime;
    }
}
