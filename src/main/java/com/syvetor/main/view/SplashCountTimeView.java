/*
 * Custom view that shows a splash countdown: a translucent dark disc, centred text, and a red ring
 * that shrinks as time runs out. startCountdown drives a ValueAnimator from 360 down to 0 degrees.
 * Each frame stores the value in sweepAngle and invalidates the view, and onDraw paints the ring
 * from it. onSizeChanged must run before anything is drawn, because it sets the size, text
 * position and arc bounds that onDraw reads. The finish callback is suppressed by either the
 * cancelled flag or a null listener.
 */
package com.syvetor.main.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import unnamed.ByteStringDecoder;
import unnamed.DimenConverter;

/**
 * 启屏倒计时控件
 *
 */
public class SplashCountTimeView extends View {

    private final String text = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

    private Paint paint;
    private TextPaint textPaint;
    private RectF arcRect;
    private int strokeWidth;
    private ValueAnimator animator;
    /**
     * Degrees of ring still shown. It starts at 360 and reaches 0 when the countdown ends.
     */
    private float sweepAngle;
    private float textX;
    private float textY;
    private int viewWidth;
    private int viewHeight;
    private FinishListener listener;
    /**
     * Set by hide() so the end callback is skipped. ValueAnimator.cancel() still reports
     * onAnimationEnd.
     */
    private boolean cancelled = false;

    public SplashCountTimeView(@NonNull Context context) {
        super(context);
        initPaint();
    }

    public SplashCountTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SplashCountTimeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The 2dp stroke width is in pixels. It is also used to inset the ring so the stroke stays
        // inside the view.
        strokeWidth = SizeUtils.dp2px(2);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DimenConverter.spToPx(11));
        textPaint.setColor(Color.WHITE);
    }

    /**
     * The view hides itself and also blocks onFinish, even though cancel() fires onAnimationEnd.
     */
    public void hide() {
        cancelled = true;
        if (animator != null) {
            animator.cancel();
        }
        setVisibility(INVISIBLE);
    }

    /**
     * Clearing the listener first means the onAnimationEnd fired by cancel() finds it null and
     * calls nothing.
     */
    public void cancelAnimation() {
        listener = null;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Duration is in milliseconds. The cancelled flag is reset here, so a countdown started after
     * hide() can finish normally.
     */
    public void startCountdown(long duration, FinishListener listener) {
        cancelled = false;
        this.listener = listener;

        animator = ValueAnimator.ofFloat(360, 0);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Before calling onFinish, the view makes itself invisible, just as hide() does.
                if (!cancelled && SplashCountTimeView.this.listener != null) {
                    setVisibility(INVISIBLE);
                    SplashCountTimeView.this.listener.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animator.addUpdateListener(animation -> {
            sweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.setDuration(duration);
        animator.start();

        setVisibility(VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Prevents onFinish from running for a view that is no longer attached.
        cancelAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 没有布局时不绘制
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        canvas.save();

        //旋转中心
        float rotateX = viewWidth / 2;
        float rotateY = viewHeight / 2;
        // 计算偏移后的半径
        int radius = viewWidth / 2 - strokeWidth / 2;

        // 背景色
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setColor(0x4c000000);
        canvas.drawCircle(rotateX, rotateY, radius, paint);
        // 中心文字
        canvas.drawText(text, textX, textY, textPaint);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // 旋转画布，使圆弧从顶部开始
        canvas.rotate(-90f - sweepAngle, rotateX, rotateY);
        // 绘制圆弧
        canvas.drawArc(arcRect, 0, sweepAngle, false, paint);

        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewWidth = w;
        this.viewHeight = h;

        // Baseline for vertical centring. Ascent is negative, so subtracting half of (descent +
        // ascent) pushes the baseline below the centre.
        textY = viewHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        textX = viewWidth / 2 - textPaint.measureText(text) / 2;
        // Each side is inset by half the stroke width so the stroked arc is not clipped at the
        // view edges.
        arcRect = new RectF(strokeWidth / 2, strokeWidth / 2, viewWidth - strokeWidth / 2, viewHeight - strokeWidth / 2);
    }

    /**
     * Called once when the countdown runs to its end without hide() or cancelAnimation()
     * intervening.
     */
    public interface FinishListener {
        //完成
        void onFinish();
    }

}
