/*
 * Shows how many of the description's 1000 characters remain as its suffix, read from
 * CustomCtaFragment's binding on each change, with commas removed from the formatted number.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class DescriptionLengthWatcher(private val fragment: CustomCtaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val maxLength = 1000
        // For example, 250 characters leave 1000 - 250 = 750.
        val remainingCharacters = maxLength - fragment.binding.edtDescription.length()
        fragment.binding.edtDescription.setSuffix(
            AppHelper.formatInt(
                remainingCharacters
            ).replace(",", "")
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
