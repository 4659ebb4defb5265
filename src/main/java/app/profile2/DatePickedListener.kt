package app.profile2

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import app.util2.DatePickerHelper

/**
 * Date picker callback for form date fields.
 * 
 * Handles date selection events and:
 * - Formats the selected date as DD/MM/YYYY with leading zeros
 * - Updates the associated input field with the formatted date
 * - Stores the date value in the corresponding UserProfileFieldsItem
 * 
 * The listener updates both the UI field and the underlying data model.
 *
 * @property field The suffix text field to update with selected date
 * @property item The UserProfileFieldsItem to store the date value
 * @property id The field identifier in the group value array
 * @property teamId The team identifier which scopes the field
 */
internal class DatePickedListener(
    private val field: HDSSuffixTextField,
    private val item: UserProfileFieldsItem?,
    private val id: String,
    private val teamId: Int
) : DatePickerHelper.DatePickedCallback {
    
    override fun onDatePicked(day: Int, month: Int, year: Int) {
        // Pads to two digits, e.g. day 5 and month 0 with year 2023 give "05/01/2023".
        val dayStr = if (day < 10) "0${day}" else "${day}"
        // The month received is zero-based, so one is added before padding.
        val monthStr = if ((month+1) < 10) "0${(month+1)}" else "${(month+1)}"
        val date = "${dayStr}/${monthStr}/${year}"
        field.setText(date)
        
        item?.groupValueArray?.let { gva ->
            val found = gva.find { it?.id == this.id && it?.team == this.teamId }
            // The existing entry is updated in place; a new one is appended only when none
            // matches.
            found?.apply {
                fieldValue = date
            } ?: gva.add(
                GroupValueItem(
                    id = this.id,
                    team = this.teamId,
                    fieldValue = date
                )
            )
        }
    }
}
