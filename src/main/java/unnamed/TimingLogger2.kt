/*
 * Measures the gap between successive log calls. The first call only stores the current time, and
 * each later call increments a counter starting from 1 and builds text with that count and the
 * elapsed milliseconds.
 */
package unnamed

object TimingLogger2 {

    @JvmField
    val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var lastLogTime: Long = 0
    private var logCount: Int = 1

    fun log(message: String) {
        val currentTime = System.currentTimeMillis()
        if (lastLogTime == 0L) {
            lastLogTime = currentTime
            val text = message + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            logCount += 1
            val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + logCount + "," + message +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (currentTime - lastLogTime)
        }
        lastLogTime = currentTime
    }
}
