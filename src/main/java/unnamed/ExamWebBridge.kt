/*
 * Pushes exam item data into a WebView page by serializing the item with fastjson and wrapping it
 * in a JSON object with display flags. It then loads the resulting script string through loadUrl
 * and also hands it to the SensorsData auto-track helper. The two methods share two fields:
 * sendGroupInfo stamps the time whenever the play URL changes, and sendExamInfo reports the
 * milliseconds elapsed since that stamp. So the load-time field only appears after sendGroupInfo
 * has run at least once.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

object ExamWebBridge {
    /**
     * Zero until the first sendGroupInfo with a changed play URL; sendExamInfo leaves out its
     * timing field while it stays zero.
     */
    private var lastUpdateTime: Long = 0
    private var lastGroupKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun logJson(tag: String, json: JSONObject) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag + JsonUtils.formatJson(json.toJSONString())
    }

    fun sendGroupInfo(view: WebView?, item: ExamGroupDto.ExamItem?, isFullScreen: Boolean) {
        // A null view or item returns before any state changes, so neither the timestamp nor the
        // last key moves.
        if (view == null || item == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val playUrl = item.playUrl.orEmpty()
        // Compared against the last non-empty play URL, because items without a URL never replace
        // the key; sending the same URL again keeps the original timestamp.
        val isSame = playUrl == lastGroupKey
        if (!isSame) {
            lastUpdateTime = System.currentTimeMillis()
        }
        try {
            val jsonElement = JSON.toJSON(item)
            val jsonObject = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(100, 121, 96, 108), byteArrayOf(1)), jsonElement)
                put(StringDecoder.decode(byteArrayOf(104, 114, 71, 116, 109, 109, 82, 98, 115, 100, 100, 111), byteArrayOf(1)), isFullScreen)
                put(StringDecoder.decode(byteArrayOf(104, 114, 82, 96, 108, 100), byteArrayOf(1)), isSame)
            }
            // JS call with the serialized payload as its argument
            val script = StringDecoder.decode(byteArrayOf(107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59, 114, 100, 111, 101, 70, 115, 110, 116, 113, 72, 111, 103, 110, 41), byteArrayOf(1)) + jsonObject + ")"
            view.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(view, script)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
        } catch (e: JSONException) {
            // An org.json JSONException is printed and not rethrown, so the page receives nothing
            // for this call.
            e.printStackTrace()
        }
        // Runs after the try block, so the key advances even when building or loading the script
        // threw a caught exception.
        if (playUrl.isNotEmpty()) lastGroupKey = playUrl
    }

    fun sendExamInfo(
        view: WebView?,
        item: ExamGroupDto.ExamItem?,
        index: Int,
        total: Int,
        isFullScreen: Boolean,
        isPaused: Boolean,
        isSearch: Boolean,
        isHorizontal: Boolean = false
    ) {
        if (view == null || item == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            val jsonElement = JSON.toJSON(item)
            val jsonObject = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(100, 121, 96, 108), byteArrayOf(1)), jsonElement)
                put(StringDecoder.decode(byteArrayOf(104, 111, 101, 100, 121), byteArrayOf(1)), index)
                put(StringDecoder.decode(byteArrayOf(117, 110, 117, 96, 109), byteArrayOf(1)), total)
                put(StringDecoder.decode(byteArrayOf(104, 114, 71, 116, 109, 109, 82, 98, 115, 100, 100, 111), byteArrayOf(1)), isFullScreen)
                put(StringDecoder.decode(byteArrayOf(104, 114, 81, 96, 116, 114, 100, 101), byteArrayOf(1)), isPaused)
                put(StringDecoder.decode(byteArrayOf(104, 114, 82, 100, 96, 115, 98, 105), byteArrayOf(1)), isSearch)
                put(StringDecoder.decode(byteArrayOf(104, 114, 73, 110, 115, 104, 123, 110, 111, 117, 96, 109), byteArrayOf(1)), isHorizontal)
                if (lastUpdateTime > 0) {
                    // Example: a group sent at 1000 ms and an exam sent at 1750 ms give 750;
                    // repeated exam sends keep counting from the same stamp until the URL changes.
                    val videoLoadTime = System.currentTimeMillis() - lastUpdateTime
                    put(StringDecoder.decode(byteArrayOf(119, 104, 101, 100, 110, 77, 110, 96, 101, 85, 104, 108, 100), byteArrayOf(1)), videoLoadTime)
                }
            }
            // JS call with the serialized payload as its argument
            val script = StringDecoder.decode(byteArrayOf(107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59, 114, 100, 111, 101, 68, 121, 96, 108, 72, 111, 103, 110, 41), byteArrayOf(1)) + jsonObject + ")"
            view.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(view, script)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
