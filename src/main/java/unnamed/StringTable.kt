/*
 * Holds five strings decoded once when the object first initializes; @JvmField makes each a plain
 * static field for Java callers instead of a getter on INSTANCE.
 */
package unnamed

object StringTable {
    @JvmField
    val keyOne: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
    )
    @JvmField
    val keyTwo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyThree: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val keyFour: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
    )
    @JvmField
    val keyFive: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
    )
}
