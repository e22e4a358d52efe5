package com.syvetor.basis.componentprovider

import unnamed.AppContextHolder
import unnamed.UserInfo2

/** The user's info for the ad rules. */
class UserProvider {
    fun getUserInfo(): UserInfo2 {
        val context = AppContextHolder.getContext()
        return UserInfo2().apply {
            installTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        }
    }
}
