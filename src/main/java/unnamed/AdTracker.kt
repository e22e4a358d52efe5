package unnamed

/**
 * Holds the listener for the app's case number (shown under the main page). Nothing in the tree supplies a case
 * number, so the listener is kept and not called, and there is nothing to clear.
 */
class AdTracker private constructor() {
    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun clear() {
    }

    companion object {
        private val tracker by lazy { AdTracker() }

        fun getInstance(): AdTracker = tracker
    }
}
