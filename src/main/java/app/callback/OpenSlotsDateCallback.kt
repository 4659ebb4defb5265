/*
 * Reports a nullable open-slots date with a flag saying whether it is selected.
 */
package app.callback

import com.torritra.models.MeetingOpenSlotsDate

interface OpenSlotsDateCallback {
    fun onSlotsDateSelected(date: MeetingOpenSlotsDate?, isSelected: Boolean)
}
