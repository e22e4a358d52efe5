/*
 * Sends one synthetic tap to a view by building a down event and an up event at the same random
 * point and passing each straight to the view's onTouchEvent. Both the null-view return and the
 * normal path end with the same elapsed-time print check.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public class TouchSimulator {

    public static void simulateTap(View view) {
        long startTime = System.currentTimeMillis();
        // With no view there is nothing to touch, so the method returns before any event is
        // created.
        if (view == null) {
            long l = System.currentTimeMillis() - startTime;
            if (l > 1714048252574L) {
                System.out.println(l + StringUtils.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        Random rand = new Random();
        // Math.max keeps the bound at least 5 so nextInt never gets zero, which it rejects; a
        // 200-wide view gives x in 0..199, while a 0-wide view gives 0..4.
        int x = rand.nextInt(Math.max(width, 5));
        int y = rand.nextInt(Math.max(height, 5));
        long time = SystemClock.uptimeMillis();
        // Press at a random point, release 90 ms later
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time + 90, time + 90, MotionEvent.ACTION_UP, x, y, 0);
        // Calling onTouchEvent directly skips dispatchTouchEvent, so any OnTouchListener and child
        // views never receive these events.
        view.onTouchEvent(down);
        view.onTouchEvent(up);
        // Recycling returns both events to the pool only after both calls have used them; neither
        // may be touched afterwards.
        down.recycle();
        up.recycle();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1714048252574L) {
            System.out.println(l + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

}
