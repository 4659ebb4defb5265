/*
 * Marks the rooms fragment's filter as applied, then shows the given error, if any, through
 * AppHelper.
 */
package ui

import com.torritra.models.error.Error
import app.util2.AppHelper

/**
 * Shows the error of a failed filter request.
 */
class ErrorCallback(private val fragment: RoomsFragment) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        fragment.isFilterApplied = true
        // A null error only sets the flag.
        error?.let {
            AppHelper.showErrorMessage(
                fragment.requireActivity(),
                it,
                "",
                false
            )
        }
    }
}
