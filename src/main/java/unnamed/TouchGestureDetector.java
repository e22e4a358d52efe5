/*
 * Feeds touch events to a GestureDetector that reports back to this object. Every gesture callback
 * here does nothing or returns false.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class TouchGestureDetector implements GestureDetector.OnGestureListener {

    private GestureDetector gestureDetector;

    public TouchGestureDetector(Context context) {
        // Passing this as the listener makes the detector call the overrides below.
        gestureDetector = new GestureDetector(context, this);
    }

    public boolean onTouch(MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false makes the detector treat the down event as not handled.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
