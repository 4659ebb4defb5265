/*
 * Handles a picked date for a suffix text field. It writes the date into the field, stores the
 * field's text in the profile item and clears the layout's error, so choosing a date also
 * dismisses a prior validation message.
 */
package app.profile2

import app.util2.DatePickerHelper
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class SuffixDateListener(
    private val suffixField: HDSSuffixTextField,
    private val item: UserProfileFieldsItem?,
    private val inputLayout: HDSLeftIconTextInputLayout
) : DatePickerHelper.DatePickedCallback {

    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val dayStr = if (year < 10) "0$year" else "$year"
        // The month arrives zero-based, so it is shifted by one and zero-padded: month 0 gives
        // "01" and month 11 gives "12".
        val monthStr = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        suffixField.setText("$dayStr/$monthStr/$day")
        // Reads back from the field rather than reusing the built string, so the item holds what
        // the field shows after setText; a null item is skipped.
        item?.fieldValue = suffixField.text.toString()
        inputLayout.error = ""
    }
}
