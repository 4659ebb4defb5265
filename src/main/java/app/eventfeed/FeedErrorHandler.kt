/*
 * Shows a non-null Error through AppHelper only while the fragment is attached, passing an empty
 * string when the error has no message.
 */
package app.eventfeed

import app.util2.AppHelper
import com.torritra.models.error.Error

class FeedErrorHandler(
    private val fragment: EventFeedFragment
) : (Error?) -> Unit {

    override fun invoke(error: Error?) {
        if (!fragment.isAdded) return

        error?.let {
            if (fragment.isAdded) {
                AppHelper.instance.showError(fragment.requireActivity(), it, it.message ?: "")
            }
        }
    }
}
