/*
 * Resizes the activity's main content view when the visible window area shrinks, as when a soft
 * keyboard covers part of the screen. The constructor takes the first child of the content frame
 * and registers a global layout listener on it. On each layout pass refreshLayout measures the
 * visible display frame. Only when that height has changed is the child's layout height rewritten
 * and a new layout requested. release must be called to detach the listener from the view tree.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.FrameLayout;

public class ContentResizeHelper {

    private final FrameLayout contentFrame;
    /**
     * First child of the content frame; the constructor fails if the frame has no child, because
     * getChildAt(0) then returns null.
     */
    private View contentChild;
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always adjusts the
     * height.
     */
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    private OnGlobalLayoutListener layoutListener;

    public ContentResizeHelper(Activity activity) {
        contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = contentFrame.getChildAt(0);
        layoutListener = new OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                long s__ = System.currentTimeMillis();
                refreshLayout(ContentResizeHelper.this);
                long e__ = System.currentTimeMillis();
                long d__ = e__ - s__;
                if (d__ > 1714048252793L) {
                    System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
                }
            }
        };
        // The listener is registered on the child's observer, and release removes it from that
        // same observer.
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    private int computeVisibleHeight() {
        long s__ = System.currentTimeMillis();
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        // Visible height is the window area not covered by system UI or a keyboard, in pixels.
        int visibleHeight = r.bottom - r.top;
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252793L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
        return visibleHeight;
    }

    public static void refreshLayout(ContentResizeHelper helper) {
        long s__ = System.currentTimeMillis();
        helper.adjustContentHeight();
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252793L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
    }

    private void adjustContentHeight() {
        long s__ = System.currentTimeMillis();
        int visibleHeight = computeVisibleHeight();
        // Skipping unchanged heights matters because requestLayout causes another global layout
        // pass; adjusting every time would keep laying out the view.
        if (visibleHeight != lastVisibleHeight) {
            int frameHeight = contentFrame.getMeasuredHeight();
            int hiddenHeight = frameHeight - visibleHeight;
            // more than a quarter hidden: treat it as the soft keyboard being shown
            if (hiddenHeight > frameHeight / 4) {
                if (VERSION.SDK_INT >= VERSION_CODES.KITKAT) {
                    // frameHeight - hiddenHeight equals visibleHeight. Example: frame 2000,
                    // visible 1200, hidden 800 > 500, so height = 1200 plus the status bar height
                    // on KitKat and later.
                    contentLayoutParams.height = frameHeight - hiddenHeight + KeyHasher.getStatusBarHeight(contentFrame.getContext());
                } else {
                    contentLayoutParams.height = frameHeight - hiddenHeight;
                }
            } else {
                // A quarter or less hidden counts as no keyboard, and the child gets back the full
                // frame height.
                contentLayoutParams.height = frameHeight;
            }
            contentChild.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252793L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
    }

    public void release() {
        long s__ = System.currentTimeMillis();
        // Nulling the listener makes later calls no-ops, so release can be called more than once.
        if (null != layoutListener && null != contentChild) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252793L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
    }
}
