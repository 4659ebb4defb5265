/*
 * Keeps the button-label field's suffix showing how many of its 20 characters remain, reading the
 * length from the fragment's binding on each text change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class ButtonLabelLengthWatcher(private val fragment: CustomCtaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val maxLength = 20
        // For example, 7 characters give 20 - 7 = 13; CustomCtaFragment's 20-character
        // LengthFilter keeps this from going negative.
        val remainingCharacters = maxLength - fragment.binding.edtButtonLabel.length()
        fragment.binding.edtButtonLabel.setSuffix(
                AppHelper.formatInt(
                        remainingCharacters
                )
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
