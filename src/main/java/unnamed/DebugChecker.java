package unnamed;

import android.content.Context;

/** The SDK's debug checks, backed by DebugSwitch, and the context its debug paths are resolved against. */
public final class DebugChecker {

    /** Whether debug behaviour applies (switch on, or a debuggable build). */
    public static boolean isDebug() {
        return DebugSwitch.isDebug();
    }

    /** Whether the debug switch itself is on. */
    public static boolean isDebugMode() {
        return DebugSwitch.isEnabled();
    }

    public static Context getDebugContext() {
        return AppContextHolder.getContext();
    }
}
