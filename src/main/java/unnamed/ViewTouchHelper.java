package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scroll checks for TouchDelegateFilter: the view looked at is the innermost scrollable child under the anchor point
 * (the touch), or the view itself when there is no anchor.
 */
public class ViewTouchHelper {

    /** The view (under the anchor) is at its top, so a pull down is the layout's to handle. */
    public static boolean shouldHandleView(View v, PointF anchor) {
        return !targetAt(v, anchor).canScrollVertically(-1);
    }

    /** The view (under the anchor) can still scroll on, so a pull up is left to it; unless strict, also when its content does not fill it. */
    public static boolean shouldIgnoreView(View v, PointF anchor, boolean strict) {
        View target = targetAt(v, anchor);
        if (target.canScrollVertically(1)) {
            return true;
        }
        return !strict && !target.canScrollVertically(-1);
    }

    private static View targetAt(View v, PointF anchor) {
        if (anchor == null || !(v instanceof ViewGroup)) {
            return v;
        }
        ViewGroup group = (ViewGroup) v;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            float x = anchor.x + group.getScrollX() - child.getLeft();
            float y = anchor.y + group.getScrollY() - child.getTop();
            if (child.getVisibility() == View.VISIBLE && x >= 0 && y >= 0 && x < child.getWidth() && y < child.getHeight()) {
                View target = targetAt(child, new PointF(x, y));
                if (target.canScrollVertically(1) || target.canScrollVertically(-1)) {
                    return target;
                }
            }
        }
        return v;
    }
}
