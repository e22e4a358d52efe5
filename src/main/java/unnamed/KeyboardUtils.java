/*
 * Static helpers that look up a system service from a Context by a decoded name, cast it to
 * InputMethodManager, and use it to check, hide or show the soft keyboard for a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static boolean isKeyboardShown(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        // A null service gives false; otherwise the manager's isActive result decides.
        return inputMethodManager != null && inputMethodManager.isActive();
    }

    /**
     * Calls hideKeyboard only when isKeyboardShown reports the manager active.
     */
    public static void hideIfShown(Context context, View view) {
        if (isKeyboardShown(context)) {
            hideKeyboard(context, view);
        }
    }

    /**
     * Hides the keyboard using the view's window token, so the view must be attached to a window
     * to supply one.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}))).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}))).showSoftInput(view, 0);
    }
}
