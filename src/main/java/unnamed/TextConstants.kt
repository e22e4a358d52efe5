/*
 * Exposes four decoded key strings as static Java fields, each decoded once when the object is
 * first accessed.
 */
package unnamed

/**
 * 文本常量类
 * 包含应用中使用的静态文本常量
 */
object TextConstants {
    @JvmField
    val KEY_ONE = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val KEY_TWO = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val KEY_THREE = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val KEY_FOUR = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
