/*
 * Writes debug-level messages to the Android log under one fixed tag, with an optional
 * caller-supplied flag that suppresses the write.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    private static final String TAG =
            StringUtils.decode(new byte[]{}, new byte[]{});

    public static void logIf(String msg, boolean shouldLog) {
        if (shouldLog) {
            log(msg);
        }
    }

    public static void log(String str) {
        Log.d(TAG, str);
    }
}
