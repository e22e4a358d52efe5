package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the ad views. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Takes the view out of the group holding it, if any. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Makes the view visible, if any. */
    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Takes the view out of sight and layout, if any. */
    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
