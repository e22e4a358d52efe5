package com.syvetor.basis.statistics

import org.json.JSONObject
import unnamed.AnalyticsHelper
import unnamed.BaseHandler

/** Reports the H5 pages' ad components (the "Mustang" channel's ads) to analytics, with the ad the handler shows. */
class SensorsMustangAD private constructor() {

    fun reportShow(handler: BaseHandler?) = report("mustang_ad_show", handler, null)

    fun reportExposure(handler: BaseHandler?) = report("mustang_ad_exposure", handler, null)

    fun reportShowWithPosition(handler: BaseHandler?, position: String?) = report("mustang_ad_position_show", handler, position)

    private fun report(event: String, handler: BaseHandler?, position: String?) {
        val info = handler?.adapter ?: return
        val properties = JSONObject()
            .put("placement_id", info.placementId)
            .put("source_type", info.sourceType?.name)
            .put("price", info.price)
        position?.let { properties.put("position", it) }
        AnalyticsHelper.trackEvent(event, properties)
    }

    companion object {
        private val reporter by lazy { SensorsMustangAD() }

        fun getInstance(): SensorsMustangAD = reporter
    }
}
