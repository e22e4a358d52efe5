package com.syvetor.basis.componentprovider

import android.app.Activity
import org.json.JSONObject
import unnamed.AdConfigManager2
import unnamed.AdContainer
import unnamed.AdLoader2
import unnamed.AdSlot2
import unnamed.BaseHandler
import unnamed.StreakCallbacks

/** The app's ad service: a handler per ad slot, on the ad SDK's AdContainer. */
class AdService {
    fun createHandler(slot: AdSlot2): BaseHandler = AdContainer(slot)

    /** A request for the slot's ad (the caller loads it). */
    fun request(slot: AdSlot2): AdLoader2 = AdLoader2(slot)

    /** A handler for the slot whose events go to the callback (the caller loads it). */
    fun loadAd(slot: AdSlot2, callback: StreakCallbacks): BaseHandler = createHandler(slot).apply { submit(callback) }

    /** A handler for an ad a page describes in JSON (its position under "target", rendered in the page's style). */
    fun createAd(activity: Activity, json: JSONObject, callback: StreakCallbacks): BaseHandler =
        loadAd(AdSlot2().apply { context = activity; placementId = json.optString("target"); adConfig = json }, callback)

    /** Shows the handler's loaded ad on the activity. */
    fun showAd(activity: Activity, json: JSONObject, handler: BaseHandler) = handler.bindActivity(activity)

    /** Whether ads are off for the position. */
    fun isPositionDisabled(placementId: String?): Boolean = !AdConfigManager2.isAdEnabled()
}
