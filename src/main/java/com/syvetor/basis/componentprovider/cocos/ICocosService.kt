package com.syvetor.basis.componentprovider.cocos

import android.content.Context

/** The Cocos game module: started with the app, handed the pages' messages, released at the end. */
interface ICocosService {
    fun init(context: Context?)

    fun handleMessage(message: String?)

    fun release()
}
