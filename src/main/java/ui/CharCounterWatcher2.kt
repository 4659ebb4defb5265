/*
 * Counts down the characters left in the fragment's third edit text, recomputing 30 minus its
 * current length on every change and writing the result to themeText.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class CharCounterWatcher2(private val fragment: ChatInputFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = fragment.binding.thirdEditText.length()
        // Goes negative past 30 characters, e.g. 34 characters gives -4.
        val remainingLength = 30 - length
        fragment.binding.themeText.text = AppHelper.instance.formatInt(remainingLength)
    }

    override fun afterTextChanged(s: Editable?) {}
}
