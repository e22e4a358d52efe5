package com.syvetor.basis.componentprovider

import org.json.JSONObject
import unnamed.AnalyticsHelper

/** Passes the SDK's business events on to the app's analytics. */
class EventProvider {

    fun trackEvent(eventName: String, extra: JSONObject?) {
        AnalyticsHelper.trackEvent(eventName, extra ?: JSONObject())
    }
}
