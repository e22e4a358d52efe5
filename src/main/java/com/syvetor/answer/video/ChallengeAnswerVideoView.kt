/*
 * Shows a timed two-choice question over a video, using two copies of the same question layout so
 * that the next question can slide in while the current one slides out. A VideoInitBean enters
 * through onVideoInit, which sets up the exam state and binds currentExam. setAllowPlay then
 * starts the finger pulse and the countdown, or queues them in pendingActions while a video reload
 * has not finished binding. A tap or a timeout goes through submitAnswer: it stops the timer,
 * marks the choices, loads a result video and sends the outcome to the web view. advanceToNextExam
 * runs the slide, and the slide's end flips primaryActive and restarts the countdown;
 * primaryActive is the shared switch that decides which container every method acts on.
 */
package com.syvetor.answer.video

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CubicEaseInterpolator
import unnamed.ExamWebBridge
import unnamed.GameAdState
import unnamed.SlotKeyRegistry
import unnamed.StringDecoder
import unnamed.ThreadHelper

/**
 * Every container-specific member comes in a pair (plain and "2"), and every method picks between
 * them through primaryActive.
 */
class ChallengeAnswerVideoView(context: Context, webView: WebView, videoInitBean: VideoInitBean) : BaseAnswerVideoView(context, webView, videoInitBean) {
    // 当前背景区域
    private var fadeView: View? = null  //渐变显示区域
    /**
     * Set by startSlideAnimation to the container that is leaving; the slide-out's end listener
     * hides it with GONE.
     */
    private var hiddenPanel: View? = null //滑动时隐藏的区域
    // 滑动区域
    private var slideInView: View? = null

    /**
     * The slide animations are built on the first slide and reused afterwards. Their listeners
     * read fields when they fire, not when they are created, so they always act on the current
     * pair.
     */
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    /**
     * The scale-up/scale-back pair pulses the seconds text; scaleBackAnimation is only created
     * inside scaleUpAnimation's end callback.
     */
    private var scaleUpAnimation: Animation? = null
    private var scaleBackAnimation: Animation? = null
    /**
     * The fade pair flashes the question background; fadeOutAnimation is created at the end of
     * fadeInAnimation.
     */
    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    //动画时间
    private val animationDuration: Long = 300

    /**
     * These lazy lookups depend on selectionLayout, which initSelectionViews assigns before
     * anything reads them. A lookup made before then would cache null for good, because lazy keeps
     * its first result.
     */
    private val questionContainer: View? by lazy { selectionLayout?.findViewById(R.id.question_container) }
    private val questionNumCl: View? by lazy { questionContainer?.findViewById(R.id.question_num_cl) }
    private val answerTimeoutProgressBar: TimeOutProgressBarView? by lazy { questionContainer?.findViewById(R.id.answer_timeout_progress_bar) }
    private val timeOutSecondTv: TextView? by lazy { questionContainer?.findViewById(R.id.time_out_second_tv) }
    private val questionContentBgV: View? by lazy { questionContainer?.findViewById(R.id.question_content_bg_v) }
    private val questionContentView: TextView? by lazy { questionContainer?.findViewById(R.id.question_content_stv) }
    private val selection1View: SelectionStrokeTextView2? by lazy { questionContainer?.findViewById(R.id.selection_1_stv) }
    private val selection2View: SelectionStrokeTextView2? by lazy { questionContainer?.findViewById(R.id.selection_2_stv) }
    private val selection1FingerLightIv: ImageView? by lazy { questionContainer?.findViewById(R.id.selection_1_finger_light_iv) }
    private val selection1FingerIv: ImageView? by lazy { questionContainer?.findViewById(R.id.selection_1_finger_iv) }
    private val selection2FingerLightIv: ImageView? by lazy { questionContainer?.findViewById(R.id.selection_2_finger_light_iv) }
    private val selection2FingerIv: ImageView? by lazy { questionContainer?.findViewById(R.id.selection_2_finger_iv) }

