/*
 * On every text change, sets the suffix of ProductImageAddFragment's firstField to the characters
 * left out of 50; for example, 12 typed shows 38.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class ButtonLabelWatcher(private val buttonFragment: ProductImageAddFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        val length = 50 - buttonFragment.binding.firstField.length()
        buttonFragment.binding.firstField.setSuffix(AppHelper.instance.formatInt(length))
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
