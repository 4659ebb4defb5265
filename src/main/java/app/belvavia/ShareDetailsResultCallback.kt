/*
 * Handles the reply to a share-details request from the profile sheet. Any non-empty success
 * message is shown as a short toast, then canShareDetails and the button text are set from the
 * sheet's answerFlag; the reply's error field is never read.
 */
package app.belvavia

import android.widget.Toast
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse

class ShareDetailsResultCallback(private val fragment: DorteRexProfileSheet) :
    Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        with(fragment) {
            if (!isAdded) return
            val shareDetails = response.success?.message ?: ""
            if (shareDetails.isNotEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    shareDetails,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Only the exact string YES counts; any other value, or null, leaves the button
            // showing I_AM_INTERESTED.
            canShareDetails = answerFlag == "YES"
            if (canShareDetails)
                fragmentDorteRexViewProfileBinding.rsvpButton.text =
                    resources.getString(R.string.YOUR_DETAILS_ARE_SHARED)
            else
                fragmentDorteRexViewProfileBinding.rsvpButton.text =
                    resources.getString(R.string.I_AM_INTERESTED)
        }
    }
}
