/*
 * Shows a title and a description rendered from HTML, with a progress bar that fills from 0 to
 * 1000 with deceleration over a set duration. bindData always replaces the text. It rebuilds the
 * animator only when none exists yet or when the bean supplies a positive progressTimeMillis that
 * differs from the current duration. The animator is restarted from zero when the view is attached
 * and cancelled when it is detached.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

class AnswerAView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var progressBar: ProgressBar? = null
    private var animator: ValueAnimator? = null
    /**
     * This default applies until a bean supplies a positive progressTimeMillis.
     */
    private var durationMillis = 5000L
    private var titleView: TextView? = null
    private var descView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        titleView = findViewById(R.id.title_tv)
        progressBar = findViewById(R.id.progress_bar)
        descView = findViewById(R.id.desc_tv)
        // The bar's range is fixed at 1000 steps, and the animator animates across this full range
        // whatever the duration.
        progressBar?.max = 1000
    }

    fun bindData(data: ShowSplashInnerABean) {
        titleView?.text = Html.fromHtml(data.title ?: "")
        descView?.text = Html.fromHtml(data.desc ?: "")

        // With a current duration of 5000 and a bean value of 3000, a new 3000 ms animator is
        // built. A bean value of 0 keeps 5000 and reuses any existing animator.
        var createAnimator = data.progressTimeMillis > 0L && durationMillis != data.progressTimeMillis
        if (createAnimator) {
            durationMillis = data.progressTimeMillis
        }
        if (animator == null || createAnimator) {
            // The old animator is cancelled so that two animators never drive the bar at once.
            animator?.cancel()
            animator = ValueAnimator.ofInt(0, progressBar?.max ?: 1000)
                .setDuration(durationMillis)
                .apply {
                    addUpdateListener { animation ->
                        progressBar?.progress = animation.animatedValue as Int
                    }
                }
            animator?.interpolator = DecelerateInterpolator()
            // When the view is not yet attached, onAttachedToWindow starts the animator later.
            if (isAttachedToWindow) restartAnimator()
        }
    }

    /**
     * Cancelling before starting makes every restart begin again from progress 0.
     */
    private fun restartAnimator() {
        animator?.cancel()
        animator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAnimator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
