/*
 * Keeps PollFragment's captionText3 showing how many of the 200 characters remain in
 * secondEditText, recomputed on every text change.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class CharCounterWatcher(private val fragment: PollFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing 15 characters gives 185, which AppHelper.formatInt formats for display.
        val charCounter: String = getCharCount().toString()
        fragment.getBinding().captionText3.text =
            AppHelper.instance.formatInt(amount = charCounter.toInt())
    }

    override fun afterTextChanged(s: Editable?) { }

    // Remaining characters out of a 200-character limit
    private fun getCharCount(): Int {
        return 200 - fragment.getBinding().secondEditText.length()
    }
}
