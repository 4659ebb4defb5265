/*
 * Implements the function type (Error?) -> Unit, so it can serve directly as an observer lambda.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.models.error.Error

/** The note sheet's error stream: the server's message is shown while the sheet is attached. */
class ErrorResponseHandler(private val host: ContentHost) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        // isAdded is checked first because requireActivity throws once the sheet is detached.
        if (host.isAdded && error != null) {
            AppHelper.showErrorMessage(host.requireActivity(), error, "", false)
        }
    }
}
