package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.AlertDialog
import org.greenrobot.eventbus.EventBus
import unnamed.AppBootstrap
import unnamed.LaunchCallback
import unnamed.LaunchStatusEvent
import wendu.dsbridge.CompletionHandler

/** What pages ask of the app itself: whether its launch has completed, and its package facts. */
class AppService {

    /** The main page answers once its launch has completed. */
    fun getLaunchStatus(callback: LaunchCallback) {
        EventBus.getDefault().post(LaunchStatusEvent(object : CompletionHandler<String> {
            override fun complete(retValue: String?) = callback.complete(retValue)
            override fun complete() = callback.complete()
            override fun setProgressData(value: String?) = callback.setProgressData(value)
        }, null))
    }

    fun showPackageInfo(activity: Activity?) {
        if (activity == null) return
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        AlertDialog.Builder(activity)
            .setTitle(activity.packageName)
            .setMessage("版本 ${info.versionName} (${info.versionCode})\n渠道 ${AppBootstrap.getChannelName()}")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
