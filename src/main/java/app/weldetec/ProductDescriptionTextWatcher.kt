/*
 * Shows how many of 1000 product-description characters remain, as a suffix on the description
 * field, refreshed on each text change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class ProductDescriptionTextWatcher(private val fragment:ProductImageAddFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Example: 250 characters typed gives 750; any commas from formatInt are removed below.
        var max = 1000 - (fragment.binding.descriptionField.length())
        fragment.binding.descriptionField.setSuffix(
            AppHelper.formatInt(max).replace(",",""))
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