    /**
     * The second container uses the same child IDs as the first; scoping each lookup to
     * questionContainer2 keeps the two sets apart.
     */
    private val questionContainer2: View? by lazy { selectionLayout?.findViewById(R.id.question_container_2) }
    private val questionNumCl2: View? by lazy { questionContainer2?.findViewById(R.id.question_num_cl) }
    private val answerTimeoutProgressBar2: TimeOutProgressBarView? by lazy { questionContainer2?.findViewById(R.id.answer_timeout_progress_bar) }
    private val timeOutSecondTv2: TextView? by lazy { questionContainer2?.findViewById(R.id.time_out_second_tv) }
    private val questionContentBgV2: View? by lazy { questionContainer2?.findViewById(R.id.question_content_bg_v) }
    private val questionContentView2: TextView? by lazy { questionContainer2?.findViewById(R.id.question_content_stv) }
    private val selection1View2: SelectionStrokeTextView2? by lazy { questionContainer2?.findViewById(R.id.selection_1_stv) }
    private val selection2View2: SelectionStrokeTextView2? by lazy { questionContainer2?.findViewById(R.id.selection_2_stv) }
    private val selection1FingerLightIv2: ImageView? by lazy { questionContainer2?.findViewById(R.id.selection_1_finger_light_iv) }
    private val selection1FingerIv2: ImageView? by lazy { questionContainer2?.findViewById(R.id.selection_1_finger_iv) }
    private val selection2FingerLightIv2: ImageView? by lazy { questionContainer2?.findViewById(R.id.selection_2_finger_light_iv) }
    private val selection2FingerIv2: ImageView? by lazy { questionContainer2?.findViewById(R.id.selection_2_finger_iv) }

    // 是否显示主布局
    private var primaryActive = true

    /**
     * Root of the inflated question layout; it holds both question containers.
     */
    private var selectionLayout: View? = null

    /**
     * Cancelled in startPulseAnimator before it is replaced, so only one pulse runs at a time.
     */
    private var pulseAnimator: AnimatorSet? = null
    private var countdownAnimator: AnimatorSet? = null
    /**
     * Built on the first startCountdown and reused, so the number of ticks stays the one computed
     * on that first call.
     */
    private var countdownObservable: Observable<Long>? = null //倒计时
    /**
     * Disposed before every new subscription and in stopCountdown, so no two countdowns tick
     * together.
     */
    private var timerDisposable: Disposable? = null  //倒计时执行对象
    /**
     * Read by the scale-up end listener when it fires, so the scale-back runs on whichever seconds
     * text was last pulsed.
     */
    private var scaleTarget: View? = null
    /**
     * Set by checkTopActivity half a second after onPause; read and then cleared by onResume.
     */
    private var isOutsideApp = false

    /**  Video 复用相关 **/
    private val videoReady = AtomicBoolean(false)
    /**
     * Handshake for a video reload: onVideoInit sets videoReady and clears contentReady, and
     * contentReady turns true only once binding and the queued actions are done.
     */
    private val contentReady = AtomicBoolean(false)
    /**
     * Filled by setAllowPlay and drained by onVideoInit, both under lock, so a queued start runs
     * once and is then removed.
     */
    private val pendingActions = CopyOnWriteArrayList<() -> Unit>()


    /**
     * The layout is inflated first so the lazy view lookups can resolve. With primaryActive true
     * and isFirst true, bindExam fills the primary container.
     */
    init {
        initSelectionViews()
        setTimeoutEnabled(false)
        setAutoPlayAllowed(false)
        currentExam?.let {  bindExam(it, true) }
        SoundPoolManager.getInstance().loadSound()
    }

    /**
     * Inflated with attachToRoot false and then added by hand with match-parent params, so the
     * layout covers the whole view.
     */
    private fun initSelectionViews() {
        selectionLayout = LayoutInflater.from(context).inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        addView(selectionLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        //选项
        selection1View?.setOnClickListener { onPrimarySelection1Click(it) }
        // Each handler passes its on-screen slot (0 for the first choice, 1 for the second) as
        // selectedAnswer, not the answer's index in exam.answers.
        selection2View?.setOnClickListener { onPrimarySelection2Click(it) }
        selection1View2?.setOnClickListener { onSecondarySelection1Click(it) }
        selection2View2?.setOnClickListener { onSecondarySelection2Click(it) }
    }

    /**
     * The tick sound posted by startFeedbackAnimation.
     */
    private val timeOutSoundRunnable by lazy { TimeOutSoundRunnable }

    /**
     * Decides whether the current top activity belongs to a given package prefix. If there is no
     * top activity, isOutsideApp keeps its old value.
     */
    private fun checkTopActivity() {
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            val canonicalName = activity.javaClass.canonicalName ?: ""
            // A null canonical name becomes an empty string, which does not match the prefix, so
            // that case counts as outside.
            if (!canonicalName.startsWith(StringDecoder.decode(byteArrayOf(98, 110, 108, 47, 114, 120, 119, 100, 117, 110, 115), byteArrayOf(1)), false)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val top = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.javaClass.canonicalName
                isOutsideApp = true
            } else {
                isOutsideApp = false
            }
        }
    }


