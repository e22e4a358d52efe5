package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Status bar colour where the system has no API for it (KitKat, with a translucent status bar): a view of the status
 * bar's height laid at the top of the window's decor view, in the tint colour.
 */
public class LegacyStatusBarHelper {
    private final View tintView;

    public LegacyStatusBarHelper(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View existing = decorView.findViewWithTag(LegacyStatusBarHelper.class.getName());
        if (existing != null) {
            tintView = existing;
            return;
        }
        int height = 0;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = activity.getResources().getDimensionPixelSize(id);
        }
        tintView = new View(activity);
        tintView.setTag(LegacyStatusBarHelper.class.getName());
        tintView.setVisibility(View.GONE);
        decorView.addView(tintView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        tintView.setBackgroundColor(color);
    }
}
