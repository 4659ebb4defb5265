/*
 * Shows how many of 150 characters remain as the suffix of AddVideoFragment's caption field,
 * reading that field's length from the fragment's binding after every text change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class CaptionLengthWatcher(private val fragment: AddVideoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val maxLength = 150
        // For example, 40 typed characters leave 150 - 40 = 110.
        val remainingCharacters = maxLength - fragment.binding.suffixField.length()
        fragment.binding.suffixField.setSuffix(
                AppHelper.formatInt(
                        remainingCharacters
                )
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
