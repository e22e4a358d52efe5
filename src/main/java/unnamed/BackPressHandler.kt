package unnamed

interface BackPressHandler {
    fun enableOnBackPressed(enable: Boolean)
}
