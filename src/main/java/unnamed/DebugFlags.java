package unnamed;

import android.content.pm.ApplicationInfo;

/** Whether this is a debuggable build. */
public final class DebugFlags {
    public static boolean isDebug() {
        return (AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
