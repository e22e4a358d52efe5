package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/** A full-screen page: it draws into the display cutout (the notch) too. */
public final class FullScreenHelper {

    private FullScreenHelper() {
    }

    public static void apply(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }
}
