/*
 * Writes each countdown value into a weakly held TextView using a format string, and hides the
 * view once the value drops below zero.
 */
package unnamed;

import android.widget.TextView;

/**
 * 在 TextView 中显示格式化的计数
 */
public class CountTextUpdater extends WeakTextViewTarget {

    public CountTextUpdater(TextView view) {
        super(view);
    }

    @Override
    public void onCountdown(int value) {
        long startTime=System.currentTimeMillis();TextView view = getView();
        if (view != null) {
            view.setText(String.format(StringUtils.decode(new byte[]{}, new byte[]{}), value));
        }
        // A negative value is still written into the text first, then the view is hidden; a value
        // of zero stays visible.
        if (value < 0) {
            ViewUtils.hide(view);
        }long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252852L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));};
    }


}
