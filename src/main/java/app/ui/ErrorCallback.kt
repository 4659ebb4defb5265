/*
 * Shows a speaker-notes error while the fragment is attached, passing empty text when there is no
 * message.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.models.error.Error

class ErrorCallback(private val fragment: SpeakerNotesBottomSheet) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        if (fragment.isAdded) {
            AppHelper
                .showError(fragment.requireActivity(), error, error?.message ?: "")
        }
    }
}
