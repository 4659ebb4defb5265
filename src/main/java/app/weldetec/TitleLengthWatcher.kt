/*
 * Shows how many of the title's 150 characters remain as its suffix, reading the length from
 * CustomCtaFragment's binding on every change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class TitleLengthWatcher(private val fragment: CustomCtaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val maxLength = 150
        // For example, 150 typed characters leave 0, which is the filter's limit.
        val remainingCharacters = maxLength - fragment.binding.edtTitle.length()
        fragment.binding.edtTitle.setSuffix(
            AppHelper.formatInt(
                remainingCharacters
            )
        )

    }

    override fun afterTextChanged(s: Editable?) {}
}
