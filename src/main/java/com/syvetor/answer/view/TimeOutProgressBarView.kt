/*
 * Draws a circular countdown ring whose arc grows clockwise from the top as a linear ValueAnimator
 * moves through each cycle. startCountdown builds the animator and sets its duration and repeat
 * count. The other public methods adjust, pause, resume, restart or cancel the animator that
 * startCountdown stored. A cancelled flag keeps the repeat and end callbacks silent after
 * cancelCountdown. onLayout computes the arc bounds that onDraw needs, so nothing is drawn before
 * the first layout.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.answer.R
import unnamed.DimenUtils2
import unnamed.StringUtils

class TimeOutProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 71, 71, 71, 71, 71), byteArrayOf(1)))
        }
    }
    private val strokeWidth = DimenUtils2.getDimen(R.dimen.gz_dp_4)

    private val gradientColors = intArrayOf(
    )
    /**
     * Inside apply, a bare strokeWidth would refer to the Paint's own property, hence the
     * qualified view reference; round caps give the arc rounded ends.
     */
    private val arcPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringUtils.decode(byteArrayOf(34, 50, 71, 66, 52, 52, 64), byteArrayOf(1)))
        }
    }
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Stays null until the first layout, and onDraw skips drawing while it is null.
     */
    private var arcBounds: RectF? = null
    private var sweepAngle = 0f
    private var animator: ValueAnimator? = null
    /**
     * Needed because Animator.cancel() still delivers onAnimationEnd, which would otherwise fire
     * onEnd on a manual cancel.
     */
    private var cancelled = false

    /**
     * Each call builds a new animator and stores it, so all later control calls act on the newest
     * one.
     */
    fun startCountdown(countdownTimerSeconds: Int, repeat: Int, onRepeat: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        cancelled = false
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                // With the linear interpolator, the fraction tracks elapsed time; for example, 2.5
                // s into a 10 s cycle gives 0.25 * 360 = 90°.
                sweepAngle = animatedFraction * 360
                invalidate()
            }
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    if (cancelled) {
                        return
                    }
                    onRepeat?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (cancelled) {
                        return
                    }
                    onEnd?.invoke()
                }
            })
        }
        // A negative repeat gives one 300 ms sweep with no onRepeat. Otherwise there are repeat +
        // 1 cycles of the given length; for example, 5 s and repeat 2 give three 5 s sweeps, two
        // onRepeat calls and one onEnd call.
        val duration = if (repeat < 0) {
            300L
        } else {
            animator?.repeatCount = repeat
            countdownTimerSeconds * 1000L
        }
        animator?.duration = duration
        animator?.start()
    }

    fun addRepeat() {
        animator?.let {
            it.repeatCount = it.repeatCount + 1
        }
    }

    /**
     * Clamping at 0 keeps the count from reaching -1, which is ValueAnimator.INFINITE and would
     * loop forever.
     */
    fun removeRepeat() {
        animator?.let {
            val tmpRepeat = it.repeatCount - 1
            it.repeatCount = if (tmpRepeat < 0) {
                0
            } else {
                tmpRepeat
            }
        }
    }

    /**
     * Restarts the stored animator from the beginning without clearing cancelled, so callbacks
     * stay silent after cancelCountdown until startCountdown runs again.
     */
    fun startAnimator() {
        animator?.start()
    }

    /**
     * Only clears the drawn arc, and a running animator overwrites it on its next frame.
     */
    fun resetSweep() {
        sweepAngle = 0f
        invalidate()
    }

    fun pauseAnimator() {
        animator?.pause()
    }

    fun resumeAnimator() {
        animator?.resume()
    }

    /**
     * The flag is set before cancel() because cancel calls onAnimationEnd synchronously.
     */
    fun cancelCountdown() {
        cancelled = true
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A start of -90° begins the arc at 12 o'clock; positive sweeps go clockwise, and
        // useCenter false draws only the ring, not a wedge.
        arcBounds?.let { canvas?.drawArc(it, -90f, sweepAngle, false, arcPaint) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerX = width / 2f
        centerY = height / 2f
        radius = width / 2f
        // Strokes are centered on the path, so the bounds are inset by half the stroke width; a
        // 100 px view with a 12 px stroke gives 6..94, keeping the stroke inside 0..100.
        arcBounds = RectF(strokeWidth / 2f, strokeWidth / 2f, width - strokeWidth / 2f, height - strokeWidth / 2f)
    }
}
