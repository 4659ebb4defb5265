/*
 * Handles a failed load in ChatParticipateFragment by clearing its loading-more flag and showing
 * any error.
 */
package ui

import com.torritra.models.error.Error
import app.util2.AppHelper

class ErrorResultCallback(
    val fragment: ChatParticipateFragment
) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        // Skipped once the fragment is detached, since requireActivity would throw.
        fragment.takeIf { it.isAdded }?.apply {
            isLoadingMore = false
            error?.let {
                AppHelper.showErrorMessage(requireActivity(), it, "", false)
            }
        }
    }
}
