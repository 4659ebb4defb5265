package app.ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda

/**
 * Handles a failed report submission. It re-enables the submit button so the user can retry, then
 * shows the error message, or a generic fallback, as a toast on the sheet's own dialog window.
 */
class ErrorSnackbarHandler(val fragment: AttendeeReportSheet): Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val data = result as Error?
        fragment.layoutBottomSheetBinding.submitButton.applyEnabledState(true)
        AppHelper.showToastDefault(
            fragment.requireActivity(),
            data?.message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.bottomSheet.window?.decorView as ViewGroup,
            3000
        )
    }
}
