package com.syvetor.basis.componentprovider

import org.json.JSONObject
import unnamed.AnalyticsHelper
import unnamed.ResultCallback

/** The launch gate and the record of the user's steps on the privacy dialog. */
class ActionService {

    /** Whether this launch may go on. */
    fun checkLaunch(callback: ResultCallback<Boolean>) {
        callback.onResult(true)
    }

    fun uploadActionRecord(type: Int) {
        AnalyticsHelper.trackEvent("privacy_action", JSONObject().put("type", type))
    }
}
