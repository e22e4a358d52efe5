package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/** Navigation bar and display cutout facts for {@link ScreenUtils2}'s height sums. */
public class NavBarUtils {

    public static boolean hasNavigationBar(Activity activity) {
        return hasNavigationBarForView(activity.getWindow().getDecorView());
    }

    /** Whether the window the view is in has a navigation bar along its bottom. */
    public static boolean hasNavigationBarForView(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null && insets.getStableInsetBottom() > 0;
    }

    /** The {width, height} of the screen's cutout (notch), {0, 0} if there is none or it is not known. */
    public static int[] getCutoutSize(Context context) {
        int[] size = new int[2];
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
            if (cutout != null && !cutout.getBoundingRects().isEmpty()) {
                Rect rect = cutout.getBoundingRects().get(0);
                size[0] = rect.width();
                size[1] = rect.height();
            }
        }
        return size;
    }
}
