/*
 * Writes debug messages to Logcat under the CacheWebView tag, optionally only when a condition
 * holds.
 */
package unnamed;

import android.util.Log;

public class WebViewLogger {
    private static final String TAG = "CacheWebView";

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logConditional(String message, boolean condition) {
        if (condition) {
            logDebug(message);
        }
    }
}
