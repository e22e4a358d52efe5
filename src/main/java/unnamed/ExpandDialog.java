/*
 * A Dialog subclass that keeps one ExpandItemListener for ExpandItem events; its constructor
 * passes only the context on to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandDialog extends Dialog {

    public interface ExpandItemListener {

        /**
         * Receives the ExpandItem the user chose to expand.
         */
        void onExpand(ExpandItem item);

    }

    private ExpandItemListener listener;

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnExpandListener(ExpandItemListener listener){
        long j = System.currentTimeMillis();
        try {
            this.listener = listener;
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048253584L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public ExpandDialog(Context context, String str, List<ExpandItem> list) {
        super(context);
    }

}
