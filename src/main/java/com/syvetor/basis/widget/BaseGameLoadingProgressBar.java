package com.syvetor.basis.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The start-up loading bar: creeps towards the end while the main page loads, and stops when it has. */
public class BaseGameLoadingProgressBar extends ProgressBar {
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 95);

    public BaseGameLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        animator.setDuration(30 * 1000);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    public void stopProgress() {
        animator.cancel();
        setProgress(getMax());
    }
}
