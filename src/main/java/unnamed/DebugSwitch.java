package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The debug switch set by the host app (setDebug) and kept across launches; debug behaviour also applies in a debuggable build. */
public final class DebugSwitch {
    private static final String PREFS_NAME = "debug_switch";
    private static final String KEY_ENABLED = "enabled";

    private static Boolean enabled;

    /** Whether the switch is on (off until set). */
    public static boolean isEnabled() {
        if (enabled == null) {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return false;
            }
            enabled = prefs(context).getBoolean(KEY_ENABLED, false);
        }
        return enabled;
    }

    public static void setEnabled(boolean b) {
        enabled = b;
        Context context = AppContextHolder.getContext();
        if (context != null) {
            prefs(context).edit().putBoolean(KEY_ENABLED, b).apply();
        }
    }

    /** Whether debug behaviour applies: the switch is on, or the build is debuggable. */
    public static boolean isDebug() {
        return isEnabled() || (AppContextHolder.getContext() != null && DebugFlags.isDebug());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
