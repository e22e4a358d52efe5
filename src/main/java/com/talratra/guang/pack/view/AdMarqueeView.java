package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * The running light around a native ad: a coloured border whose gradient turns round the ad.
 * Style 2 draws one gradient; style 3 draws the colours over a second (shadow) gradient.
 */
public class AdMarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF bounds = new RectF();
    private int style = 2;
    private int[] colors;
    private int[] shadowColors;
    private float angle;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(stroke * 2);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.shadowColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] shadowColors) {
        this.colors = colors;
        this.shadowColors = shadowColors;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colors == null || colors.length < 2 || getWidth() == 0) {
            return;
        }
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        matrix.setRotate(angle, getWidth() / 2f, getHeight() / 2f);
        if (style == 3 && shadowColors != null && shadowColors.length >= 2) {
            shadowPaint.setShader(gradient(shadowColors));
            canvas.drawRoundRect(bounds, inset * 2, inset * 2, shadowPaint);
        }
        paint.setShader(gradient(colors));
        canvas.drawRoundRect(bounds, inset * 2, inset * 2, paint);
    }

    private Shader gradient(int[] ring) {
        int[] closed = new int[ring.length + 1];
        System.arraycopy(ring, 0, closed, 0, ring.length);
        closed[ring.length] = ring[0];
        Shader shader = new SweepGradient(getWidth() / 2f, getHeight() / 2f, closed, null);
        shader.setLocalMatrix(matrix);
        return shader;
    }
}
