/*
 * Holds one ad's data in mutable fields, all nullable except price, which starts at 0.0 until set.
 */
package unnamed

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType

class AdInfo3 {
    var appName: String? = null
    var placementId: String? = null
    var sourceType: AInfoAdSourceType? = null
    var description: String? = null
    var imageUrl: String? = null
    var iconUrl: String? = null
    var price: Double = 0.0
    var clickUrl: String? = null
    var landingUrl: String? = null
}
