/*
 * Keeps the text-area field's suffix showing how many of 30 characters remain, recomputing it on
 * every text change; the other two callbacks do nothing.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField

class CharCountWatcher(private val textField: HDSTextAreaTextField) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field's own length() rather than s, so 12 characters give suffix "18" and 35
        // give "-5".
        val remaining = 30 - textField.length()
        textField.setSuffix(remaining.toString(), 10.0f)
    }

    override fun afterTextChanged(s: Editable?) {}
}
