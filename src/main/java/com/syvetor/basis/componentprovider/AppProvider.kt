package com.syvetor.basis.componentprovider

import android.app.Activity
import unnamed.StateListener

/** App-wide state the main page follows: the account state listener, the channel, login results. */
class AppProvider {

    private var stateListener: StateListener? = null

    class ChannelInfo(val id: String, val channel: String)

    fun registerStateListener(activity: Activity, listener: StateListener) {
        stateListener = listener
    }

    fun onSplashFinished(activity: Activity) {
    }

    fun onLoginFailed(activity: Activity) {
        activity.finish()
    }

    fun onLoginBack(activity: Activity) {
        activity.finish()
    }

    fun getChannelInfo(): ChannelInfo {
        val channel = ComponentManager.getInstance().appInfoProvider.getChannel()
        return ChannelInfo(channel, channel)
    }

    /** The natural channel: installs that came from no promotion. */
    fun isNatureChannel(): Boolean = getChannelInfo().channel == NATURAL_CHANNEL

    companion object {
        const val NATURAL_CHANNEL = "nature"
    }
}
