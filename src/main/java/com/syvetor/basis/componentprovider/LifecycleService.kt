package com.syvetor.basis.componentprovider

/** The app's hooks for coming to the foreground and going to the background, and whether returning may navigate. */
class LifecycleService {

    /** Set while a page must not be covered when the app comes back (e.g. a full-screen ad is up). */
    @Volatile
    var navigationBlocked = false

    @Volatile
    var isForeground = false
        private set

    fun isNavigationBlocked(): Boolean = navigationBlocked

    fun onAppForeground() {
        isForeground = true
    }

    fun onAppBackground() {
        isForeground = false
    }

    fun onForegroundTask() {
    }

    fun onBackgroundTask() {
    }
}
