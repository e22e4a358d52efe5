package unnamed

/** What handles a page's back press: the page may take it over, and a back press goes to it first. */
interface BackPressHandler {
    fun enableOnBackPressed(enable: Boolean)

    /** @return true when the back press was handled here */
    fun onBackPressed(): Boolean
}
