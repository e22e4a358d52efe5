package com.syvetor.basis.componentprovider.main

/** The base of the main business services: the hooks a service may leave as they are. */
abstract class SensorMainBusinessService : IMainBusinessService {

    override fun onResume() {
    }
}
