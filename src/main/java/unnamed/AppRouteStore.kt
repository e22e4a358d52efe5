/*
 * Keeps one process-wide store of a user id and a pending route. The id is read from an in-memory
 * field, then from MMKV under storeId and storeKey, then from the user service, and every
 * non-empty value found is written back to MMKV. navigateToPendingRoute sends the stored route
 * through ARouter as one of several extras.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class AppRouteStore private constructor() {

    val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    val initialized = AtomicBoolean(false)
    var pendingRoute: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // Lazily restored from MMKV; only non-empty values are stored and persisted
    var cachedId: String = ""
        get() {
            if (field.isEmpty()) {
                // Runs on every read while the field is empty, so a missing entry costs one MMKV
                // lookup per access; a null result becomes an empty string.
                field = MmkvCache.getInstance().getMmkv(storeId).decodeString(storeKey, "") ?: ""
            }
            return field
        }
        set(value) {
            if (value.isNotEmpty()) {
                field = value
                MmkvCache.getInstance().getMmkv(storeId).encode(storeKey, value)
            }
        }

    fun subscribe(callback: (String) -> Unit) {
        // The callback runs once, synchronously, with the current id; if the user service also
        // returns nothing, the setter drops the empty value and the callback receives an empty
        // string.
        if (cachedId.isEmpty()) {
            cachedId = readUserId()
        }
        callback(cachedId)
    }

    fun unsubscribe(callback: (String) -> Unit) {
        listeners.remove(callback)
    }

    fun navigateToPendingRoute() {
        if (pendingRoute.isNotEmpty()) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pendingRoute)
                .navigation()
        }
    }

    private fun readUserId(): String {
        return ComponentManager.Companion.getInstance().userService.getUserId().orEmpty()
    }

    object InstanceHolder {
        /**
         * Created once, when InstanceHolder is first loaded; the companion's getInstance delegates
         * here.
         */
        private val INSTANCE = AppRouteStore()

        fun getInstance(): AppRouteStore = INSTANCE
    }

    companion object {
        @JvmField
        val storeId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val storeKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun getInstance(): AppRouteStore = InstanceHolder.getInstance()
    }
}
