/*
 * Shows a received Error with the EMAIL_NOT_SENT text through AppHelper.showErrorMessage; a null
 * error, or a fragment not attached to its activity, shows nothing.
 */
package app.mysession

import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.error.Error

class EmailErrorHandler(val fragment: CalendarSyncFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        var error = it as Error?
        if (fragment.isAdded && error != null) {
                AppHelper.showErrorMessage(
                    fragment.requireActivity(),
                    error,
                    fragment.getString(R.string.EMAIL_NOT_SENT),
                    true
                )
            }
    }
}
