/*
 * Exposes one decoded name, decoded once when the companion initializes.
 */
package unnamed

class ConfigHolder {
    companion object {
        private val NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun getName(): String {
            return NAME
        }
    }
}
