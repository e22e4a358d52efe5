/*
 * Draws a spinner of twelve capsule-shaped spokes around the bounds' center and animates it by
 * turning the whole figure. A looping ValueAnimator feeds onAnimationUpdate, which snaps its value
 * to a multiple of 30 and invalidates. draw rebuilds the spoke path only when the bounds size
 * changes. start and stop attach and detach this listener, so the rotation holds still while
 * stopped.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path circlePath = new Path();

    public SpinnerDrawable() {
        // Values run from 30 to 3600 over 10 s, linear and restarting: 3570 degrees, or 119 steps
        // of 30, per cycle, so about 12 spoke jumps per second.
        animator = ValueAnimator.ofInt(30, 30 * 120);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The spoke radius is a twentieth of the width, at least 1 px; e.g. width 100 gives radius
        // 5, so the spoke covers x 70 to 100, centered vertically.
        int radius = Math.max(1, width / 20);
        // The cached size lets repeated frames reuse the path; lastWidth starting at 0 forces a
        // build on the first non-empty draw.
        if (lastWidth != width || lastHeight != height) {
            circlePath.reset();
            circlePath.addCircle(width - radius, height / 2, radius, Path.Direction.CW);
            circlePath.addRect(width - radius * 5, height / 2 - radius, width - radius, height / 2 + radius, Path.Direction.CW);
            circlePath.addCircle(width - radius * 5, height / 2, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2, height / 2);
        // Each spoke is drawn after a further 30-degree turn about the center, so twelve turns
        // complete the circle, and restore undoes all of them.
        for (int i = 0; i < 12; i++) {
            int alpha = 17 * (i + 5);
            paint.setAlpha(alpha);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(circlePath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int v = (Integer) animation.getAnimatedValue();
        // snap the rotation to 30-degree steps
        rotation = v / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // Guarding on isRunning keeps this listener from being added twice to a running animator.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Removing the listeners here is what lets a later start add this one again without
            // duplicates; it also drops any other listeners on the animator.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
