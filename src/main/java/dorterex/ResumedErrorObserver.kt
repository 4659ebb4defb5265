/*
 * Passes a possibly null error to AppHelper.showError, but only while the fragment's view
 * lifecycle is RESUMED; in any other state the error is dropped.
 */
package dorterex

import androidx.lifecycle.Lifecycle
import app.util2.AppHelper
import com.torritra.models.error.Error

class ResumedErrorObserver(private val fragment: DorteRexFragment) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            AppHelper.showError(fragment.requireActivity(), error, "")
        }
    }
}
