package ui

import app.util2.AppHelper
import com.torritra.models.error.Error

/**
 * Error callback for SessionViewPagerFragment.
 * Marks loading as finished and shows the error while the fragment is attached.
 */
class FragmentErrorHandler(
    private val caller: SessionViewPagerFragment
) : (Error?) -> Unit {

    override fun invoke(errorMessage: com.torritra.models.error.Error?) {
        // Skip when the fragment is no longer attached
        if (!caller.isAdded) return

        // Loading counts as finished even when the error is null, so the caller stops waiting
        // either way.
        caller.tracksLoaded = true

        // Show error message to user if present
        errorMessage?.let {
            // Called only after the isAdded check, so requireActivity does not throw here.
            AppHelper.showErrorMessage(caller.requireActivity(),errorMessage, "", false)
        }
    }
}