    /**
     * Passes answerIndex (position in exam.answers) and i (on-screen slot) to the bridge together
     * with the current autoplay and ad-shown state.
     */
    private fun submitWrongAnswer(index: Int, i: Int) {
        ExamWebBridge.sendExamInfo(webView, currentExam, index, i, true, isAutoPlayAllowed(), adShown)
    }

    /**
     * Called 800 ms after a correct answer, by the delayed post in submitAnswer.
     */
    private fun submitCorrectAnswer(index: Int, i: Int) {
        ExamWebBridge.sendExamInfo(webView, currentExam, index, i, true, isAutoPlayAllowed(), adShown)
    }

    /**
     * Each click handler submits first and then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private fun onSecondarySelection1Click(view: View) {
        val s = selection1View2?.getAnswerText() ?: ""
        submitAnswer(0, s)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPrimarySelection2Click(view: View) {
        val s = selection2View?.getAnswerText() ?: ""
        submitAnswer(1, s)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSecondarySelection2Click(view: View) {
        val s = selection2View2?.getAnswerText() ?: ""
        submitAnswer(1, s)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPrimarySelection1Click(view: View) {
        val s = selection1View?.getAnswerText() ?: ""
        submitAnswer(0, s)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A null bean returns right after super, leaving the ready flags and any queued actions as
     * they were.
     */
    override fun onVideoInit(bean: VideoInitBean?) {
        super.onVideoInit(bean)

        if (bean == null) return

        // 标记为“正在重新加载视频”
        videoReady.set(true)
        contentReady.set(false)

        // Shares lock with setAllowPlay. contentReady turns true only inside this block, so a
        // start is either queued before the drain or sees the flag and runs at once; it is never
        // lost.
        synchronized(lock) {
            // 1. 先初始化 Ad / Exam 数据，但不启动动画
            initWithBean(bean, false)
            GameAdState.getInstance().initialize(bean)

            // 2. 把考试内容绑定到 UI，但先不开始动画/倒计时
            val exam = currentExam
            if (exam != null) {
                // Binds without starting the pulse or countdown; those wait for setAllowPlay or
                // the queued actions.
                bindExam(exam, true)
            }

            // 3. 执行所有等待中的动作（如 startCountdown、startPulseAnimator 等）
            pendingActions.forEach { it.invoke() }
            pendingActions.clear()

            // 4. 重置视频相关状态
            resetReady()

            // 5. 设置为内容已准备好
            contentReady.set(true)
        }
    }

    /**
     * Starts the pulse and countdown directly, bypassing the ready handshake that setAllowPlay
     * uses.
     */
    override fun onVideoStart() {
        super.onVideoStart()
        resetReady()
        currentExam?.let {
            bindExam(it, true)
            startPulseAnimator()
            startCountdown()
        }

    }

