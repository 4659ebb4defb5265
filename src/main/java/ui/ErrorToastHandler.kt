/*
 * Shows the generic something-went-wrong toast over the poll fragment's window; the Boolean
 * argument is never read, so true and false produce the same toast.
 */
package ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R

class ErrorToastHandler(private val fragment: PollFragment) : (Boolean) -> Unit {
    override fun invoke(hasError: Boolean) {
        AppHelper.showToastMessage(
            fragment.requireActivity(),
            fragment.requireActivity().getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
