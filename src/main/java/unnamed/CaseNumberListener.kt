package unnamed

import com.syvetor.main.MainActivity

/** Shows the case number on the main page once it is known. */
class CaseNumberListener(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(caseId: String) {
        activity.updateCaseNumber(caseId)
    }
}
