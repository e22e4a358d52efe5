/*
 * Hosts a video player with a cover image drawn over it and drives a question-by-question flow:
 * exam items wait in a queue, the current one's video plays, and each finished clip is routed by
 * answerState through handleAnswerState to choose the next clip. A round ends only when two flags
 * are both set under lock: ready, set when a loading or waiting clip finishes, and answerReady,
 * set when onAnswerData arrives. Whichever of the two comes second calls advanceToNextExam. Exam
 * and group info go to the WebView through ExamWebBridge, and the following exam's video is
 * preloaded through FileCacheManager. One-shot RxJava timers of 30 and 60 seconds run beside the
 * flow, and the 60-second one reloads the current exam video.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AnswerVideo
import unnamed.ApiModule
import unnamed.ComponentHolder
import unnamed.ComponentBuilder
import unnamed.ComponentFactory
import unnamed.DebugSwitch
import unnamed.FileCacheManager
import unnamed.GameAdState
import unnamed.SlotKeyRegistry
import unnamed.ExamWebBridge
import unnamed.StringUtils
import unnamed.ViewComponent
import xyz.doikki.videoplayer.player.MyVideoView

/**
 * Construction runs initPlayer and then initWithBean with slot9Ready set to true, so the player
 * exists before the first exam is chosen.
 */
abstract class BaseAnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : FrameLayout(context), AnswerVideo, MyVideoView.OnPlayerEventListener, MyVideoView.OnPlayStateChangeListener {
    /**
     * Created in initPlayer and used with safe calls everywhere else, so calls made after release
     * do nothing rather than throw.
     */
    var videoView: MyVideoView<ViewComponent>? = null
    var coverView: ImageView? = null
    /**
     * Each timer Observable is built once and reused, and every start disposes the previous
     * subscription before subscribing again.
     */
    private var timer30s: Observable<Long>? = null
    private var timer60s: Observable<Long>? = null
    private var timer30Subscription: Disposable? = null
    private var timer60Subscription: Disposable? = null
    /**
     * These three fields form a sliding window over examQueue. For example, init with [A,B,C]
     * leaves current A, next B and queue [C], and one advance gives previous A, current B, next C
     * and an empty queue.
     */
    var previousExam: ExamGroupDto.ExamItem? = null
    var currentExam: ExamGroupDto.ExamItem? = null
    var nextExam: ExamGroupDto.ExamItem? = null
    /**
     * initWithBean replaces the contents when it gets a non-empty list, while onAnswerData only
     * appends.
     */
    val examQueue = LinkedBlockingQueue<ExamGroupDto.ExamItem>()

    //是否暂停
    private var paused = false;

    //是否允许播放
    private var allowPlay = true

    /** 是否是最后一题 */
    var lastExam = false

    /**
     * Only checked when a STATE_START clip completes, to decide whether the 60-second reload timer
     * is armed.
     */
    private var timeoutEnabled = true
    private var examEnabled = true

    /**
     * Set by loadVideo to one of the STATE_ constants. Its initial 0 matches no branch in
     * handleAnswerState.
     */
    var answerState = 0

    /**
     * handleAnswerState has no branch for STATE_COMPLETE or STATE_PAUSED, so a clip completing in
     * either state triggers nothing.
     */
    companion object {
        const val STATE_START = 1
        const val STATE_SHOW_ANSWER = 2
        const val STATE_LOADING = 3
        const val STATE_WAIT_READY = 4
        const val STATE_COMPLETE = 5
        const val STATE_PAUSED = 6
        const val STATE_PLAY_EXAM = 7
    }

    /**
     * Cleared by advanceToNextExam and resetReady and read by the 30-second timer callback.
     */
    var finished = false

    //当前视频已播放完毕
    var ready = AtomicBoolean(false)

    //答题结果已返回
    var answerReady = AtomicBoolean(false)

    var answerPending = false

    /**
     * When false, loadVideo does not start the 30-second timer for a question video.
     */
    private var autoPlayAllowed = true

    /**
     * Guards the check-then-advance on ready and answerReady, so that exactly one of the two
     * completing paths sees both flags set.
     */
    val lock = Object()

    val maxCount = 5

    var adShown = false

    var muted = false

    /**
     * getDisableTouchAreaList and getDisableTouchAreas both return this same list object.
     */
    private var disableTouchAreas = ArrayList<DisableTouchAreaBean>(2)

    /**
     * Set to null on detach, so later bridge calls receive a null WebView.
     */
    var webView: WebView? = webView

    init {
        initPlayer()
        initWithBean(videoInitBean, true)
    }

