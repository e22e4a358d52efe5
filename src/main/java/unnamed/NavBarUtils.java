package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window-inset checks for ScreenUtils2's height sums: whether a view's window shows a navigation bar, and the size of
 * the screen's cutout (notch).
 */
public class NavBarUtils {

    public static boolean hasNavigationBarForView(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null && insets.getStableInsetBottom() > 0;
    }

    /** {width, height} of the cutout over the context's activity window; {0, 0} when there is none. */
    public static int[] getCutoutSize(Context context) {
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null && !cutout.getBoundingRects().isEmpty()) {
                Rect rect = cutout.getBoundingRects().get(0);
                return new int[]{rect.width(), rect.height()};
            }
        }
        return new int[]{0, 0};
    }
}
