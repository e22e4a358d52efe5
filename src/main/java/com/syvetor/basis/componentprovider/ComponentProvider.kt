package com.syvetor.basis.componentprovider

import unnamed.AppContextHolder

/** The app module's own component: started once at app start. */
class ComponentProvider {
    @Volatile
    private var ready = false

    fun init() {
        ready = true
    }

    fun isReady(): Boolean = ready

    fun getComponentName(): String = AppContextHolder.getContext().packageName
}
