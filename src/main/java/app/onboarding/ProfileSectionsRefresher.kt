/*
 * Load callback whose onDismiss2 shows the progress dialog and then calls fetchTicketInvoice on
 * the profile sections view model with a new Request; onComplete does nothing.
 */
package app.onboarding

import app.callback.LoadCallback
import com.torritra.models.common.Request
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileSectionsRefresher(
    private val activity: OnBoardingActivity,
) : LoadCallback {
    override fun onDismiss2() {
        activity.showProgressDialog(activity)
        activity.profileSectionsViewModel.value.fetchTicketInvoice(Request())
    }

    override fun onComplete() {}
}
