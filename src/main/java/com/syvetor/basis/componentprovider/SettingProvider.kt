package com.syvetor.basis.componentprovider

import unnamed.RemoteConfig

/** The app's switches, from the remote config. */
class SettingProvider {

    /** A forced value for the data-collection switch, or null to leave it to the user's setting. */
    fun getSwitchState(): Boolean? = RemoteConfig.getInstance().getString(RemoteConfig.COLLECT_SWITCH, null)?.toBoolean()

    fun isSwitchOn(key: String): Boolean = RemoteConfig.getInstance().getString(key, "false").toBoolean()
}
