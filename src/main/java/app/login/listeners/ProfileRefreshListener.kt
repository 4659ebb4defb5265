/*
 * When onDismiss2 fires, it shows a progress dialog and requests the ticket invoice with an empty
 * Request; onComplete does nothing.
 */
package app.login.listeners

import app.callback.LoadCallback
import com.torritra.models.common.Request
import com.torritra.ui.activity.login.SetPasswordActivity

class ProfileRefreshListener(private val activity: SetPasswordActivity) : LoadCallback
{
    override fun onDismiss2() {
        activity.showProgressDialog(activity)
        activity.profileViewModel.fetchTicketInvoice(Request())
    }

    override fun onComplete() {
    }

}
