/*
 * Stops the list's shimmer placeholder on any error callback and, when an Error is present, shows
 * it through AppHelper.showError.
 */
package app.chat.conversation

import com.torritra.models.error.Error
import app.util2.AppHelper

internal class ErrorHandler(private val fragment: ChatConversationFragment) : (Error?) -> Unit {
    override fun invoke(it: Error?) {
        fragment.fragmentBinding.shimmerList.hideShimmerAdapter()
        if (it != null) {
            AppHelper.showError(fragment.requireActivity(), it, "")
        }
    }
}
