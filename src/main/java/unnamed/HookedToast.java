package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Android 7.1 (API 25): a toast whose window token is gone by the time it shows throws BadTokenException from the
 * handler of its TN. Wraps that handler so the exception is dropped instead of crashing the app.
 */
public final class HookedToast {
    private static Field tnField;
    private static Field handlerField;

    public static void hookToastHandler(Toast toast) {
        try {
            if (tnField == null) {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
            }
            Object tn = tnField.get(toast);
            Handler handler = (Handler) handlerField.get(tn);
            if (handler != null && !(handler instanceof SafeHandler)) {
                handlerField.set(tn, new SafeHandler(handler));
            }
        } catch (Exception ignored) {
            // no such fields on this platform: leave the toast as it is
        }
    }

    private static final class SafeHandler extends Handler {
        private final Handler impl;

        SafeHandler(Handler impl) {
            super(impl.getLooper());
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                impl.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {
                // the toast's window is gone
            }
        }
    }
}
