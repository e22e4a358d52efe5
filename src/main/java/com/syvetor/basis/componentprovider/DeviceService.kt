package com.syvetor.basis.componentprovider

import android.content.Context
import unnamed.AppContextHolder

/** The activated device's key, kept across starts. */
class DeviceService {

    private val prefs get() = AppContextHolder.getContext().getSharedPreferences("device", Context.MODE_PRIVATE)

    fun setDeviceKey(deviceKey: String?) {
        prefs.edit().putString("device_key", deviceKey).apply()
    }

    fun getDeviceKey(): String? = prefs.getString("device_key", null)
}
