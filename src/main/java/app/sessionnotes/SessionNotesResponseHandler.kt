/*
 * Handles the server reply for a session note inside its bottom sheet. A null reply does nothing.
 * An error is shown through AppHelper. A success may carry saved notes, which are placed into the
 * note field, with the cursor moved to the end and saving disabled. A toast then shows the
 * server's message if there is one, or a "note saved" string otherwise.
 */
package app.sessionnotes

import android.view.Gravity
import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.request.SessionClickInteractionResponse

internal class SessionNotesResponseHandler(
    private val ownerFragment: SessionNoteBottomSheet
) : (CommonResponse<*>?) -> Unit {

    override fun invoke(response: CommonResponse<*>?) {
        if (response != null) {
            val success = response.success
            // An error takes priority; the success part and the toast are skipped.
            if (response.error != null) {
                AppHelper.showError(
                    ownerFragment.requireActivity(),
                    response.error,
                    response.error.message.toString()
                )
            } else {
                if (success != null && success.data != null) {
                    // Only SessionClickInteractionResponse payloads are expected here.
                    val dataModel = success.data as SessionClickInteractionResponse?
                    if (dataModel != null) {
                        // Empty or missing notes leave the field and the save state unchanged.
                        if (dataModel.notes != null && dataModel.notes.isNotEmpty()) {
                            ownerFragment.savedNoteText = dataModel.notes
                            ownerFragment.layoutBottomSheetBinding.etNote.setText(
                                dataModel.notes.toString().trim() + " "
                            )
                            // Puts the cursor after the inserted text.
                            ownerFragment.layoutBottomSheetBinding.etNote.setSelection(
                                ownerFragment.layoutBottomSheetBinding.etNote.length()
                            )
                            // The field now matches the saved note, so saving is turned off.
                            ownerFragment.setSaveEnabled(false)
                        }
                    }
                }

                val message = success?.message
                if (success != null && message != null && message.isNotEmpty()) {
                    AppHelper.showToastDefault(
                        ownerFragment.requireActivity(),
                        success.message.toString(),
                        ownerFragment.requireActivity().window.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP
                    )
                } else {
                    // Uses the string resource while an activity is attached, and otherwise falls
                    // back to the response message text.
                    val msg: String =
                        ownerFragment.activity?.resources?.getString(R.string.NOTE_SAVED_SUCCESSFULLY)
                            ?: success?.message.toString()
                    AppHelper.showToastDefault(
                        ownerFragment.requireActivity(),
                        msg,
                        ownerFragment.requireActivity().window
                            .decorView as ViewGroup, 3000,
                        false,
                        Gravity.TOP
                    )
                }
            }
        }
    }
}
