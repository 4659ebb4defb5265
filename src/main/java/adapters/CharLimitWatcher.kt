/*
 * Whenever editText changes, shows in counterView how many characters remain under a limit of 30.
 */
package adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.util2.AppHelper

class CharLimitWatcher(
    private val editText: EditText,
    private val counterView: TextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Reads the field's current length instead of s. For example, 12 characters leave 18, and
        // past 30 characters the count goes negative.
        val remaining = 30 - editText.length()
        counterView.text = AppHelper.formatInt(AppHelper.getInstance(), remaining)
    }

    override fun afterTextChanged(s: Editable?) {}
}
