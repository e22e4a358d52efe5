/*
 * Shows an animated dialog with a fixed style and layout. On init it paints the window's
 * navigation bar black and turns off both back-press and outside-touch dismissal, so only code can
 * close it.
 */
package com.syvetor.answer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.R
import com.syvetor.basis.base.dialog.AnimationDialog

class FanliSuccessRedEnvelopeViewDialog(context: Context) :
    AnimationDialog(context, R.style.drama_common_animation_dialog2) {

    override val layoutResource: Int
        get() = R.layout.gz_answer_main_fragment

    override fun init() {
        val window: Window? = getWindow()
        // getWindow can return null, so the bar color is applied only when a window exists.
        if (window != null) {
            BarUtils.setNavBarColor(window, ContextCompat.getColor(window.context, R.color.color_000000))
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
    }
}
