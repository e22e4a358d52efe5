package com.syvetor.basis.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.SoftReference;

import unnamed.DimenConverter;

/**
 * @description:封装共用的指示器
 */
public class CommonIndicatorView extends View implements ValueAnimator.AnimatorUpdateListener{

    private static final int ANIMATION_DURATION = 400;

    private static final int INACTIVE_COLOR = 0x99FF4259;

    private static final int ACTIVE_COLOR = 0xFFD43C33;

    private static final int SELECTED_WIDTH = DimenConverter.dpToPx(10.0F);

    private static final int DOT_DIAMETER = DimenConverter.dpToPx(5.0F);

    private static final int DOT_HEIGHT = DimenConverter.dpToPx(5.0F);

    private int spacing = DimenConverter.dpToPx(6.0F);

    private int selectedPosition = -1;

    private int selectedColor;

    private int previousPosition;

    private int previousColor;

    private float animatedWidth = SELECTED_WIDTH;

    private Paint paint;

    private RectF rect;

    private ViewPager viewPager;

    private int count;

    private ValueAnimator animator;

    private ArgbEvaluator argbEvaluator;

    private OnPageChangeListener pageChangeListener;

    public CommonIndicatorView(Context context) {
        this(context, null);
    }

    public CommonIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void updateFromAdapter(PagerAdapter adapter) {
        if (adapter == null) {
            return;
        }

        int count = adapter.getCount();
        setCount(count);

        if (viewPager == null || count <= 0) {
            return;
        }

        int currentItem = viewPager.getCurrentItem();
        if (currentItem < count) {
            setSelectedPosition(currentItem);
        }
    }

    private void initPaints() {
        rect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        argbEvaluator = new ArgbEvaluator();
    }

    private void startAnimation() {
        if(animator == null) {
            animator = ValueAnimator.ofFloat(DOT_DIAMETER, SELECTED_WIDTH);
            animator.addUpdateListener(this);
            animator.setDuration(ANIMATION_DURATION);
            animator.setInterpolator(new LinearInterpolator());
        }

        if(animator.isRunning()) {
            animator.cancel();
        }

        animator.start();
    }

    public void setSelectedPosition(int position) {
        if(selectedPosition == position) {
            return;
        }

        previousPosition = selectedPosition;
        selectedPosition = position;

        startAnimation();
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
    }

    public int getCount() {
        return count;
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }

        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();

            if (adapter == null) {
                return;
            }

            this.viewPager = viewPager;

            if (pageChangeListener == null) {
                pageChangeListener = new OnPageChangeListener(this);
            }

            viewPager.addOnPageChangeListener(pageChangeListener);

            updateFromAdapter(adapter);
        }
    }

    public void stopAnimation() {
        if(animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animatedWidth = (float) animator.getAnimatedValue();
        selectedColor = (int) argbEvaluator.evaluate(animator.getAnimatedFraction(), INACTIVE_COLOR, ACTIVE_COLOR);
        previousColor =  (int) argbEvaluator.evaluate(animator.getAnimatedFraction(), ACTIVE_COLOR, INACTIVE_COLOR);

        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if(count == 1) {
            return;
        }

        canvas.save();

        canvas.translate(getPaddingLeft(), getPaddingTop());

        int count = this.count;

        for(int i=0; i < count; i++) {

            if(i == selectedPosition) {
                if(i != 0) {
                    // wrapping from the first to the last page: place the selected dot at the right edge
                    if(previousPosition == 0 && selectedPosition == count-1) {
                        canvas.restore();
                        canvas.save();
                        canvas.translate(getWidth() - getPaddingRight() - animatedWidth, 0);
                    } else {
                        canvas.translate(previousPosition < selectedPosition ? spacing+ DOT_DIAMETER + SELECTED_WIDTH - animatedWidth : spacing + DOT_DIAMETER, 0);
                    }
                }

                rect.set(0, 0, animatedWidth, DOT_HEIGHT);
                paint.setColor(selectedColor);
                canvas.drawRoundRect(rect, DOT_DIAMETER / 2, DOT_DIAMETER / 2, paint);
                canvas.translate(spacing + animatedWidth, 0);

            } else {

                canvas.save();

                float width = i == previousPosition ? SELECTED_WIDTH - animatedWidth + DOT_DIAMETER: DOT_DIAMETER;
                rect.set(0, 0, width, DOT_HEIGHT);
                paint.setColor(i == previousPosition ? previousColor : INACTIVE_COLOR);
                canvas.drawRoundRect(rect, DOT_DIAMETER / 2, DOT_DIAMETER / 2, paint);

                canvas.restore();

                if((i + 1) % count == selectedPosition) {
                    continue;
                }

                canvas.translate(i % count == previousPosition ? width + spacing : spacing + DOT_DIAMETER, 0);
            }
        }

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (count - 1) * (DOT_DIAMETER + spacing) + SELECTED_WIDTH + getPaddingLeft() + getPaddingRight();
        int desiredHeight = DOT_HEIGHT + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(desiredWidth, resolveSizeAndState(desiredHeight, heightMeasureSpec, 0));
    }

    public static class OnPageChangeListener implements ViewPager.OnPageChangeListener {

        private SoftReference<CommonIndicatorView> mIndicatorView;

        public OnPageChangeListener(CommonIndicatorView view) {
            mIndicatorView = new SoftReference<>(view);
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(final int position) {
            CommonIndicatorView view = mIndicatorView != null ? mIndicatorView.get() : null;
            if (view != null) {
                view.setSelectedPosition(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
        }
    }

}
