package com.syvetor.basis.componentprovider

import unnamed.AdConfigManager2
import unnamed.AdContainer
import unnamed.AdLoader2
import unnamed.AdSlot2
import unnamed.BaseHandler

/** The app's ad service: a handler per ad slot, on the ad SDK's AdContainer. */
class AdService {
    fun createHandler(slot: AdSlot2): BaseHandler = AdContainer(slot)

    /** A request for the slot's ad (the caller loads it). */
    fun request(slot: AdSlot2): AdLoader2 = AdLoader2(slot)

    /** Whether ads are off for the position. */
    fun isPositionDisabled(placementId: String?): Boolean = !AdConfigManager2.isAdEnabled()
}
