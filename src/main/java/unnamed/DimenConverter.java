/*
 * Converts between dp, sp and pixels using the system display metrics. The static methods read the
 * density on every call, while each instance captures it once in the density field when
 * constructed.
 */
package unnamed;

import android.content.res.Resources;

/**
 * 屏幕密度工具类
 */

public class DimenConverter {

    public float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. pxToDp does no rounding.
        int source = (int) (dp * scale + 0.5f);
        return source;
    }

    public static float pxToDp(int px) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        float source = px / scale;
        return source;
    }

    public static int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public int toPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public float toDp(int px) {
        return px / density;
    }
}
