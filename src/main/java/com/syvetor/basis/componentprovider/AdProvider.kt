package com.syvetor.basis.componentprovider

import org.json.JSONObject
import unnamed.AnalyticsHelper

/** The ad side's page statistics: an H5 page that asks for them reports when it was opened and how long it stayed. */
class AdProvider {

    fun onPageStatisticStart(title: String?) {
        AnalyticsHelper.trackEvent(PAGE_START, JSONObject().put(TITLE, title ?: ""))
    }

    fun onPageStatisticEnd(title: String?, durationMillis: Long) {
        AnalyticsHelper.trackEvent(PAGE_END, JSONObject().put(TITLE, title ?: "").put(DURATION, durationMillis))
    }

    companion object {
        private const val PAGE_START = "ad_page_start"
        private const val PAGE_END = "ad_page_end"
        private const val TITLE = "page_title"
        private const val DURATION = "duration"
    }
}
