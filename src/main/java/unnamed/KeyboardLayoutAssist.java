/*
 * Resizes an activity's root content view to the visible window area so a shown soft keyboard does
 * not cover it. A global-layout listener recomputes the visible height on each layout pass, and
 * only when that height has changed does it set the view's layout height and request a new layout.
 * assistFor attaches it; release detaches the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardLayoutAssist {

    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private View contentView;
    private final FrameLayout contentContainer;
    private FrameLayout.LayoutParams contentParams;
    private int previousHeight;

    /**
     * The activity must already have its content view set, since the first child of the content
     * frame is taken and its params are cast to FrameLayout.LayoutParams.
     */
    private KeyboardLayoutAssist(Activity act) {
        contentContainer = act.findViewById(android.R.id.content);
        contentView = contentContainer.getChildAt(0);

        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dispatchLayout(KeyboardLayoutAssist.this);
            }
        };

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * A drop of more than a quarter of the container counts as keyboard open. With a 2000 px
     * container and 1200 px visible, diff is 800 > 500, so the height becomes 1200 plus the
     * reflected dimension on API 19 and above. With 1900 px visible, diff is 100, so the height
     * returns to 2000.
     */
    private void adjustContentHeight() {
        int height = computeUsableHeight();
        // previousHeight starts at 0, so the first pass with a non-zero visible height always
        // applies a height.
        if (height != previousHeight) {
            int maxHeight = contentContainer.getMeasuredHeight();
            int diff = maxHeight - height;
            if (diff > maxHeight / 4) { //当前keyboard 展开
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height = maxHeight - diff + DeviceInfo.getReflectedDimension(contentContainer.getContext());
                } else {
                    contentParams.height = maxHeight - diff;
                }
            } else {
                contentParams.height = maxHeight;
            }
            contentView.requestLayout();
            previousHeight = height;
        }
    }

    public static void dispatchLayout(KeyboardLayoutAssist assist) {
        assist.adjustContentHeight();
    }

    public static KeyboardLayoutAssist assistFor(Activity act) {
        return new KeyboardLayoutAssist(act);
    }

    public void release() {
        if (listener != null && contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            listener = null;
        }
    }
}
