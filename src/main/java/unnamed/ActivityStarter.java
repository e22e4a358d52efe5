/*
 * Starts activities and forwards the two lifecycle hooks of AppCallback to StatsReporter2: init
 * triggers reportWithChannel and start triggers reportFullInfo.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter extends ApplicationBase implements AppCallback {

    /**
     * Starts targetActivity as a new task, reusing the caller's intent when one is given; setFlags
     * replaces any flags already on that intent with FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when the context is not an Activity.
     */
    private void launchActivity(Context context, Class<?> targetActivity, Intent intentBase) {
        long startTime = System.currentTimeMillis();
        // A null intent becomes an empty one so the class and flag can still be set.
        if (intentBase == null) {
            intentBase = new Intent();
        }
        intentBase.setClass(context, targetActivity);
        intentBase.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PackageUtils.startActivitySafely(context, intentBase);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252316L) System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        StatsReporter2.reportWithChannel(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252316L) System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void start(Context context) {
        long startTime = System.currentTimeMillis();
        StatsReporter2.reportFullInfo(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252316L) System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}
