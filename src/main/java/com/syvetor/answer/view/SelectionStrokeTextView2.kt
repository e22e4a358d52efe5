/*
 * Builds an answer option as a FrameLayout that inflates its own layout and, on request, shows
 * whether the answer was right with a filled progress bar, a percentage and a chain of feedback
 * animations. setAnswer stores the text and the correctness flag, and showResult reads that flag
 * to pick a branch. In each branch, the progress animator's end listener starts the next stage:
 * for a correct answer a text colour fade, a light sweep, the result icon and two Lottie views;
 * for a wrong answer the icon and a shake. Every percentage comes from one random value cached in
 * the companion object, so all instances in the process show the same split until resetBaseDelay
 * is called. Animators are built lazily on first use and then reused.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean

import unnamed.DensityUtils
import unnamed.StringUtils

/**
 * The child views exist only after onFinishInflate runs. Before that, or if it never runs, every
 * reference stays null and the safe calls below do nothing.
 */
class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ---------- UI 组件 ----------
    private var answerRootView: View? = null
    private var progressBar: ProgressBar? = null
    private var answerTextView: TextView? = null
    private var correctImageView: ImageView? = null
    private var wrongImageView: ImageView? = null
    private var percentTextView: TextView? = null
    private var backLottieView: com.airbnb.lottie.LottieAnimationView? = null
    private var frontLottieView: com.airbnb.lottie.LottieAnimationView? = null
    private var lightSlipLottieView: com.airbnb.lottie.LottieAnimationView? = null
    /**
     * A single bean is reused and overwritten by each getTouchArea call, so a caller that keeps
     * the reference sees later updates.
     */
    private val touchArea = DisableTouchAreaBean()
    private val locationInWindow = IntArray(2)

    // ---------- 颜色 ----------
    private val normalTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 50, 50, 50, 50, 50, 50), byteArrayOf(1)))
    private val correctTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 71, 71, 71, 71, 71), byteArrayOf(1)))
    private val textLightColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 71, 68, 55, 55, 66), byteArrayOf(1)))
    private val percentColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 71, 71, 71, 71, 71), byteArrayOf(1)))
    private val wrongTextColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 71, 69, 57, 53, 69), byteArrayOf(1)))
    private val progressColor = Color.parseColor(StringUtils.decode(byteArrayOf(34, 71, 49, 52, 51, 53, 67), byteArrayOf(1)))

    // ---------- Drawable ----------
    private val correctBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg2)
    private val wrongBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg2)
    private val defaultBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg2)
    private val correctProgressDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_correct_bg)
    private val wrongProgressDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_wrong_bg)

    // ---------- 动画 ----------
    private var colorAnimator: ValueAnimator? = null
    private var overshootAnimator: ValueAnimator? = null
    private var shakeAnimator: Animator? = null
    private var scaleAnimation: Animation? = null

    // ---------- 结果监听器 ----------
    private var correctEndListener: Animator.AnimatorListener? = null
    private var wrongEndListener: Animator.AnimatorListener? = null
    private var endListener: Animator.AnimatorListener? = null
    private var scaleDownAnimator: ValueAnimator? = null
    private var scaleUpAnimator: ValueAnimator? = null
    /**
     * Holds the scale captured when a scale-down starts, so that the shrink eases back to 1.0 from
     * wherever the view was.
     */
    private var savedScaleX = 0f
    private var savedScaleY = 0f
    /**
     * Grows the view over 80 ms from scale 1.0 to 1.2. A running scale-down is cancelled first so
     * the two animators never write scaleX and scaleY on the same frame.
     */
    private fun startScaleUp() {
        if (scaleUpAnimator == null) {
            scaleUpAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80).apply {
                addUpdateListener {
                    val progress = it.animatedValue as Float
                    // 从 1.0 放大到 1.2
                    scaleX = 1.0f + (0.2f * progress)
                    scaleY = 1.0f + (0.2f * progress)
                }
            }
        }

        // The running scale-down is cancelled so only the scale-up writes the scale from here on.
        scaleDownAnimator?.takeIf { it.isRunning }?.cancel()
        scaleUpAnimator?.let {
            if (it.isRunning) it.cancel()
            it.start()
        }
    }

    /**
     * Only the back and front Lottie views are cancelled. The light-sweep view is left playing.
     */
    private fun cancelLottieAnimations() {
        backLottieView?.cancelAnimation()
        frontLottieView?.cancelAnimation()
    }

    /**
     * The animated value runs from 1 down to 0 and maps onto scale = (saved - 1) * value + 1. For
     * example, with a saved scale of 1.2 and a value of 0.5, the scale is 1.1, and at a value of 0
     * it is 1.0.
     */
    private fun startScaleDown() {
        // 初始化 ValueAnimator（只初始化一次）
        if (scaleDownAnimator == null) {
            scaleDownAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80).apply {
                addUpdateListener {
                    val progress = it.animatedValue as Float
                    // The current scale is captured only on a frame where the value is exactly 1,
                    // which is the start of the run. This lets a scale-down that interrupts a
                    // scale-up resume from the partly grown size.
                    if (progress == 1f) {
                        savedScaleX = scaleX
                        savedScaleY = scaleY
                    }
                    // 从当前缩放比例平滑恢复到 1.0
                    scaleX = (savedScaleX - 1f) * (it.animatedValue as Float) + 1f
                    scaleY = (savedScaleY - 1f) * (it.animatedValue as Float) + 1f
                }
            }
        }

        scaleUpAnimator?.takeIf { it.isRunning }?.cancel()
        scaleDownAnimator?.let {
            if (it.isRunning) it.cancel()
            it.start()
        }
    }
    // ---------- 初始化 ----------
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing true attaches the inflated layout to this FrameLayout, so v is this view itself
        // and the lookups below search its new children.
        val v = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_view, this, true)
        answerRootView = v.findViewById(R.id.answer_root_view)
        // The maximum is set to MAX_PROGRESS, so progress values in the range 0 to 1000 map to 0
        // to 100.0 percent in the text.
        progressBar = v.findViewById<ProgressBar>(R.id.progress_bar)?.apply { max = MAX_PROGRESS }
        answerTextView = v.findViewById(R.id.answer_text_tv)
        correctImageView = v.findViewById(R.id.answer_result_correct_iv)
        wrongImageView = v.findViewById(R.id.answer_result_wrong_iv)
        percentTextView = v.findViewById(R.id.select_percent_tv)
        backLottieView = v.findViewById(R.id.lottie_animation_view_back)
        frontLottieView = v.findViewById(R.id.lottie_animation_view_front)
        lightSlipLottieView = v.findViewById(R.id.lottie_animation_view_light_slip)
        // Forces the neutral look before any result is shown.
        resetViews()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are forwarded to the inner root view rather than to this FrameLayout, so clicks
        // on any padding outside the root are not delivered.
        answerRootView?.setOnClickListener(l)
    }

    // ---------- 公共方法 ----------
    @SuppressLint("")
    fun setAnswer(text: String, isCorrect: Boolean) {
        answerTextView?.text = text
        // Only the flag is stored here. The visuals keep their current state until resetViews or
        // showResult is called.
        isCorrectAnswer = isCorrect
    }

    fun getAnswerText(): String = answerTextView?.text?.toString() ?: ""

    /**
     * Reports the root view's window position and size after conversion by DensityUtils.px2dp. If
     * the root is null, the bean keeps whatever values it held before.
     */
    fun getTouchArea(): DisableTouchAreaBean {
        answerRootView?.let { v ->
            v.getLocationInWindow(locationInWindow)
            touchArea.x = DensityUtils.px2dp(locationInWindow[0])
            touchArea.y = DensityUtils.px2dp(locationInWindow[1])
            touchArea.w = DensityUtils.px2dp(v.width)
            touchArea.h = DensityUtils.px2dp(v.height)
        }
        return touchArea
    }
    private var isCorrectAnswer = false
    /**
     * Restores backgrounds, colours and visibility only. Running animators, Lottie playback and
     * any scale or shake offset are left as they are.
     */
    fun resetViews() {
        answerRootView?.background = defaultBackground
        correctImageView?.visibility = GONE
        wrongImageView?.visibility = GONE
        answerTextView?.setTextColor(normalTextColor)
        percentTextView?.visibility = GONE
        progressBar?.visibility = GONE
    }

    /**
     * The single ValueAnimator is reused. Each call cancels it, replaces its listeners with the
     * given one and restarts it with one value as the end value, animating the secondary progress.
     * The overshoot interpolator briefly pushes the value past the target before it settles.
     */
    private fun startProgressAnimation(targetProgress: Int, listener: Animator.AnimatorListener? = null) {
        // 初始化 overshootAnimator（只初始化一次）
        if (overshootAnimator == null) {
            overshootAnimator = ValueAnimator().apply {
                duration = 500
                interpolator = OvershootInterpolator(1.0f)
                addUpdateListener {
                    progressBar?.secondaryProgress = it.animatedValue as Int
                }
            }
        }

        overshootAnimator?.apply {
            // cancel runs before removeAllListeners, so if a previous run is still going, its
            // listener receives its end callback and starts that stage's follow-up.
            cancel()
            removeAllListeners()
            listener?.let { addListener(it) }
            setIntValues(targetProgress)
            start()
        }
    }

    @SuppressLint("")
    fun showResult(isEndResult: Boolean) {
        if (isEndResult) {
            if (isCorrectAnswer) {
                answerRootView?.background = correctBackground
                percentTextView?.apply {
                    val randomDelay = getRandomDelay()
                    // The cached value, in the range 800 to 900, is divided by 10, so 850 is shown
                    // as 85.0%.
                    text = "${randomDelay / 10.0}%"
                    setTextColor(percentColor)
                    visibility = VISIBLE
                }
                progressBar?.apply {
                    progressDrawable = correctProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE
                    // The listener is created once and reused. It closes over this progress bar
                    // and sets the primary progress to the same cached value that the secondary
                    // bar animated to.
                    if (correctEndListener == null) {
                        correctEndListener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                progress = getRandomDelay()
                                startColorFade()
                                playLightSlip()
                            }
                        }
                    }
                    val randomDelay = getRandomDelay()
                    startProgressAnimation(targetProgress = randomDelay, listener = correctEndListener)
                }
            } else {
                answerRootView?.background = wrongBackground
                percentTextView?.apply {
                    val randomProgress = randomProgress()
                    // This shows 1000 minus the cached value, so a cached 850 becomes 15.0%.
                    text = "${randomProgress / 10.0}%"
                    setTextColor(normalTextColor)
                    visibility = VISIBLE
                }
                progressBar?.apply {
                    progressDrawable = wrongProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE
                    if (wrongEndListener == null) {
                        wrongEndListener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                percentTextView?.setTextColor(progressColor)
                                val randomProgress = randomProgress()
                                // The primary bar is held at 150 or more, so with a cached value
                                // of 880 the text shows 12.0% while the bar fills to 150 of 1000.
                                progress = randomProgress.coerceAtLeast(150)
                                updateResultImage(false)
                                startShakeAnimation()
                            }
                        }
                    }
                    val randomProgress = randomProgress()
                    // The animated target uses the same 150 floor, so the secondary bar ends where
                    // the primary one is set in the end listener.
                    startProgressAnimation(targetProgress = randomProgress.coerceAtLeast(150), listener = wrongEndListener)
                }
            }
        } else {
            percentTextView?.apply {
                // Each branch displays the same value it later animates, so the text matches the
                // bar.
                val display = if (isCorrectAnswer) getRandomDelay() else randomProgress()
                text = "${display / 10.0}%"
                setTextColor(percentColor)
                visibility = VISIBLE
            }
            progressBar?.apply {
                progress = 0
                // The wrong-style progress drawable is used here whether or not the answer is
                // correct.
                progressDrawable = wrongProgressDrawable
                visibility = VISIBLE
                startProgressAnimation(if (isCorrectAnswer) getRandomDelay() else randomProgress())
            }
        }
    }

    /**
     * Built once with its end listener attached. Every later call replays the same 160 ms fade
     * from the normal to the correct text colour, and each replay ends by showing the correct icon
     * and starting both Lottie views.
     */
    private fun startColorFade() {
        if (colorAnimator == null) {
            colorAnimator = ValueAnimator.ofArgb(normalTextColor, correctTextColor)?.apply {
                duration = 160
                interpolator = LinearInterpolator()
                addUpdateListener {
                    answerTextView?.setTextColor(it.animatedValue as Int)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(a: Animator) {
                        // The percentage colour changes only after the fade finishes, as part of
                        // the same end step as the icon and the Lottie playback.
                        percentTextView?.setTextColor(wrongTextColor)
                        updateResultImage(true)
                        playLottie()
                    }
                })
            }
        }
        colorAnimator?.start()
    }

    private fun updateResultImage(right: Boolean) {
        if (scaleAnimation == null) {
            // A single ScaleAnimation, pivoted at the centre, pops the icon from 0 to full size.
            // Both icons share it, so starting it on one view while it runs on the other restarts
            // it.
            scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 500
                interpolator = OvershootInterpolator(2.0f)
            }
        }
        if (right) {
            correctImageView?.visibility = VISIBLE
            wrongImageView?.visibility = GONE
            correctImageView?.startAnimation(scaleAnimation)
        } else {
            correctImageView?.visibility = GONE
            wrongImageView?.visibility = VISIBLE
            wrongImageView?.startAnimation(scaleAnimation)
        }
    }

    private fun startShakeAnimation() {
        answerRootView?.let { targetView ->
            if (shakeAnimator == null) {
                // The animator is bound to the root view that exists at its first creation and
                // uses seven keyframes that swing between -5 and 5 and end at 0, so the view comes
                // back to rest after 500 ms.
                shakeAnimator = ObjectAnimator.ofFloat(
                    targetView,
                    StringUtils.decode(byteArrayOf(117, 115, 96, 111, 114, 109, 96, 117, 104, 110, 111, 89), byteArrayOf(1)),
                    -5f, 5f, -5f, 5f, -5f, 5f, 0f
                ).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }
            }
            shakeAnimator?.start()
        }
    }

    private fun playLightSlip() {
        lightSlipLottieView?.playAnimation()
    }

    private fun playLottie() {
        backLottieView?.playAnimation()
        frontLottieView?.playAnimation()
    }

    companion object {
        /**
         * This is the scale shared by the progress bar and the percentage text, where one unit
         * equals 0.1 percent.
         */
        const val MAX_PROGRESS = 1000
        /**
         * Zero means not yet chosen. randomDuration never returns 0, so after the first call the
         * value stays cached for the process until resetBaseDelay picks another one.
         */
        private var baseDelay = 0
        /**
         * Records the last value returned by randomProgress.
         */
        private var progressLeft = 0

        /** 获取 800~900 之间的随机值 */
        private fun randomDuration(): Int = (800..900).random()

        /** 用 1000 减去 getRandomDelay() 的值（不小于 0） */
        private fun randomProgress(): Int {
            // With a cached value in the range 800 to 900, the result lies between 100 and 200, so
            // the floor of 0 never applies.
            progressLeft = (1000 - getRandomDelay()).coerceAtLeast(0)
            return progressLeft
        }

        /** 首次调用时生成随机值并缓存，之后返回同一个值 */
        private fun getRandomDelay(): Int {
            if (baseDelay == 0) {
                baseDelay = randomDuration().coerceAtLeast(0)
            }
            return baseDelay
        }

        fun resetBaseDelay() {
            // Picks a fresh value for every instance at once. Views that are already showing a
            // result keep their old text and bars until showResult runs again.
            baseDelay = randomDuration().coerceAtLeast(0)
        }
    }

}
