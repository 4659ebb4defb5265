/*
 * Error callback that, while the fragment is attached, marks its feed loaded and shows any
 * non-null error through AppHelper.
 */
package ui

import app.util2.AppHelper
import com.torritra.models.error.Error

class AgendaErrorHandler(private val fragment: SessionViewPagerFragment) : (Error?) -> Unit {
    override fun invoke(it: Error?) {
        if (fragment.isAdded) {
            fragment.feedLoaded = true
            it?.let {
                AppHelper.getInstance().showErrorMessage(fragment.requireActivity(), it, "", false)
            }
        }
    }
}
