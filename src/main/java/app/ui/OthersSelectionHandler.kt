/*
 * Reacts to a reason chosen in an AttendeeReportSheet: the OTHERS option reveals the free-text
 * input and re-checks the submit state, while any other value hides the input and enables submit.
 */
package app.ui

import android.view.View
import com.torritra.geckocon24.R

class OthersSelectionHandler(private val fragment: AttendeeReportSheet) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        if (selectedValue == fragment.getString(R.string.OTHERS)) {
            fragment.layoutBottomSheetBinding.inputLayout.visibility = View.VISIBLE
            fragment.updateSubmitState()
        } else {
            fragment.layoutBottomSheetBinding.inputLayout.visibility = View.GONE
            fragment.submitEnabled(true)
        }
    }
}
