/*
 * Implements ICocosService with init, handleMessage and release bodies that do nothing.
 */
package com.syvetor.basis.componentprovider.cocos

import android.content.Context

class EmptyCocosService : ICocosService {
    /**
     * A null context is accepted and ignored, so init never fails.
     */
    override fun init(context: Context?) {
    }

    override fun handleMessage(message: String?) {
    }

    override fun release() {
    }

}
