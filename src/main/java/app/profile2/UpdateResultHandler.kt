/*
 * Shows a three-second toast on the activity's decor view after a profile update: the error
 * message on failure, or the updated-successfully string otherwise.
 */
package app.profile2

import android.view.ViewGroup
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import app.util2.AppHelper

internal class UpdateResultHandler(
        val fragment: LookingForFragment
) : Function1<CommonResponse<Any>?, Unit> {
    override fun invoke(response: CommonResponse<Any>?) {
        // A null response shows nothing, and an error with a null message toasts an empty string.
        if (response == null || response.error != null) {
            if (response?.error != null) {
                AppHelper.instance.showToastMessage(
                        fragment.requireActivity(),
                        response.error!!.message ?: "",
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                )
            }
        } else {
            // Reached only for a non-null response without an error.
            AppHelper.instance.showToastMessage(
                    fragment.requireActivity(),
                    fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
            )
        }
    }
}
