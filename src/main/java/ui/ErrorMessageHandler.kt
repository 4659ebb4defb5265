package ui

import app.util2.AppHelper
import com.torritra.models.error.Error

/**
 * Shows an error together with its message on the caller's activity.
 */
class ErrorMessageHandler(private val caller: GroupChatFragment) : (Error?) -> Unit {

    override fun invoke(err: com.torritra.models.error.Error?) {
        // An error with a null message is not shown at all.
        err?.message?.let {
            AppHelper.showError(caller.requireActivity(), err, it)
        }
    }
}
