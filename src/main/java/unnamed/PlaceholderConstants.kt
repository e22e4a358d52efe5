/*
 * Exposes one decoded default text as a static field, decoded once on first access.
 */
package unnamed

/**
 * 占位符常量类
 */
object PlaceholderConstants {
    @JvmField
    val DEFAULT_TEXT =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
