package com.syvetor.basis.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

/**
 * A dialog with the layout [layoutResource], set up in [init] once its views exist, and shown with the system's
 * dialog animation.
 */
abstract class AnimationDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {

    abstract val layoutResource: Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutResource)
        window?.setWindowAnimations(android.R.style.Animation_Dialog)
        init()
    }
}
