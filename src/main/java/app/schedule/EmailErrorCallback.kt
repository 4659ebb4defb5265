/*
 * Shows an email-not-sent message for the meeting activity when an error is passed; a null value
 * is ignored and progress is left untouched.
 */
package app.schedule

import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.error.Error
import com.torritra.myschedule.ui.MyScheduleMeetingActivity

class EmailErrorCallback(private val activity: MyScheduleMeetingActivity) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        val error = p as Error?
        if (error != null) {
            AppHelper.showErrorMessage(
                activity, error, activity.getString(R.string.EMAIL_NOT_SENT), true
            )
        }
    }
}
