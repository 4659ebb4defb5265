/*
 * On every text change, sets edtExhibitorName's suffix to the characters left out of 150; for
 * example, 40 typed shows 110.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class ExhibitorNameWatcher(private val profileFragment: WeldeTecInfoFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        val length = 150 - profileFragment.getBinding().edtExhibitorName.length()
        profileFragment.getBinding().edtExhibitorName.setSuffix(AppHelper.instance.formatInt(length))
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
