/*
 * Shows how many of 4000 exhibitor-description characters remain, as a suffix on that field,
 * refreshed on each text change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class ExhibitorDescriptionTextWatcher(private val fragment:WeldeTecInfoFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        var max = 4000 - (fragment.binding.edtExhibitorDescription.length())
        // Any commas in formatInt's output are removed before display.
        fragment.binding.edtExhibitorDescription.setSuffix(
            AppHelper.formatInt(max).replace(",",""))
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
