/*
 * Sends analytics events through AnalyticsHelper.trackEvent, each a JSON object that buildEvent
 * makes from a key, a numeric type and the value of AnalyticsReporter.isEnabled(). Start, click
 * and failure events go out at most once per process, guarded by AtomicBoolean flags, while state,
 * config and count events go out on every call. The types used are 1 for start, 2 for click, 3 for
 * failure, 4 for state, 5 for count and 6 for config.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

//  事件上报
object EventReporter {
    private val startSent = AtomicBoolean(false)
    private val clickSent = AtomicBoolean(false)
    private val failureSent = AtomicBoolean(false)
    private val configSent = AtomicBoolean(false)

    /**
     * If a put throws JSONException, the trace is printed and the object comes back holding only
     * the fields put before the failure, so callers always get an object to send.
     */
    private fun buildEvent(key: String, type: Int): JSONObject {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decode(byteArrayOf(106, 100, 120), byteArrayOf(1)), key)
            json.put(StringDecoder.decode(byteArrayOf(117, 120, 113, 100), byteArrayOf(1)), type)
            json.put(StringDecoder.decode(byteArrayOf(100, 111, 96, 99, 109, 100, 101), byteArrayOf(1)), AnalyticsReporter.isEnabled())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    fun reportState(status: Int, isClean: Boolean) {
        val flag = if (isClean) StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
        ) else StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
        )
        val key = "$status" + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
        ) + flag
        val json = buildEvent(key, 4)
        AnalyticsHelper.trackEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                json
        )
    }

    fun reportFailure(key: String) {
        // compareAndSet lets exactly one caller switch the flag and send, even across threads;
        // later failures are dropped whatever their key, and the flag stays set even if trackEvent
        // throws.
        if (failureSent.compareAndSet(
                        false,
                        true
                )
        ) {
            val json = buildEvent(key, 3)
            AnalyticsHelper.trackEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    json
            )
        }
    }

    fun reportConfig(port: Int, vpnOn: Boolean, running: Boolean, appInstalled: Boolean) {
        // Concatenation turns each boolean into true or false, so port 8080 with vpnOn true,
        // running false and appInstalled true gives "8080", the decoded separator, then
        // "true_false_true".
        val key = "$port" + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
        ) + vpnOn + "_" + running + "_" + appInstalled
        val json = buildEvent(key, 6)
        AnalyticsHelper.trackEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                json
        )
    }

    fun reportClick(key: String) {
        if (clickSent.compareAndSet(
                        false,
                        true
                )
        ) {
            val json = buildEvent(key, 2)
            AnalyticsHelper.trackEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    json
            )
        }
    }

    fun reportStart() {
        if (startSent.compareAndSet(
                        false,
                        true
                )
        ) {
            val json = buildEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    1
            )
            AnalyticsHelper.trackEvent(
                    StringDecoder.decode(byteArrayOf(115, 100, 113, 110, 115, 117, 94, 114, 117, 96, 115, 117), byteArrayOf(1)),
                    json
            )
        }
    }

    fun reportCount(count: Int) {
        // The count follows a decoded prefix, so a count of 5 gives that prefix followed by "5".
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count
        val json = buildEvent(key, 5)
        AnalyticsHelper.trackEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                json
        )
    }
}
