/*
 * Provides one shared Toast, built on the Application context, whose text is replaced on each
 * show. A listener on the toast view tracks whether it is on screen: attaching sets shown and
 * detaching clears it. show displays only while shown is false, unless no view was available to
 * listen on, in which case every call displays.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * 描述：应用的公共Toast
 *
 */
public class SingleToast implements View.OnAttachStateChangeListener {

    private static SingleToast instance;

    /**
     * The instance is created lazily under a class lock, so the Toast is built on the first call.
     */
    public static SingleToast getInstance() {
        if (instance == null) {
            synchronized (SingleToast.class) {
                if (instance == null) {
                    instance = new SingleToast();
                }
            }
        }
        return instance;
    }

    private final Toast toast;
    //是否已显示
    private boolean shown;
    private boolean attached = false;

    private SingleToast() {
        // Toast.makeText needs a thread with a Looper, so the first getInstance call must come
        // from one.
        this.toast = Toast.makeText(AppBootstrap.getApplication(),
                "", Toast.LENGTH_SHORT);
        View toastView = toast.getView();
        // getView can return null. Then attached stays false and show never suppresses repeated
        // messages.
        if (toastView != null) {
            toastView.addOnAttachStateChangeListener(this);
            attached = true;
        }
    }

    public synchronized void show(String msg) {
        // While the toast is visible, later messages are dropped, not queued. Example: two quick
        // calls show only the first text.
        if (!shown || !attached) {
            shown = true;
            toast.setText(msg);
            toast.show();
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Logger3.info(StringUtils.decode(
                        new byte[]{}, new byte[]{}),
                StringUtils.decode(
                        new byte[]{}, new byte[]{}));
        shown = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Logger3.info(StringUtils.decode(
                        new byte[]{}, new byte[]{}),
                StringUtils.decode(
                        new byte[]{}, new byte[]{}));
        // Clearing the flag here is what lets the next show call display again after the toast
        // disappears.
        shown = false;
    }
}
