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


        // The confirmation toast, shown for 3000 ms, appears only for a non-null response.
        if (response != null) {
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                fragment.requireActivity().window
                    .decorView as ViewGroup,
                3000
            )
        }
    }
}
