/*
 * Handles the report submission response. It shows the success message as a 3000 ms toast over the
 * bottom sheet's window, re-enables the submit button, and then closes the sheet.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse

class TagsDialogResultHandler(
    private val owner: AttendeeReportSheet,
) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        AppHelper.instance.showToastDefault(
            activity = owner.requireActivity(),
            message = response.success?.message ?: "",
            viewGroup = owner.getBottomSheet().getWindow()?.getDecorView() as ViewGroup,
            3000
        )
        owner.layoutBottomSheetBinding.submitButton.applyEnabledState(true)
        val handler = Handler(Looper.getMainLooper())
        // Dismissal is posted to the main looper 1000 ms later, so the sheet closes while the
        // toast is still showing.
        handler.postDelayed({ owner.dismiss() }, 1000)
    }
}
