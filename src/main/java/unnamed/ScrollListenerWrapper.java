/*
 * Pauses an ImageLoader while an AbsListView is touch-scrolled or flung, as the two flags allow,
 * and resumes it when scrolling stops. Each event is then passed on to an optional wrapped
 * listener. Scroll-position callbacks go straight through.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ScrollListenerWrapper implements OnScrollListener {

    private final boolean handleTouch;
    private final boolean handleFling;
    private ImageLoader scrollHandler;
    private final OnScrollListener wrappedListener;

    /**
     * Form with no wrapped listener, so forwarding is skipped.
     */
    public ScrollListenerWrapper(ImageLoader scrollHandler, boolean handleTouch, boolean handleFling) {
        this(scrollHandler, handleTouch, handleFling, null);
    }

    public ScrollListenerWrapper(ImageLoader scrollHandler,
                                 boolean handleTouch, boolean handleFling, OnScrollListener wrappedListener) {
        this.scrollHandler = scrollHandler;
        this.handleTouch = handleTouch;
        this.handleFling = handleFling;
        this.wrappedListener = wrappedListener;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (wrappedListener != null) {
            wrappedListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * The ImageLoader is used on every state change, so it must be non-null. The wrapped listener
     * sees the state only after the pause or resume has been applied.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Resumes even when neither flag allowed a pause, so loading always continues once
                // the list is idle.
                scrollHandler.resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (handleTouch) {
                    scrollHandler.pause();
                }
                break;
            case SCROLL_STATE_FLING:
                if (handleFling) {
                    scrollHandler.pause();
                }
                break;
        }
        if (wrappedListener != null) {
            wrappedListener.onScrollStateChanged(view, scrollState);
        }
    }

}
