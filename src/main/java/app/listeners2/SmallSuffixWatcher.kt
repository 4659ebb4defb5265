/*
 * Writes the small suffix field's text length as its suffix on each change, so 7 typed characters
 * give 7/100; only onTextChanged has a body.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FormLayoutBinding
import com.torritra.ui.activity.ControlsCheckActivity

class SmallSuffixWatcher(private val activity: ControlsCheckActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // As in the text area watcher, this cast throws if mBinding is not a FormLayoutBinding.
        val formLayoutBinding = activity.mBinding as FormLayoutBinding
        // Shows the typed character count against the 100 character limit
        formLayoutBinding.suffixTextFieldSmall.setSuffix(
            "${s?.length}/100",
            10F
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
