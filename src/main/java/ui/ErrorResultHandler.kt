/*
 * Callback for a nullable Error that marks the fragment's speakers as loaded and shows any error.
 */
package ui

import com.torritra.models.error.Error
import app.util2.AppHelper

class ErrorResultHandler(private val fragment: SessionViewPagerFragment) : Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        // Stops once the fragment is no longer added, before requireActivity() is reached.
        if (!fragment.isAdded) return
        // Set whether or not an error arrived.
        fragment.speakersLoaded = true
        if (error != null) {
            AppHelper.showErrorMessage(fragment.requireActivity(), error, "", false)
        }
    }
}