    /**
     * Example with primaryActive true: container 2 moves in from one width to the right (x 1→0)
     * while container 1 moves one width to the left (x 0→-1), both over 500 ms. At the end
     * primaryActive becomes false and the countdown drives container 2.
     */
    private fun startSlideAnimation() {
        slideInView = if (primaryActive) questionContainer2 else questionContainer
        hiddenPanel = if (primaryActive) questionContainer else questionContainer2

        if (slideInAnimation == null) {
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                duration = 500
                interpolator = CubicEaseInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // primaryActive has not flipped yet when this runs, so true here means
                        // container 2 is the one arriving; its timer text and sweep are reset
                        // before it shows.
                        if (primaryActive) {
                            timeOutSecondTv2?.text = GameAdState.getInstance().answerTimeoutSec.toString()
                            answerTimeoutProgressBar2?.resetSweep()
                        } else {
                            timeOutSecondTv?.text = GameAdState.getInstance().answerTimeoutSec.toString()
                            answerTimeoutProgressBar?.resetSweep()
                        }
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                    // Toggling before startCountdown makes the countdown and its progress bar
                    // target the container that just arrived.
                    override fun onAnimationEnd(animation: Animation?) {
                        toggleLayout()
                        startCountdown()
                    }
                })
            }
        }

        if (slideOutAnimation == null) {
            slideOutAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                duration = 500
                interpolator = CubicEaseInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        hiddenPanel?.visibility = GONE
                    }
                })
            }
        }

        // Made visible before animating, since an earlier slide-out may have left it GONE.
        slideInView?.visibility = VISIBLE
        slideInView?.startAnimation(slideInAnimation)
        hiddenPanel?.startAnimation(slideOutAnimation)
    }

    private fun toggleLayout() {
        primaryActive = !primaryActive
    }

    /**
     * intervalRange(1, n, 1, 1, SECONDS) emits 1..n, one value per second after a one-second
     * delay. For n = 10 the ticks are 1 to 10, with the last one at 10 s.
     */
    private fun startCountdown() {
        val timeoutSeconds = GameAdState.getInstance().answerTimeoutSec.toLong()
        val countdownObservable = this@ChallengeAnswerVideoView.countdownObservable
                ?: run {
                    val observable = (Observable.intervalRange(1, timeoutSeconds, 1, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                    this.countdownObservable = observable
                    observable
                }
        // Disposing the old subscription first keeps a restart from doubling the ticks.
        timerDisposable?.dispose()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeoutSeconds
        this.timerDisposable = countdownObservable.subscribe {
            onCountdownTick(timeoutSeconds, it)
        }
        // The progress bar animation runs only on the container currently shown.
        if (primaryActive) answerTimeoutProgressBar?.startCountdown(timeoutSeconds.toInt(), 0)
        else answerTimeoutProgressBar2?.startCountdown(timeoutSeconds.toInt(), 0)
    }

    /**
     * Example with 10 s: ticks 7, 8 and 9 leave 3, 2 and 1 seconds and trigger the feedback pulse;
     * tick 10 shows 0 and submits a timeout.
     */
    private fun onCountdownTick(totalSeconds: Long, elapsedSeconds: Long) {
        val secondsLeft = totalSeconds - elapsedSeconds
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + secondsLeft
        if (primaryActive) {
            timeOutSecondTv?.text = secondsLeft.toString()
        } else {
            timeOutSecondTv2?.text = secondsLeft.toString()
        }

        if (elapsedSeconds >= totalSeconds) {
            // maxCount with empty text marks a timeout in submitAnswer.
            submitAnswer(maxCount, "")
            return
        }
        if (secondsLeft in 1..3) {
            startFeedbackAnimation()
        }
    }

    /**
     * finished blocks repeat submissions. The countdown is stopped before the exam checks, so even
     * a return with no exam or no answers leaves the timer halted.
     */
    private fun submitAnswer(selectedAnswer: Int, answerText: String) {
        if (finished) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        stopCountdown()
        val exam = currentExam ?: return
        val answers = exam.answers
        if (answers.isNullOrEmpty()) {
            return
        }
        // answerIndex stays 0 when no text matches, as with the empty timeout text. With duplicate
        // texts the last match wins, and correctText keeps the last answer flagged correct.
        var answerIndex = 0
        var correctText = ""
        answers.forEachIndexed { index, answer ->
            if (answer.answerText == answerText) {
                answerIndex = index
            }
            if (answer.isCorrect) {
                correctText = answer.answerText
            }
        }
        val correct = correctText == answerText
        // When the exam is disabled, the answer is reported with false and the method returns
        // without setting finished, so later taps report again.
        if (!isExamEnabled()) {
            ExamWebBridge.sendExamInfo(webView, exam, answerIndex, selectedAnswer, false, isAutoPlayAllowed(), adShown)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // Set before any result is shown, which blocks the other choice and the timeout from
        // submitting again.
        finished = true
        val selection1Text = if (primaryActive) selection1View else selection1View2
        val selection2Text = if (primaryActive) selection2View else selection2View2
        // Timeout path: both choices are marked false and the slot-12 video is loaded; nothing is
        // sent to the bridge here and pendingFlag is not set.
        if (selectedAnswer == maxCount) {

            loadVideo(SlotKeyRegistry.getInstance().randomSlot12Key(), 7)
            selection1Text?.showResult(false)
            selection2Text?.showResult(false)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // The tapped slot gets showResult(true) and the other slot gets false.
        if (selectedAnswer == 0) {
            selection1Text?.showResult(true)
            selection2Text?.showResult(false)
        } else {
            selection1Text?.showResult(false)
            selection2Text?.showResult(true)
        }

        // A correct answer loads a group-1 video and reports after 800 ms; a wrong answer loads a
        // group-2 video and reports after 2500 ms.
        if (correct) {

            loadVideo(SlotKeyRegistry.getInstance().randomGroup1Key(), 3)
            ThreadHelper.postToMainDelayed({
                submitCorrectAnswer(answerIndex, selectedAnswer)
            }, 800)
        } else {

            loadVideo(SlotKeyRegistry.getInstance().randomGroup2Key(), 4)
            ThreadHelper.postToMainDelayed({
                submitWrongAnswer(answerIndex, selectedAnswer)
            }, 2500)
        }
        // Reached only when an answer was tapped, not on a timeout or a disabled exam.
        pendingFlag.set(true)
    }

    /**
     * Refills the shared list with the primary container's two touch areas when both views
     * resolve; otherwise it returns the list unchanged.
     */
    override fun getDisableTouchAreas(): MutableList<DisableTouchAreaBean> {
        if (selection1View != null && selection2View != null) {
            getDisableTouchAreaList().clear()
            getDisableTouchAreaList().add(selection1View!!.getTouchArea())
            getDisableTouchAreaList().add(selection2View!!.getTouchArea())
        }
        return getDisableTouchAreaList()
    }

    /**
     * With animationDuration 300 each half lasts 150 ms. The seconds text scales 1→1.5→1 around
     * its centre, the background fades 0→1→0 and then goes GONE, and the sound plays on a worker
     * thread 150 ms in.
     */
    private fun startFeedbackAnimation() {
        // Chosen on each call; the reused listeners read it when they fire.
        scaleTarget = if (primaryActive) timeOutSecondTv else timeOutSecondTv2
        if (scaleUpAnimation == null) {
            scaleUpAnimation = ScaleAnimation(
                1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = animationDuration / 2
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        if (scaleBackAnimation == null) {
                            scaleBackAnimation = ScaleAnimation(
                                1.5f, 1f, 1.5f, 1f,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                            ).apply { duration = animationDuration / 2 }
                        }
                        scaleTarget?.startAnimation(scaleBackAnimation)
                    }
                })
            }
        }
        scaleTarget?.startAnimation(scaleUpAnimation)
        fadeView = if (primaryActive) questionContentBgV else questionContentBgV2
        if (fadeInAnimation == null) {
            fadeInAnimation = AlphaAnimation(0f, 1f).apply {
                duration = animationDuration / 2
                // fillAfter holds the final alpha after the animation ends, so the view does not
                // snap back.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        fadeView?.visibility = VISIBLE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        if (fadeOutAnimation == null) {
                            fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
                                duration = animationDuration / 2
                                fillAfter = true
                                setAnimationListener(FadeOutAnimationListener(this@ChallengeAnswerVideoView))
                            }
                        }
                        fadeView?.startAnimation(fadeOutAnimation)
                    }
                })
            }
        }
        fadeView?.startAnimation(fadeInAnimation)
        ThreadHelper.postToWorkerDelayed(timeOutSoundRunnable, animationDuration / 2)
    }

    /**
     * The slide starts only after the superclass step has returned.
     */
    override fun advanceToNextExam() {
        super.advanceToNextExam()
        startSlideAnimation()
    }

    /**
     * Pauses only the progress bar of the container currently shown.
     */
    private fun stopCountdown() {
        timerDisposable?.dispose()
        if (primaryActive) answerTimeoutProgressBar?.pauseAnimator()
        else answerTimeoutProgressBar2?.pauseAnimator()
    }

    override fun setAllowPlay(allowPlay: Boolean) {
        super.setAllowPlay(allowPlay)
        if (allowPlay) {
            // compareAndSet clears videoReady, so only the first allowPlay after a reload goes
            // through the handshake; later calls start at once.
            if (videoReady.compareAndSet(true, false)) {
                synchronized(lock) {
                    if (contentReady.get()) {
                        startPulseAnimator()
                        startCountdown()
                    } else {
                        // Queued here and run by onVideoInit once it has bound the exam under the
                        // same lock.
                        pendingActions.add {
                            startPulseAnimator()
                            startCountdown()
                        }
                    }
                }
            } else {
                startPulseAnimator()
                startCountdown()
            }
        } else {
            // Disallowing play pauses playback without touching the countdown.
            pausePlayback()
        }
    }

    override fun onPlaybackStateChanged(isPlaying: Boolean) {
    }

    /**
     * Resumes the video unless checkTopActivity saw an activity outside the prefix; the flag is
     * reset on every resume.
     */
    override fun onResume() {
        super.onResume()
        // 判断在应用外部做了什么操作进行回来的
        if (!isOutsideApp) {
            resumeVideo()
        }
        isOutsideApp = false
    }

    override fun onPause() {
        super.onPause()
        // 判断当前应用外部做了什么操作
        ThreadHelper.postToMainDelayed({
            checkTopActivity()
        }, 500)
    }


    override fun bindExam(exam: ExamGroupDto.ExamItem, isFirst: Boolean) {
        // Muting follows whether the answer ad should show.
        muted = (GameAdState.getInstance().shouldShowAnswerAd()
        )
        // 0 puts answers[0] in slot 1 and answers[1] in slot 2; 1 swaps them. Only the first two
        // answers are shown, and with fewer than two the choices stay reset and empty.
        val randomInt = (0..1).random()
        SelectionStrokeTextView2.resetBaseDelay()
        // isFirst true fills the container on show, and isFirst false fills the hidden one. For
        // example, primaryActive false with isFirst false writes to the primary container, which
        // is the next to slide in.
        if (primaryActive && isFirst || primaryActive.not() && isFirst.not()) {
            timeOutSecondTv?.text = GameAdState.getInstance().answerTimeoutSec.toString()
            questionContentView?.text = exam.question ?: ""

            selection1View?.resetViews()
            selection2View?.resetViews()
            val answers = exam.answers
            if (!answers.isNullOrEmpty() && answers.size >= 2) {
                val e = answers[randomInt]
                selection1View?.setAnswer(e.answerText, e.isCorrect)
                val r = answers[if (randomInt == 0) 1 else 0]
                selection2View?.setAnswer(r.answerText, r.isCorrect)
            }
        } else {
            timeOutSecondTv2?.text = GameAdState.getInstance().answerTimeoutSec.toString()
            questionContentView2?.text = exam.question ?: ""
            selection1View2?.resetViews()
            selection2View2?.resetViews()
            val answers = exam.answers
            if (!answers.isNullOrEmpty() && answers.size >= 2) {
                val e = answers[randomInt]
                selection1View2?.setAnswer(e.answerText, e.isCorrect)
                val r = answers[if (randomInt == 0) 1 else 0]
                selection2View2?.setAnswer(r.answerText, r.isCorrect)
            }
        }
    }

    /** Pulses the finger guide over the first choice of the question on show. */
    private fun startPulseAnimator() {
        // The guide always sits on the first choice of the container currently shown.
        val finger = if (primaryActive) selection1FingerIv else selection1FingerIv2
        val light = if (primaryActive) selection1FingerLightIv else selection1FingerLightIv2
        // Cancelled first so the finger and light of the previous container stop pulsing.
        pulseAnimator?.cancel()
        pulseAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(finger, View.SCALE_X, 1f, 0.85f, 1f).apply { repeatCount = ValueAnimator.INFINITE },
                ObjectAnimator.ofFloat(finger, View.SCALE_Y, 1f, 0.85f, 1f).apply { repeatCount = ValueAnimator.INFINITE },
                ObjectAnimator.ofFloat(light, View.ALPHA, 0f, 1f, 0f).apply { repeatCount = ValueAnimator.INFINITE }
            )
            // The duration applies to each child animator, and each child repeats forever. Every
            // second the finger scales 1→0.85→1 while the light fades 0→1→0.
            duration = 1000
            start()
        }
    }

    /** The warning tick of the last seconds. */
    private object TimeOutSoundRunnable : Runnable {
        /**
         * Runs on a worker thread through postToWorkerDelayed.
         */
        override fun run() {
            SoundPoolManager.getInstance().playSound()
        }
    }

    /** Hides the question's flash background once it has faded out. */
    private class FadeOutAnimationListener(private val view: ChallengeAnswerVideoView) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        /**
         * Hides whichever background fadeView points to when the fade ends.
         */
        override fun onAnimationEnd(animation: Animation?) {
            view.fadeView?.visibility = View.GONE
        }
    }
}
