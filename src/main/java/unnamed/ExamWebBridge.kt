package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

object ExamWebBridge {
    private var lastUpdateTime: Long = 0
    private var lastGroupKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun logJson(tag: String, json: JSONObject) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag + JsonUtils.formatJson(json.toJSONString())
    }

    fun sendGroupInfo(view: WebView?, item: ExamGroupDto.ExamItem?, isFullScreen: Boolean) {
        if (view == null || item == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val playUrl = item.playUrl.orEmpty()
        val isSame = playUrl == lastGroupKey
        if (!isSame) {
            lastUpdateTime = System.currentTimeMillis()
        }
        try {
            val jsonElement = JSON.toJSON(item)
            val jsonObject = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonElement)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFullScreen)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSame)
            }
            // JS call with the serialized payload as its argument
            val script = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + jsonObject + ")"
            view.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(view, script)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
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
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonElement)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), total)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFullScreen)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isPaused)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSearch)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isHorizontal)
                if (lastUpdateTime > 0) {
                    val videoLoadTime = System.currentTimeMillis() - lastUpdateTime
                    put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), videoLoadTime)
                }
            }
            // JS call with the serialized payload as its argument
            val script = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + jsonObject + ")"
            view.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(view, script)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
