package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar and system UI work for the pages (timed by {@link ProfiledCalls}). */
public class DisplayUtils {

    /** The resource id of the system's status bar height, 0 if it has none. */
    public static int readResourceCount(Resources resources) {
        return resources.getIdentifier("status_bar_height", "dimen", "android");
    }

    /** The status bar height in pixels. */
    public static int readResourceValue(Resources resources) {
        int resId = readResourceCount(resources);
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    public static void setImmersiveMode(Activity activity, boolean enabled) {
        if (enabled) {
            ActivityHelper.applyImmersive(activity);
        } else {
            resetSystemUi(activity);
        }
    }

    public static void hideActivityStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Pads the page's content: below the status bar when {@code enabled}, and by the given start and end. */
    public static void setActivityPadding(Activity activity, boolean enabled, int start, int end) {
        View content = activity.findViewById(android.R.id.content);
        content.setPadding(start, enabled ? readResourceValue(activity.getResources()) : 0, end, content.getPaddingBottom());
    }

    public static void resetSystemUi(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /** Draws the window under a see-through status bar. */
    public static void setWindowFlags(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Moves the view's content below the status bar. */
    public static void fitViewPadding(Context context, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + readResourceValue(context.getResources()),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
