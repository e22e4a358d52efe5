package com.syvetor.basis.componentprovider

import android.app.Activity
import unnamed.SimpleResultCallback

/**
 * The sign-in request the debug menu tries. The WeChat sign-in SDK is not part of this build, so a request answers
 * with an error.
 */
class AuthProvider {

    fun request(activity: Activity, callback: SimpleResultCallback) {
        callback.onError("sign-in is not available")
    }
}
