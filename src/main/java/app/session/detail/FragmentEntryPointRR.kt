/*
 * Reports a failed call. A null error does nothing. Otherwise progress is dismissed and the error
 * is shown through AppHelper.
 */
package app.session.detail

import app.util2.AppHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.session.SessionDetailActivity

class FragmentEntryPointRR(activity: SessionDetailActivity) : (Error?) -> Unit {

    private val ac: SessionDetailActivity = activity

    override fun invoke(error: Error?) {
        if (error != null) {
            ac.dismissProgress()
            AppHelper.instance.showErrorMessage(ac, error, "", false)

        }
    }
}
