package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.KeyboardUtils;

/** Follows the soft keyboard's height for the H5 (onInputHeight/offInputHeight). */
public class KeyboardHelper {
    public static void register(Activity activity, KeyboardUtils.OnSoftInputChangedListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }

    public static void unregister(Window window) {
        KeyboardUtils.unregisterSoftInputChangedListener(window);
    }

    /** The height the keyboard covers at the bottom of the window, in px. */
    public static int getKeyboardHeight(Window window) {
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decor.getBottom() - visible.bottom);
    }
}
