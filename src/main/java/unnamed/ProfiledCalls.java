/*
 * Static wrappers that forward each display or window call to DisplayUtils with the same arguments
 * and measure its wall-clock duration. Each method prints the cost only when it exceeds one fixed
 * threshold that they all share. The two resource readers pass their int results straight through.
 * The void wrappers add nothing beyond timing, so results match a direct DisplayUtils call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 显示相关工具方法，转发到 DisplayUtils，耗时超过阈值时输出耗时
 */
public class ProfiledCalls {

    /**
     * Times DisplayUtils.readResourceCount and returns its result unchanged.
     */
    public static int getResourceCount(Resources resources) {
        long startTime = System.currentTimeMillis();
        int resId = DisplayUtils.readResourceCount(resources);
        long timeCost = System.currentTimeMillis()
                - startTime;
        // timeCost is a difference of wall-clock milliseconds, and only values above the threshold
        // are printed.
        if (timeCost > 1714048252796L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
        return resId;
    }

    /**
     * Same pattern for readResourceValue, whose result is returned as DisplayUtils gives it.
     */
    public static int getResourceValue(Resources resources) {
        long startTime = System.currentTimeMillis();
        int dimensionPixelSize = DisplayUtils.readResourceValue(resources);
        long timeCost = System.currentTimeMillis()
                - startTime;
        if (timeCost > 1714048252796L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
        return dimensionPixelSize;
    }

    /**
     * The enabled flag goes through to setImmersiveMode as is. No check of the activity is made
     * here.
     */
    public static void applyImmersiveMode(Activity activity, boolean enabled) {
        long startTime = System.currentTimeMillis();
        DisplayUtils.setImmersiveMode(activity, enabled);
        long timeCost = System.currentTimeMillis()
                - startTime;
        if (timeCost > 1714048252796L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Times DisplayUtils.hideActivityStatusBar for the given activity.
     */
    public static void hideStatusBar(Activity activity) {
        long startTime = System.currentTimeMillis();
        DisplayUtils.hideActivityStatusBar(activity);
        long timeCost = System.currentTimeMillis()
                - startTime;
        if (timeCost > 1714048252796L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public static void applyPadding(@NonNull Activity supplierResult,
                                    boolean enabled,
                                    int startValue,
                                    int endValue) {

        long startTime = System.currentTimeMillis();
        DisplayUtils.setActivityPadding(supplierResult
                , enabled, startValue, endValue);
        long timeCost = System.currentTimeMillis()
                - startTime;
        if (timeCost > 1714048252796L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Times DisplayUtils.resetSystemUi for the given activity.
     */
    public static void clearSystemUi(Activity activity) {
        long startTime = System.currentTimeMillis();
        DisplayUtils.resetSystemUi(activity);
        long timeCost = System.currentTimeMillis()
                - startTime;
        if (timeCost > 1714048252796L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Times DisplayUtils.setWindowFlags on the window, using the same threshold as the other
     * wrappers.
     */
    public static void applyWindowFlags(Window window) {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayUtils.setWindowFlags(window);
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1714048252796L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Times DisplayUtils.fitViewPadding for the view, using the same threshold.
     */
    public static void adjustViewPadding(Context context, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayUtils.fitViewPadding(context, view);
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1714048252796L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
