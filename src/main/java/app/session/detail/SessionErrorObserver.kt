/*
 * Shows a session error when one is present, then in every case dismisses the progress indicator
 * and opens the activity's video link.
 */
package app.session.detail

import app.util2.AppHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionErrorObserver(
    private val activity: SessionDetailActivity
) : (Error?) -> Unit {

    override fun invoke(p1: Error?) {
        if (p1 != null) {
            AppHelper.instance.showErrorMessage(activity, p1, "", false)
        }

        activity.dismissProgress()

        activity.openVideoLink()
    }
}
