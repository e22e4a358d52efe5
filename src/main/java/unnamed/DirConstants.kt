/*
 * Holds three directory strings as static Java fields, each decoded once when the companion object
 * is first initialised.
 */
package unnamed

/**
 * 目录常量类
 */
class DirConstants {

    companion object {
        @JvmField
        val FILE_DIR = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val CACHE_DIR = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val LOG_DIR = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
