/*
 * Shows a non-null Error on the ReceptionFragment's activity through AppHelper.showErrorMessage
 * and ignores null.
 */
package ui

import com.torritra.models.error.Error
import app.util2.AppHelper

class ErrorHandler3(private val fragment: ReceptionFragment) : Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        if (error != null) {
            AppHelper.showErrorMessage(fragment.requireActivity(), error, "", false)
        }
    }
}
