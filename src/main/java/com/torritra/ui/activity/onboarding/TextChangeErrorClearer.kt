/*
 * Hides the field's error view whenever its text changes, so a validation message disappears once
 * typing starts. With a null item or no error view, it does nothing.
 */
package com.torritra.ui.activity.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

class TextChangeErrorClearer(private val item: UserProfileFieldsItem?) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        item?.errorView?.visibility = View.GONE
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
