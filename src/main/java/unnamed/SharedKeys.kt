/*
 * Provides two decoded tag strings as static Java fields, set when the companion object is first
 * initialised.
 */
package unnamed

/**
 * 字符串常量集合
 */
class SharedKeys {

    companion object {
        @JvmField
        val TAG_PRIMARY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val TAG_SECONDARY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
