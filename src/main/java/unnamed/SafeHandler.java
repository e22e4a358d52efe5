/*
 * Handler that forwards each message to another Handler and prints, instead of propagating, any
 * exception that handler throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandler extends Handler {

    private Handler wrappedHandler;

    public SafeHandler(Handler wrappedHandler) {
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Only handling is delegated: sends and posts still queue on this handler's own
            // looper, and a null wrapped handler ends up as a printed NullPointerException.
            wrappedHandler.handleMessage(msg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
