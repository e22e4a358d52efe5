package unnamed;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

/** Closes the main page's splash overlay when the H5 enters the main page. */
public class SplashHelper {
    public static void dismiss() {
        MainThreadExecutor.runOnUiThread(() -> {
            Activity top = ActivityUtils.getTopActivity();
            View splash = top == null ? null : top.findViewById(com.syvetor.main.R.id.layout_startup);
            if (splash != null) {
                splash.setVisibility(View.GONE);
            }
        });
    }
}
