/*
 * Shows how many of 500 address characters remain, as a suffix on the fragment's address field,
 * updated on each text change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class AddressTextWatcher(private val fragment:WeldeTecInfoFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Example: 120 characters typed gives 380.
        var max = 500 - (fragment.binding.edtAddress.length())
        fragment.binding.edtAddress.setSuffix(
            AppHelper.formatInt(max))
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
