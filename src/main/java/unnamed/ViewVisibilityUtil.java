package unnamed;

import android.view.View;

/** Shows and hides views that may not be there. */
public final class ViewVisibilityUtil {

    private ViewVisibilityUtil() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
