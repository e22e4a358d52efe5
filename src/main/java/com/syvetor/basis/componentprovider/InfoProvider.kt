package com.syvetor.basis.componentprovider

import unnamed.RemoteConfig

/** The user's value info from the remote config. */
class InfoProvider {

    class Info(val value: String?)

    fun getInfo(): Info = Info(RemoteConfig.getInstance().getString(RemoteConfig.USER_VALUE, "0"))

    fun getName(): String = RemoteConfig.getInstance().getString(RemoteConfig.USER_NAME, "")
}
