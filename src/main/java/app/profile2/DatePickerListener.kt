/*
 * Writes a picked date into a profile text field, copies the field's text into the profile item's
 * value and clears the layout's error. Picking a date therefore also dismisses any earlier
 * validation message on that field.
 */
package app.profile2

import app.util2.DatePickerHelper
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class DatePickerListener(
    private val textField: HDSTextAreaTextField,
    private val item: UserProfileFieldsItem?,
    private val inputLayout: HDSLeftIconTextInputLayout
) : DatePickerHelper.DatePickedCallback {

    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val dayStr = if (year < 10) "0$year" else "$year"
        // The month arrives zero-based, so it is shifted by one and zero-padded: month 0 gives
        // "01" and month 11 gives "12".
        val monthStr = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        textField.setText("$dayStr/$monthStr/$day")
        // Reads back from the field rather than reusing the built string, so the item stores
        // whatever the field holds after setText; a null item is skipped.
        item?.fieldValue = textField.text.toString()
        inputLayout.error = ""
    }
}
