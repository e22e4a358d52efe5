package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.WebContainer
import com.syvetor.web.view.QuanWebView
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.AnswerContainer
import unnamed.AnswerVideo
import unnamed.BackPressHandler
import unnamed.DensityUtils
import unnamed.FileCacheManager
import unnamed.GameAdState
import unnamed.SlotKeyRegistry
import unnamed.StringUtils
import unnamed.WithdrawGuideHelper

/**
 * 带视频的QuanWebView
 *
 */
class VideoQuanWebView : QuanWebView, AnswerContainer {

    private var videoView: AnswerVideo? = null
    private var answerAView: ViewGroup? = null
    private var containerLayout: FrameLayout? = null

    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()
    // 可否拦截触摸事件
    private var isTouchInterceptEnabled = false
    // 为true时触摸事件转发给视频视图（触摸点不在任何禁用区域内）
    private var isInDisableArea = false
    private var isVideoViewAvailable = false

    private val isDomInitialized = AtomicBoolean(false)
    private var pendingVideoInit: VideoInitBean? = null
    private val initLock = Any()

    private var hostFragment: Fragment? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onViewReady() {
        containerLayout = findViewById(R.id.container_fl)
        containerLayout?.visibility = VISIBLE
        super.onViewReady()
        answerAView = findViewById(R.id.answer_a_view)
        answerAView?.visibility = GONE
        synchronized(initLock) {
            isDomInitialized.set(true)
            val pendingBean = pendingVideoInit
            if (pendingBean != null) {
                val bean = pendingBean
                val webView = webView
                attachVideoView(bean, webView)
                pendingVideoInit = null
            }
        }
    }

    override fun loadVideoBean(bean: VideoInitBean?) {
        val logBean = if (bean == null) StringUtils.decode("Bksd0VxQ", "Ql6lQk1+FgQ=") else JsonUtils.formatJson(JSON.toJSONString(bean))
        val logMsg = StringUtils.decode("sG6frf5I", "0zvXyrheNvY=") + logBean
        if (bean == null) return
        GameAdState.getInstance().initialize(bean)

        WithdrawGuideHelper.setWithdrawGuide(bean.withdrawGuide)
        bean.examGroupInfo?.commonUrls?.let {
            SlotKeyRegistry.getInstance().pages = it
        }

        applyExamGroup(bean)

        synchronized(initLock) {
            if (isDomInitialized.get() && webView != null) {
                attachVideoView(bean, webView)
            } else {
                pendingVideoInit = bean
            }
        }

    }

    /**
     * Precaches the first exam's video and registers slot keys.
     */
    private fun applyExamGroup(bean: VideoInitBean) {
        bean.examGroupInfo?.exams?.takeIf { it.isNotEmpty() }?.first()?.let { firstExam ->
            val videoUrl = firstExam.playUrl ?: ""
            val videoSize = firstExam.examId
            if (videoUrl.isNotEmpty()) FileCacheManager.getInstance().preload(videoUrl, videoSize)
        }
        SlotKeyRegistry.getInstance().registerFirstOfEach()
        SlotKeyRegistry.getInstance().registerFirstSlot10And11()
    }

    private fun attachVideoView(bean: VideoInitBean, webView: WebView) {
        videoView =
            if (bean.gameType == 3) {
                ChallengeAnswerVideoView(context, webView, bean)
            } else {
                AnswerVideoView(context, webView, bean)
            }

        val height = bean.height
        val height1 = if (height > 0) DensityUtils.dp2px(height) else -1
        val layoutParams = RelativeLayout.LayoutParams(-1, height1)
        containerLayout?.addView(videoView as View, layoutParams)
        isVideoViewAvailable = true
    }

