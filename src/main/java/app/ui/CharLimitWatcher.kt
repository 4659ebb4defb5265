/*
 * Counts down the meeting message field's remaining characters on every edit.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

/** Shows, as the meeting message field's suffix, how many of its 300 characters are left. */
class CharLimitWatcher(private val sheet: ScheduleMeetingBottomSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Remaining is 300 minus the length, with a null text counted as 0. For example, 45
        // characters show 255; past 300 the number goes negative.
        sheet.layoutBottomSheetBinding.answerField.setSuffix((300 - (s?.length ?: 0)).toString(), 10.0F)
    }

    override fun afterTextChanged(s: Editable?) {}
}
