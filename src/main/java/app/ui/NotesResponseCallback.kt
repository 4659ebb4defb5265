/*
 * Fills the speaker-notes sheet with a note loaded from the server, or shows the error message as
 * a toast. Nothing happens once the fragment is detached.
 */
package app.ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

class NotesResponseCallback(private val fragment: SpeakerNotesBottomSheet) : (CommonResponse<UserInteractionResponse?>) -> Unit {
    override fun invoke(result: CommonResponse<UserInteractionResponse?>) {
        // A successful result that reaches a detached fragment falls to the else-if, which also
        // checks isAdded, so it is ignored.
        if (result.error == null && fragment.isAdded) {
            result.success?.data?.let { userNoteData ->
                if (userNoteData.notes != null && userNoteData.notes.isNotEmpty()) {
                    with(fragment) {
                        layoutBottomSheetBinding.etNotes.setText(userNoteData.notes.toString().trim())
                        hasNote = true
                        setClearEnabled(false)
                    }
                }
            }
        } else if (fragment.isAdded) {
            // An error without a message shows no toast.
            result.error?.message?.let { message ->
                AppHelper.showToastDefault(
                    fragment.requireActivity(),
                    message,
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }
}
