/*
 * Uploads a level through StatisticNetModel only when it is higher than the last one stored, and
 * keeps that level both in memory and in MMKV. cachedLevel is loaded lazily from MMKV. A
 * successful upload runs onSuccess and then saveLevel. A failure goes to onError and leaves the
 * cache unchanged, so the same level is tried again on the next call.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

/**
 * 远程等级上报管理器
 * 向远程上报等级，并在本地缓存已上报的等级
 */
object RemoteLevelReporter {
    // 结果码定义
    const val RESULT_FAILURE = -1
    const val RESULT_INVALID = -2
    const val RESULT_NOT_LOADED = -3
    const val RESULT_UNKNOWN = -4

    // 字符串常量与缓存键
    @JvmField
    val LOG_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val KEY_LEVEL = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 错误回调处理
     */
    private fun onError(level: Int, error: VolleyError?) {

        val sb =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        sb + (level)
    }

    // 当前缓存的等级，-5 表示尚未读取
    private var cachedLevel = -5

    /**
     * 从缓存中读取等级
     */
    private fun readCachedLevel(): Int {
        // When the key is missing or no MMKV instance exists, the value stays -5, so each later
        // read asks MMKV again until a level is saved.
        if (cachedLevel == -5) {
            val mmkv = MMKV.defaultMMKV()
            cachedLevel = mmkv?.getInt(KEY_LEVEL, -5) ?: -5
        }
        return cachedLevel
    }

    /**
     * 成功回调处理
     */
    private fun onSuccess(level: Int, response: JSONObject?) {
        val sb = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level
        saveLevel(level)
    }

    /**
     * 保存等级到缓存
     */
    private fun saveLevel(level: Int) {
        // Memory is updated first, so reads see the new level even when defaultMMKV returns null
        // and nothing is persisted.
        cachedLevel = level
        val mmkv = MMKV.defaultMMKV()
        mmkv?.putInt(KEY_LEVEL, level)
        val sb =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level
    }

    /**
     * 上报等级到远程服务器
     * 仅当新等级高于缓存等级时才会上报
     */
    fun reportLevel(level: Int) {
        val sb = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (level) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (readCachedLevel())
        // Equal or lower levels are skipped: with cached 4, level 4 does nothing and level 5
        // uploads; with nothing stored (-5), any level above -5 uploads.
        if (level <= readCachedLevel()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // Only exceptions thrown while starting the upload are caught here; network failures
            // come back through the error callback.
            try {
                StatisticNetModel.getInstance().uploadLevel(level,
                    { jsonObject: JSONObject? ->
                        onSuccess(level, jsonObject)
                    },
                    { error: VolleyError? -> onError(level, error) })
            } catch (e: Exception) {
                e.stackTrace
                val sb1 =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (e)
            }
        }
    }
}
