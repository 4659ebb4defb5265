/*
 * After every edit, edtOther's suffix shows 100 minus its current length, and once the change is
 * applied the sheet re-evaluates its submit state.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class CharLimitWatcher2(val bottomSheet: AttendeeReportSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = bottomSheet.layoutBottomSheetBinding.edtOther.length()
        // For example, 37 characters give 63, and more than 100 characters give a negative number.
        bottomSheet.layoutBottomSheetBinding.edtOther.setSuffix(AppHelper.formatInt(100 - length), 10f)
    }

    override fun afterTextChanged(s: Editable?) {
        bottomSheet.updateSubmitState()
    }

}
