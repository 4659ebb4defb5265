/*
 * Passes a non-null error to the error-message helper in the list fragment's activity, with an
 * empty string and false; a null error is ignored.
 */
package session.ui

import app.util2.AppHelper
import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda

class ErrorDialogHandlerAlt(
    private val host: SessionListFragment
) : Lambda<Unit>(1), Function1<Error?, Unit> {

    override fun invoke(error: Error?) {
        error?.let {
            AppHelper.showErrorMessage(
                host.requireActivity(),
                error = it,
                "",
                false
            )
        }
    }
}
