/*
 * Passes a non-null error to AppHelper.showError with an empty string, and does nothing for null
 * or once the profile sheet is no longer added.
 */
package app.belvavia

import app.util2.AppHelper
import com.torritra.models.error.Error

internal class ShowErrorDialogCallback(private val fragment: DorteRexProfileSheet) :
    Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        with(fragment) {
            if (!isAdded) return
            error?.apply {
                AppHelper.instance.showError(requireActivity(), error, "")
            }
        }
    }
}