    override fun getContainerSize(): String {
        val linearLayout: ViewGroup? = this.linearLayout
        if (linearLayout != null) {
            val height = linearLayout.height
            val width = linearLayout.width
            return try {
                val jsonObject = JSONObject()
                jsonObject.put(StringUtils.decode("y7XAEhsJ", "o9CpdXN9Pbc="), if (height > 0) DensityUtils.px2dp(height) else 0)
                jsonObject.put(StringUtils.decode("xMBOWzM=", "s6kqL1taUtQ="), if (width > 0) DensityUtils.px2dp(width) else 0)
                jsonObject.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        return ""
    }

    override fun setDisableTouchAreas(touchAreas: List<DisableTouchAreaBean>) {
        this.disableTouchAreas = touchAreas
        this.isTouchInterceptEnabled = true
    }

    override fun setInitBean(videoInitBean: VideoInitBean?) {
        if (videoInitBean == null) return
        GameAdState.getInstance().initialize(videoInitBean)

        videoInitBean.examGroupInfo?.exams?.takeIf { it.isNotEmpty() }?.first()?.let { firstExam ->
            val videoUrl = firstExam.playUrl ?: ""
            val videoSize = firstExam.examId
            if (videoUrl.isNotEmpty()) FileCacheManager.getInstance().preload(videoUrl, videoSize)
        }
        this.videoView?.onVideoInit(videoInitBean)
    }

    fun setTouchIntercept(z: Boolean) {
        this.isVideoViewAvailable = z
        val videoView = this.videoView
        if (videoView != null) {
            videoView.setAllowPlay(z)
        }
    }

    override fun startVideo() {
        videoView?.onVideoStart()
    }

    override fun pauseVideo() {
        super.pauseVideo()
        videoView?.onPause()
    }

    override fun resumeVideo() {
        super.resumeVideo()
        videoView?.onResume()
    }

    override fun handleWebCallback(callbackBean: AnswerWebCallbackBean?) {
        videoView?.onAnswerData(callbackBean)
    }

    override fun attachWebInterface(host: WebContainer?, backHandler: BackPressHandler?) {
        super.attachWebInterface(host, backHandler)
        (this.webInterface as? VideoWebInterface)?.setContainer(this)
    }


    override fun forwardSoundState(isSoundEnabled: Boolean) {
        videoView?.onPlaybackStateChanged(isSoundEnabled)
    }

    fun setVideoPlaying(playing: Boolean) {
        videoView?.setExamEnabled(playing)
    }
    override fun applyVideoPlaying(playing: Boolean) = setVideoPlaying(playing)

    override fun getDisableTouchAreas(): List<DisableTouchAreaBean?> {
        return videoView?.getDisableTouchAreas() ?: emptyList()
    }

    override fun setInterceptTouch(b: Boolean) {
        setTouchIntercept(b)
    }

    override fun getAnswerAView(): ViewGroup? = answerAView

    override fun onHostHidden() {
        super.onHostHidden()
    }

    fun setHostFragment(fragment: Fragment?) {
        this.hostFragment = fragment
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY
        if (event.action == MotionEvent.ACTION_DOWN) {
            checkDisabledArea(rawX, rawY)
        }
        if (this.isTouchInterceptEnabled && event.action == MotionEvent.ACTION_MOVE) {
            // 采用MotionEvent.ACTION_CANCEL取消视频视图的点击事件
            checkDisabledArea(rawX, rawY)
            if (!this.isInDisableArea) {
                val eventTime = SystemClock.uptimeMillis()
                val cancelEvent = MotionEvent.obtain(
                    event.downTime,
                    eventTime,
                    MotionEvent.ACTION_CANCEL,
                    rawX, rawY, 0
                )
                StringUtils.decode("A3OoeMIw", "6VjZXKN9bH0=")
                videoView?.handleTouch(cancelEvent)
            }
        }

        if (this.videoView != null && this.isInDisableArea) {
            videoView!!.handleTouch(event)
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * 查看是否在视频区域
     */
    private fun checkDisabledArea(x: Float, y: Float) {
        if (this.isTouchInterceptEnabled) {
            this.isTouchInterceptEnabled = false
        }
        this.isInDisableArea = false
        if (this.videoView != null && this.isVideoViewAvailable) {
            this.isInDisableArea = true
            val iterator: Iterator<DisableTouchAreaBean> = disableTouchAreas.iterator()

            while (iterator.hasNext()) {
                val bean = iterator.next()
                val px = DensityUtils.dp2px(bean.x)
                val y1 = px + DensityUtils.dp2px(bean.w)
                val py = DensityUtils.dp2px(bean.y)
                val y2 = py + DensityUtils.dp2px(bean.h)
                if (x > px && x < y1 && y > py && y < y2) {
                    this.isInDisableArea = false
                    break
                }
            }
        }
    }

}
