/*
 * Shows a generic "something went wrong" message for any Error it is given, ignoring the error's
 * own contents, inside the profile bottom sheet's window for 3000 ms.
 */
package app.ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.error.Error

class ErrorSnackbarHandler2(val fragment: TalsaRiaDelegateProfileBottomSheet) : (Error) -> Unit {
    override fun invoke(error: Error) {
        val activity = fragment.requireActivity()
        val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
        val rootView = fragment.bottomSheet.window?.decorView as ViewGroup
        AppHelper.showToastDefault(activity, message, rootView, 3000)
    }
}
