/*
 * Shows a non-null Error through AppHelper on the session detail activity; a null error is
 * ignored.
 */
package app.session.detail

import app.util2.AppHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.session.SessionDetailActivity

class ErrorDisplayHandler(private val activity: SessionDetailActivity) : Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        if (error != null) {
            AppHelper.instance.showErrorMessage(activity, error, "", false)
        }
    }
}
