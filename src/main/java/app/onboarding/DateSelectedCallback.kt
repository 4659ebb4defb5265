/*
 * Writes a picked date into one onboarding text field and copies the shown text into the field's
 * item.
 */
package app.onboarding

import app.util2.DatePickerHelper
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * An onboarding date field's pick: shown as dd/MM/yyyy in [field] and kept as the field's value.
 */
class DateSelectedCallback(
    private val field: HDSSuffixTextField,
    private val item: UserProfileFieldsItem?
) : DatePickerHelper.DatePickedCallback {

    // The picker's listener hands on the day, the zero-based month and the year, in that order.
    override fun onDatePicked(day: Int, month: Int, year: Int) {
        // The zero-based month is raised by one; day and month are padded to two digits and the
        // year is not.
        field.setText("%02d/%02d/%d".format(day, month + 1, year))
        // The value is read back from the field, so it always matches what is shown; a null item
        // keeps only the display.
        item?.fieldValue = field.text.toString()
    }
}
