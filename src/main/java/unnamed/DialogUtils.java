package unnamed;

import android.app.Dialog;

/** Shows and dismisses dialogs without failing on a window that is gone. */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void show(Dialog dialog) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Throwable ignored) {
            // the activity's window is gone
        }
    }

    public static void dismiss(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {
            // the activity's window is gone
        }
    }
}
