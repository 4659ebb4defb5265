/*
 * Shows a non-null error on the session sheet's activity with isServerError set to false; a null
 * error is ignored.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda

class SessionErrorHandler(private val owner: SessionDetailBottomSheet): Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(err: Error?) {
        if (err != null) {
            AppHelper.instance.showErrorMessage(owner.requireActivity(), err, "",
                isServerError = false
            )
        }
    }
}
