/*
 * On an error-free response, toasts any non-empty success message, dismisses the owner's bottom
 * sheet and clears hasNote; error responses change nothing.
 */
package app.ui

import android.widget.Toast
import com.torritra.models.common.CommonResponse

class ResponseDismissHandler(private val owner: SpeakerNotesBottomSheet) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // Returns early when detached, since requireActivity would then throw.
            if (!owner.isAdded) return

            val activity = owner.requireActivity()
            val message = response.success?.message?.toString().orEmpty()
            if (message.isNotEmpty()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                    .show()
            }
            owner.bottomSheet.dismiss()
            owner.hasNote = false
        }
    }
}
