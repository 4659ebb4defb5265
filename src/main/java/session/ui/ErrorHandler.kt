/*
 * Shows an error to the user through AppHelper on the owning bottom sheet's activity; a null error
 * shows nothing.
 */
package session.ui

import app.util2.AppHelper
import com.torritra.models.error.Error

class ErrorHandler(
    private val fragment: AllSessionsBottomSheetFragment
) : Function1<Error?, Unit> {

    override fun invoke(error: Error?) {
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
