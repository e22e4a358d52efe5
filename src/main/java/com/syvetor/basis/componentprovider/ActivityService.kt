package com.syvetor.basis.componentprovider

/** Which of the app's activities the activity stack leaves out. */
class ActivityService {

    /** The local class name of an activity not to track, or null when every one is tracked. */
    fun getIgnoredActivityName(): String? = null
}
