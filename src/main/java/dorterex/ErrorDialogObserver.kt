/*
 * Shows each emitted error through AppHelper only while the fragment's view lifecycle is RESUMED;
 * errors that arrive in any other state are dropped.
 */
package dorterex

import androidx.lifecycle.Lifecycle
import app.util2.AppHelper
import com.torritra.models.error.Error

class ErrorDialogObserver(private val fragment: DorteRexFragment) : (Error) -> Unit {
    override fun invoke(error: Error) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            AppHelper.showError(fragment.requireActivity(), error, "")
        }
    }
}
