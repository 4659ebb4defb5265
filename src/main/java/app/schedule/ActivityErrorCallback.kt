/*
 * Handles an error result for the meeting activity: it always hides progress, then shows the error
 * only when one was passed.
 */
package app.schedule

import app.util2.AppHelper
import com.torritra.models.error.Error
import com.torritra.myschedule.ui.MyScheduleMeetingActivity

class ActivityErrorCallback(private val activity: MyScheduleMeetingActivity) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        val error = p as Error?
        activity.hideProgress()
        if (error != null) {
            AppHelper.showError(activity, error, "")
        }
    }
}
