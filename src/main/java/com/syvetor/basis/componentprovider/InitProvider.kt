package com.syvetor.basis.componentprovider

import android.app.Activity
import unnamed.AnalyticsReporter

/** What the main page starts before its layout: the start-up funnel's lifecycle mark. */
class InitProvider {
    fun init(activity: Activity) {
        AnalyticsReporter.markLifecycleStart()
    }
}