    /**
     * Sets the global ComponentHolder component again each time a view is built.
     */
    private fun initPlayer() {
        //初始化组建
        ComponentHolder.setComponent(
            ComponentBuilder.create().netModule(DebugSwitch.isDebug())
                .cacheModule(ComponentFactory.create()).appModule(ApiModule.getInstance()).build()
        )
        videoView = MyVideoView(getContext())
        videoView!!.setScreenScaleType(6)
        // With looping off the player reports completion (state 5), and that report is what moves
        // the state machine forward.
        videoView!!.setLooping(false)
        videoView!!.setOnPlayerEventListener(this)
        videoView!!.setOnPlayStateChangeListener(this)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))


        //封面覆盖层
        coverView = ImageView(getContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.gz_answer_defult_video_cover)
        }
        // Added after the player, so the cover draws on top until hideCover runs.
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onPlayerEvent(state: Int) {
    }

    /**
     * Player state codes other than -1, 3 and 5 are ignored.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 播放出错
            -1 -> {
                StringUtils.decrypt(byteArrayOf(), byteArrayOf())
                StringUtils.decrypt(byteArrayOf(), byteArrayOf())
            }

            // 正在播放
            3 -> {
                // The paused flag set by onPause or setPaused only takes effect here, when
                // playback reaches the playing state, and the cover stays visible in that case.
                if (paused) {
                    //如果应该暂停，则调用暂停
                    pausePlayback()
                } else {
                    // Posting hides the cover on the UI thread after the current callback returns.
                    post {
                        hideCover()
                    }
                }
            }

            // 播放完成
            5 -> {
                handleAnswerState()
            }
        }
    }

    override fun onVideoStart() {
    }

    override fun onVideoInit(bean: VideoInitBean?) {
    }

    override fun onVideoComplete() {
    }

    /**
     * The next step depends on which clip just ended. After a question video (STATE_START), a
     * random slot-9 clip plays as STATE_SHOW_ANSWER. Each later SHOW_ANSWER completion picks
     * another random key, or replays the same clip if the key did not change.
     */
    private fun handleAnswerState() {
        when (answerState) {
            STATE_START -> {
                loadVideo(SlotKeyRegistry.getInstance().randomSlot9Key(), STATE_SHOW_ANSWER)
                if (timeoutEnabled) {
                    start60sTimer()
                }
            }

            STATE_SHOW_ANSWER -> {
                loadVideo(SlotKeyRegistry.getInstance().randomSlot9Key(), STATE_SHOW_ANSWER)
            }

            // STATE_LOADING and STATE_WAIT_READY behave the same way. They mark the video as done
            // and advance only if the answer data has already arrived; otherwise onAnswerData
            // advances later.
            STATE_LOADING -> {
                //视频播放完毕
                synchronized(lock) {
                    ready.set(true)
                    if (answerReady.get()) {
                        advanceToNextExam()
                    }
                }
            }

            STATE_WAIT_READY -> {
                //视频播放完毕
                synchronized(lock) {
                    ready.set(true)
                    if (answerReady.get()) {
                        advanceToNextExam()
                    }
                }
            }

            // Sends the current exam to the page with maxCount given for both count arguments.
            STATE_PLAY_EXAM -> {
                ExamWebBridge.sendExamInfo(
                    webView,
                    currentExam,
                    maxCount,
                    maxCount,
                    examEnabled,
                    muted,
                    adShown,
                    true
                )
                StringUtils.decrypt(byteArrayOf(), byteArrayOf())
                StringUtils.decrypt(byteArrayOf(), byteArrayOf())
            }
        }
    }

    /**
     * Always called under lock. It cancels the reload timer and clears ready, answerReady and
     * pendingFlag so the next round waits for both signals again, then shifts the window, binds
     * the new exam and plays its video. The video plays only if coverUrl is non-empty and
     * allowPlay is true.
     */
    open fun advanceToNextExam() {
        cancelTimer60()
        ready.set(false)
        answerReady.set(false)
        pendingFlag.set(false)
        finished = false // 重置finished
        // 更新题目状态
        previousExam = currentExam
        // When nextExam is null, the queue was empty at the last shift, so the head is taken now
        // and may be an item that onAnswerData appended since then.
        currentExam = if (nextExam != null) {
            nextExam
        } else {
            examQueue.poll()
        }
        nextExam = examQueue.poll() // 取出下一道
        StringUtils.decrypt(byteArrayOf(), byteArrayOf())
        val currentExamLog = StringUtils.decrypt(byteArrayOf(), byteArrayOf()) +
                (if (currentExam == null) StringUtils.decrypt(byteArrayOf(), byteArrayOf())
                else JsonUtils.formatJson(JSON.toJSONString(currentExam)))
        StringUtils.decrypt(byteArrayOf(), byteArrayOf())
        val nextExamLog = StringUtils.decrypt(byteArrayOf(), byteArrayOf()) +
                (if (nextExam == null) StringUtils.decrypt(byteArrayOf(), byteArrayOf())
                else JsonUtils.formatJson(JSON.toJSONString(nextExam)))
        StringUtils.decrypt(byteArrayOf(), byteArrayOf())
        val remainingLog = StringUtils.decrypt(byteArrayOf(), byteArrayOf()) +
                JsonUtils.formatJson(JSON.toJSONString(examQueue))

        // If the queue has run dry, currentExam is null, so nothing is bound or played and the
        // flags stay cleared.
        currentExam?.let {
            bindExam(it, false)
            if (!it.coverUrl.isNullOrEmpty() && allowPlay) {
                loadVideo(it.coverUrl, STATE_START, it)
            }
        }
        // 预缓存新的nextExam
        nextExam?.let {
            if (!it.coverUrl.isNullOrEmpty()) {
                FileCacheManager.getInstance().preload(it.coverUrl, it.examId)
            }
        }
    }

    var pendingFlag = AtomicBoolean(false)//---- 初始化为未就绪

    fun setFlagExamEnabled(enabled: Boolean) {
        examEnabled = enabled

    }

    fun isExamEnabled(): Boolean = examEnabled

    /**
     * Restarts the 60-second countdown. When it fires, the current exam video reloads on the main
     * thread in STATE_START, and that clip completing re-arms the timer if timeoutEnabled is set.
     */
    fun start60sTimer() {
        if (timer60s == null) {
            timer60s = Observable.timer(60, TimeUnit.SECONDS)
        }
        timer60Subscription?.dispose()
        timer60Subscription = timer60s!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                loadCurrentExamOnce()
            }
    }

    /**
     * The queue is replaced only when the bean carries a non-empty exam list. When the queue is
     * empty, currentExam and nextExam keep their old values, because each poll assigns only on a
     * non-null result.
     */
    fun initWithBean(
        videoInitBean: VideoInitBean, slot9Ready: Boolean
    ) {

        videoInitBean.examGroupInfo?.let { groupDto ->
            if (groupDto.exams != null && groupDto.exams.isNotEmpty()) {
                examQueue.clear()
                examQueue.addAll(groupDto.exams)
            }

        }
        StringUtils.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringUtils.decrypt(byteArrayOf(), byteArrayOf()) + videoInitBean
        examQueue.poll()?.let {
            currentExam = it
        }
        examQueue.poll()?.let {
            nextExam = it
            if (!it.coverUrl.isNullOrEmpty()) {
                FileCacheManager.getInstance()
                    .preload(it.coverUrl, it.examId)
            }
        }

        if (slot9Ready) {
            SlotKeyRegistry.getInstance().registerPending()
        }
    }

    /**
     * Leaves answerReady untouched, so an answer that has already arrived still counts.
     */
    fun resetReady() {

        finished = false
        ready.set(false)

    }

    fun cancelTimer30() {
        timer30Subscription?.dispose()
    }

    /**
     * A key equal to the player's current key replays the clip without showing the cover.
     * answerState is set before playback, so the coming completion is routed by the new state.
     */
    fun loadVideo(key: String, state: Int, model: ExamGroupDto.ExamItem? = null) {
        val needReload = videoView?.getKey() != key
        answerState = state
        // 开始播放题目视频与其他视频取地址的方式不同
        val coverUrlDecodeWithoutLocal = if (state == STATE_START) {
            FileCacheManager.getInstance().release(key)
        } else {
            FileCacheManager.getInstance().getLocalPath(key)
        }
        if (needReload) {
            showCover()
            videoView?.play(
                coverUrlDecodeWithoutLocal, key
            )
        } else {
            videoView?.replay()
        }
        // Only question videos send group info to the page and start the 30-second timer.
        if (answerState == STATE_START) {
            ExamWebBridge.sendGroupInfo(webView, model, muted)
            if (autoPlayAllowed) {
                start30sTimer()
            }
        }
        StringUtils.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringUtils.decrypt(byteArrayOf(), byteArrayOf()) + coverUrlDecodeWithoutLocal
    }

    // 重新加载当前题目的视频
    fun loadCurrentExamOnce() {
        StringUtils.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringUtils.decrypt(byteArrayOf(), byteArrayOf()) + currentExam
        currentExam?.let { exam ->
            if (!exam.coverUrl.isNullOrEmpty()) {
                loadVideo(
                    exam.coverUrl, STATE_START, exam
                )
            }
        }
    }

    /**
     * The subscription is disposed on every restart and on detach, so at most one 30-second
     * countdown is live.
     */
    private fun start30sTimer() {
        if (timer30s == null) {
            timer30s = Observable.timer(30, TimeUnit.SECONDS)
        }

        timer30Subscription?.dispose() // 确保不重复订阅
        timer30Subscription = timer30s!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (finished || !allowPlay) return@subscribe
                setAllowPlay(true)
            }
    }

    fun setAutoPlayAllowed(allowed: Boolean) {
        autoPlayAllowed = allowed
    }

    fun isAutoPlayAllowed(): Boolean = autoPlayAllowed

    /**
     * The timers are disposed before the player is released, so no timer callback reaches a
     * released player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer30()
        cancelTimer60()
        videoView?.release()
        webView = null

    }

    /**
     * Only records the flag and does not pause a clip that is already playing.
     */
    override fun onPause() {
        paused = true
    }

    /**
     * Also cancels the 60-second reload so it cannot fire while paused. resumeVideo does not start
     * it again.
     */
    open fun pausePlayback() {
        cancelTimer60()
        videoView?.pause()
    }

    fun cancelTimer60() {
        timer60Subscription?.dispose()
    }

    override fun onResume() {
        paused = false
    }

    /**
     * If allowPlay is false, the call has no effect.
     */
    open fun resumeVideo() {
        if (allowPlay) {
            videoView?.resume()
        }
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun isPaused(): Boolean = paused

    fun setTimeoutEnabled(enabled: Boolean) {
        this.timeoutEnabled = enabled
    }

    fun isTimeoutEnabled(): Boolean = timeoutEnabled

    fun isAllowPlay(): Boolean = allowPlay

    fun getDisableTouchAreaList(): ArrayList<DisableTouchAreaBean> = disableTouchAreas

    /**
     * Stores the given list itself without copying it.
     */
    fun setDisableTouchAreaList(list: ArrayList<DisableTouchAreaBean>) {
        disableTouchAreas = list
    }

    /**
     * 显示封面
     */
    private fun showCover() {
        coverView?.visibility = VISIBLE
    }

    /**
     * 隐藏封面
     */
    private fun hideCover() {
        coverView?.visibility = GONE
    }


    /**
     * Subclass hook. advanceToNextExam calls it with needReloadVideo set to false and loads the
     * video itself afterwards.
     */
    abstract fun bindExam(exam: ExamGroupDto.ExamItem, needReloadVideo: Boolean)

    override fun getDisableTouchAreas(): List<DisableTouchAreaBean> = disableTouchAreas
    /**
     * Writes the same field as setFlagExamEnabled.
     */
    override fun setExamEnabled(enabled: Boolean) {
        this.examEnabled = enabled
    }

    override fun setAllowPlay(allow: Boolean) {
        allowPlay = allow
    }

    /**
     * Calls the FrameLayout dispatch directly, so an override of dispatchTouchEvent in a subclass
     * is skipped.
     */
    override fun handleTouch(event: MotionEvent) {
        super.dispatchTouchEvent(event)
    }

    /**
     * A null bean is ignored. Otherwise the counters go to GameAdState, lastExam is updated, any
     * new exams are appended with null items skipped, and the answer half of the handshake is
     * signalled.
     */
    override fun onAnswerData(bean: AnswerWebCallbackBean?) {
        bean?.let {
            GameAdState.getInstance().setAnswerExamTotal(bean.answerExamTotal)
            GameAdState.getInstance().setCorrectTotal(bean.correctTotal)
            GameAdState.getInstance().setCorrectTotalEachChallenge(bean.currChallengeCorrect)
            GameAdState.getInstance().setNeedShowExcitationAd(bean.showVideoAd)

            lastExam = bean.isTheLastExam


            bean.exams?.let {
                if (it.isNotEmpty()) {//答题后，加入题目队列
                    bean.exams.forEach { item ->
                        item?.let { examItem ->
                            examQueue.offer(examItem)
                        }
                    }
                }
            }
            StringUtils.decrypt(byteArrayOf(), byteArrayOf())
            val examsLog = StringUtils.decrypt(byteArrayOf(), byteArrayOf()) +
                    (if (bean.exams == null) StringUtils.decrypt(byteArrayOf(), byteArrayOf())
                    else JsonUtils.formatJson(JSON.toJSONString(bean.exams)))

            // The counterpart of the ready check in handleAnswerState: if the clip already
            // finished, the round advances here.
            synchronized(lock) {
                answerReady.set(true)
                if (ready.get()) {
                    advanceToNextExam()
                }
            }
        }
    }

}
