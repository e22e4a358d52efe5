/*
 * Wraps another Handler and forwards each message to its handleMessage. Any exception, including
 * one from a null delegate, is printed instead of propagating. The elapsed time is printed with a
 * decoded suffix only when it exceeds the constant.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandler2 extends Handler {
    private Handler delegate;
    public SafeHandler2(Handler delegate2){
        this.delegate=delegate2;
    }
    @Override
    public void handleMessage(Message msg) {
        long start = System.currentTimeMillis();
        try {
            delegate.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1714048253180L) {
            System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
