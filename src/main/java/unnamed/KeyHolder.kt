/*
 * Holds two decoded strings, built once at class load and exposed as static fields.
 */
package unnamed

class KeyHolder {
    companion object {
        @JvmField
        val keyOne: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val keyTwo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
