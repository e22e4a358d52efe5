/*
 * Returns the DebugManager instance for a context after clear runs on it, timing the call and
 * printing only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class ManagerProvider {
    public static DebugManager getManager(Context context) {
        long startTime = System.currentTimeMillis();
        // The caller receives what clear returns.
        DebugManager manager = DebugManager.getInstance(context).clear();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048253583L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }
}
