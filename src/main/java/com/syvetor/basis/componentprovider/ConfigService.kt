package com.syvetor.basis.componentprovider

import unnamed.ActivityConfig
import unnamed.AdSdkConfig
import unnamed.AppBootstrap
import unnamed.AppContextHolder

/** Starts the ad SDK with the app's settings. */
class ConfigService {

    fun applyConfig(config: ActivityConfig) {
        AppBootstrap.init(AppContextHolder.getApp(), AdSdkConfig.getInstance().createAd(config))
    }
}
