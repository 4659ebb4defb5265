/*
 * Loads an existing note into a ContentHost's text area, sets hasNote and disables saving, or
 * shows the error as a toast. Unlike NotesResponseCallback, it does not check whether the fragment
 * is attached.
 */
package app.ui

import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

class NotesResultCallback(private val fragment: ContentHost) : (CommonResponse<UserInteractionResponse?>) -> Unit {
    override fun invoke(result: CommonResponse<UserInteractionResponse?>) {
        if (result.error == null) {
            val data = result.success?.data!!
            println("Get note result - $data")
            // A null or empty note leaves the text area and hasNote as they were.
            if (data.notes != null && data.notes.isNotEmpty()){
                fragment.layoutBottomSheetBinding.textArea.setText(data.notes.toString().trim())
                fragment.hasNote = true
                fragment.setSaveEnabled(false)
            }
        } else {
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                CommonHelpers.getErrorMessage(result),
                fragment.requireActivity().window.decorView as ViewGroup, 3000
            )
        }
    }
}
