/*
 * Forwards a non-null Error that has a non-null message to AppHelper's showError on the session
 * detail screen; otherwise it does nothing.
 */
package app.session.detail

import app.util2.AppHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.session.SessionDetailActivity

class ErrorHandler(val activity: SessionDetailActivity) : Function1<Error?, Unit> {

    override fun invoke(it: Error?) {
        if (it == null) return
        it.message?.let { it1 ->
            AppHelper.instance.showError(
                activity,
                it, it1
            )
        }
    }
}
