/*
 * Shows the text area's current length as a suffix such as 42/100, redrawn on each text change;
 * the other two callbacks are empty.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FormLayoutBinding
import com.torritra.ui.activity.ControlsCheckActivity

class CharCountWatcher(private val activity: ControlsCheckActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This cast throws unless the activity's mBinding is a FormLayoutBinding.
        val formLayoutBinding = activity.mBinding as FormLayoutBinding
        formLayoutBinding.textAreaField.setSuffix(
            "${s?.length}/100",
            10F
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
