/*
 * Dialog subclass that holds an OnSelectedListener taking a reason string. The constructor passes
 * only the context to Dialog, and setOnSelectedListener replaces any earlier listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class AdDialog extends Dialog {

    private OnSelectedListener listener;

    public AdDialog(Context context, String title) {
        super(context);
    }



    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnSelectedListener {
        void onSelected(String reason);
    }
}
