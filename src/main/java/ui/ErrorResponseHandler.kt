/*
 * Sets the lounge fragment's filtering flag on every call, then shows an error message only when
 * the error is non-null.
 */
package ui

import app.util2.AppHelper
import com.torritra.models.error.Error

class ErrorResponseHandler(private val fragment: LoungeFragment) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        fragment.isFiltering = true
        error?.let {
            AppHelper.showErrorMessage(fragment.requireActivity(), it, "", false)
        }
    }
}
