package com.syvetor.basis.componentprovider

import unnamed.AppPrefs

/** The device state the device report carries: refresh() stores the current advertising ids where the report reads them. */
class StateProvider {

    fun refresh() {
        val ids = ComponentManager.getInstance().deviceIdProvider.getMdidInfo()
        AppPrefs.getInstance().storeMmkvString(ids.oaid)
        AppPrefs.getInstance().putMmkvString(ids.vaid)
        AppPrefs.getInstance().writeMmkvString(ids.aaid)
    }
}
