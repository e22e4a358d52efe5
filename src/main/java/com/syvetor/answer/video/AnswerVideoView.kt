package com.syvetor.answer.video

import android.content.Context
import android.webkit.WebView
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean

/**
 * The quiz video of the game types other than the challenge (0-2): the page shows each question and its choices over
 * the video; this view plays each exam's video and tells the page of it (BaseAnswerVideoView).
 */
class AnswerVideoView(context: Context, webView: WebView, videoInitBean: VideoInitBean) : BaseAnswerVideoView(context, webView, videoInitBean) {

    override fun onVideoInit(bean: VideoInitBean?) {
        super.onVideoInit(bean)
        if (bean == null) return
        synchronized(lock) {
            initWithBean(bean, false)
            resetReady()
        }
        currentExam?.let { bindExam(it, true) }
    }

    override fun onVideoStart() {
        super.onVideoStart()
        resetReady()
        currentExam?.let { bindExam(it, true) }
    }

    /** The page plays or holds the video. */
    override fun onPlaybackStateChanged(isPlaying: Boolean) {
        if (isPlaying) resumeVideo() else pausePlayback()
    }

    override fun bindExam(exam: ExamGroupDto.ExamItem, needReloadVideo: Boolean) {
        if (needReloadVideo && !exam.coverUrl.isNullOrEmpty() && isAllowPlay()) {
            loadVideo(exam.coverUrl, STATE_START, exam)
        }
    }
}
