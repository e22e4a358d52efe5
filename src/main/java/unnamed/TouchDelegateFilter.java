/*
 * Decides whether a view should be ignored or handled for touch processing. A non-null delegate
 * answers both questions. Otherwise ViewTouchHelper decides using anchorPoint, and strict applies
 * only to the ignore check.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class TouchDelegateFilter implements ViewFilter{

    public PointF anchorPoint;
    public boolean strict = true;
    public ViewFilter delegate;

    @Override
    public boolean shouldIgnore(View v) {
        if (delegate != null){
            return delegate.shouldIgnore(v);
        }

        return ViewTouchHelper.shouldIgnoreView(v, anchorPoint, strict);
    }

    @Override
    public boolean shouldHandle(View v) {
        if (delegate != null){
            return delegate.shouldHandle(v);
        }
        return ViewTouchHelper.shouldHandleView(v, anchorPoint);
    }
}
