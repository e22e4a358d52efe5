/*
 * Abstract BannerListener target that holds its TextView only weakly, so keeping the listener
 * alive does not keep the view alive.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextViewTarget implements BannerListener {
    private WeakReference<TextView> viewRef;

    public WeakTextViewTarget(TextView view) {
        if (view != null) {
            this.viewRef = new WeakReference<>(view);
        }
    }

    public TextView getView() {
        long startTime = System.currentTimeMillis();
        // Null both when no view was given and after the view has been garbage collected, so
        // callers must check the result before use.
        TextView result = viewRef == null ? null : viewRef.get();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252851L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
