package app.profile2

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse

/**
 * Handles the result of a profile update: stops the progress and confirms the update
 */


class UpdateSuccessHandler(private val fragment: SocialLinksFragment) : (Any?) -> Unit {

    /**
     * The button is always enabled again, even when the response is null.
     */
    override fun invoke(o: Any?) {
        val response = o as CommonResponse<*>?

        fragment.binding.actionButton.applyEnabledState(true)


        // The confirmation toast, shown for 3000 ms, appears only for a response without an error;
        // an error's message is shown instead.
        if (response != null && response.error == null) {
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                fragment.requireActivity().window
                    .decorView as ViewGroup,
                3000
            )
        } else if (response?.error != null) {
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                response.error?.message ?: "",
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
