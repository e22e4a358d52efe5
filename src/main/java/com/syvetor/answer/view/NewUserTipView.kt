/*
 * Inflates the new-user tip layout into this FrameLayout at construction. It also declares a
 * TipListener interface for click, show and dismiss callbacks. The view itself stores no listener.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringUtils

class NewUserTipView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    /**
     * Because attachToRoot is true, inflate returns this FrameLayout itself rather than the
     * inflated child.
     */
    private val tipView: View = LayoutInflater.from(context).inflate(R.layout.gz_answer_new_user_tip, this, true)

    companion object {
        @JvmField
        val TAG: String = StringUtils.decrypt(byteArrayOf(), byteArrayOf())
    }

    /**
     * Nothing runs here beyond the default detach handling.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * onClick and onDismiss receive the tip view, while onShow takes no argument.
     */
    interface TipListener {
        fun onClick(selfView: View)
        fun onShow()
        fun onDismiss(selfView: View)
    }
}
