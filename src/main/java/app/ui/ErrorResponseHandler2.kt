/*
 * Handles a failed request for LoungeJoinSheet: shows the error message when one is given, then
 * dismisses the sheet in every case.
 */
package app.ui

import com.torritra.models.error.Error
import app.util2.AppHelper

class ErrorResponseHandler2(private val sheet: LoungeJoinSheet) : (Error?) -> Unit {
    override fun invoke(it: Error?) {
        sheet.layoutBottomSheetBinding.statusView.f(true)
                if (it != null) {
                    AppHelper.showErrorMessage(sheet.requireActivity(), it, "", false)
                }
                sheet.dismiss()

        }
}
