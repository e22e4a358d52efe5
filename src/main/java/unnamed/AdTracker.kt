package unnamed

/** Holds the app's case number (shown under the main page) for whoever listens for it. */
class AdTracker private constructor() {
    private var caseId: String? = null
    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
        caseId?.let(listener)
    }

    fun clear() {
        caseId = null
    }

    companion object {
        private val tracker by lazy { AdTracker() }

        fun getInstance(): AdTracker = tracker
    }
}
