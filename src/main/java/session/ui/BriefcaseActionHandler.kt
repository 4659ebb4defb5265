/*
 * Handles the result of a briefcase action for the session details sheet. An error is shown with
 * its message; a success that carries data shows its message as a toast for 3000 ms.
 */
package session.ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseActionResponse
import kotlin.jvm.internal.Lambda

class BriefcaseActionHandler(
    private val fragment: SessionDetailsBottomSheet
) : Lambda<Unit>(1), Function1<CommonResponse<BriefcaseActionResponse>, Unit> {
    override fun invoke(response: CommonResponse<BriefcaseActionResponse>) {
        response.run {
            val responseError = error
            if (responseError != null) {
                AppHelper.showError(fragment.requireActivity(), responseError, responseError.message.toString())
            } else {
                // A success without data shows no toast, even if it has a message, and a response
                // with neither error nor data shows nothing.
                if (response.success?.data != null) {
                    AppHelper.showToastDefault(
                        fragment.requireActivity(),
                        response.success?.message.toString(),
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
        }
    }
}
