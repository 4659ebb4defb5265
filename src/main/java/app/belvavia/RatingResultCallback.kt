/*
 * Applies a rating reply to the profile sheet. On success it sets the title to YOU_RATED_US,
 * stores the returned rating as text in the cached exhibitorProfileResponse, and refreshes the
 * label through updateRatingLabel. On error it shows the error message as a toast for 3000 ms,
 * using an empty string when the message is null.
 */
package app.belvavia

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

internal class RatingResultCallback(private val fragment: DorteRexProfileSheet) :
    Function1<CommonResponse<*>, Unit> {

    override fun invoke(response: CommonResponse<*>) {
        with(fragment) {
            if (response.error == null) {
                // The non-null assertion means a successful reply without ExhibitorRatingResponse
                // data throws here, before any view is changed.
                val exhibitorResponse = (response.success?.data as ExhibitorRatingResponse?)!!

                fragmentDorteRexViewProfileBinding.titleAttendees.text =
                    resources.getString(R.string.YOU_RATED_US)
                // String interpolation never gives null, so a null rating is stored as "null"; the
                // check below passes whenever exhibitorProfileResponse exists.
                exhibitorProfileResponse?.rating = "${exhibitorResponse.rating}"

                if (exhibitorProfileResponse?.rating != null) {
                    updateRatingLabel(exhibitorProfileResponse?.rating ?: "")
                }
            } else {
                AppHelper.instance.showToastDefault(
                    requireActivity(), response.error?.message ?: "",
                    requireActivity().window.decorView as ViewGroup, 3000
                )
            }
        }
    }
}
