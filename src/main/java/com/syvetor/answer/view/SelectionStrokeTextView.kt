/*
 * Renders an answer option as a stroked-text button that switches text color, stroke color and
 * background together between a default, a correct and a wrong look. The look is chosen by
 * onAnswerClick and restored by resetAnswerState, which also runs automatically after XML
 * inflation. Two lazily built 80 ms animators handle scaling: one grows the view toward 1.2x and
 * the other shrinks it from whatever scale it reached back to 1x. Each animator cancels the other
 * before starting, so only one writes scaleX and scaleY at a time.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import unnamed.StringUtils

class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {

    private val TAG = StringUtils.decode(byteArrayOf(), byteArrayOf())

    /**
     * 默认状态 描边 文字颜色
     */
    private val defaultStrokeTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 71, 71, 71, 71, 71), byteArrayOf(1)))

    /**
     * 选中正确答案 描边 文字颜色
     */
    private val correctStrokeTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 50, 71, 66, 52, 52, 64), byteArrayOf(1)))

    /**
     * 选中错误答案 描边 文字颜色
     */
    private val wrongStrokeTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 49, 52, 51, 53, 67), byteArrayOf(1)))

    /**
     * 默认状态 文字颜色
     */
    private val defaultTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 50, 50, 50, 50, 50, 50), byteArrayOf(1)))

    /**
     * 选中正确答案 文字颜色
     */
    private val correctTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 71, 71, 71, 71, 71), byteArrayOf(1)))

    /**
     * 选中错误答案 文字颜色
     */
    private val wrongTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 71, 71, 71, 71, 71), byteArrayOf(1)))

    /**
     * 选项正确 背景 图课
     */
    private val correctDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg)

    /**
     * 选项错误 背景 图课
     */
    private val wrongDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg)

    /**
     * 默认状态 背景图课
     */
    private val defaultDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)


    /**
     * Built on first use and then reused; the two animators share the view's scale as their only
     * state.
     */
    private var touchDownAnimator: ValueAnimator? = null

    private var touchUpAnimator: ValueAnimator? = null

    private fun startTouchDownAnimator() {
        if (touchDownAnimator == null) {
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                // Maps 0..1 to a scale of 1..1.2, for example a value of 0.5 gives 1.1; it always
                // starts from 1, so restarting mid-shrink makes the view jump back to normal size
                // first.
                scaleX = 1 + (0.20f * (it?.animatedValue as Float)) //scale to 1.20
                scaleY = 1 + (0.20f * (it?.animatedValue as Float))
            }
        }
        // Stops the shrink so its listener does not fight this one over the scale.
        touchUpAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Cancelling before start makes a repeated press restart from value 0 rather than being
        // ignored.
        touchDownAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    private var touchUpStartScaleX = 0f
    private var touchUpStartScaleY = 0f
    private var isStartTouchUpAnimatorInOneTouch = false

    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null) {
            // Runs from 1 to 0, so the first frame carries exactly 1f and later frames move the
            // scale toward 1.
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)
            touchUpAnimator!!.addUpdateListener {
                // remember the scale from which the release animation shrinks back
                if (it?.animatedValue as Float == 1f) {
                    // Captures the scale left by the grow animation, which may be below 1.2 if it
                    // was cut short.
                    touchUpStartScaleX = scaleX
                    touchUpStartScaleY = scaleY
                    StringUtils.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                        StringUtils.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
                }
                // Interpolates from the captured scale to 1; for example, a start of 1.15 at value
                // 0.5 gives 0.15 * 0.5 + 1 = 1.075.
                scaleX = (touchUpStartScaleX - 1) * (it.animatedValue as Float) + 1
                scaleY = (touchUpStartScaleY - 1) * (it.animatedValue as Float) + 1
                StringUtils.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                    StringUtils.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Float)
            }
        }
        // Cancelling freezes the grow at its current scale, which the first frame above then
        // records as the start scale.
        touchDownAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        touchUpAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    /**
     * Applies the correct or wrong trio of text color, stroke color (through the parent's
     * setBorderStrokeColor) and background in one call.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        } else {
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }

    /**
     * Only inflated views get this callback, so a view created in code keeps its constructor look
     * until resetAnswerState is called.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        resetAnswerState()
    }

    /**
     * Restores the default trio that onAnswerClick replaces; repeated calls give the same result.
     */
    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }
}
