/*
 * Shows how many of 150 product-title characters remain, as a suffix on ProductImageAddFragment's
 * third field, refreshed on each text change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class ProductTitleTextWatcher(private val fragment:ProductImageAddFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Example: 40 characters typed gives 110.
        var max = 150 - (fragment.binding.thirdField.length())
        fragment.binding.thirdField.setSuffix(
            AppHelper.formatInt(max))
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
