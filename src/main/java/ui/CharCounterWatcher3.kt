/*
 * Shows how many of thirty characters remain in the chat message field, recomputed on every text
 * change.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class CharCounterWatcher3(val fragment: ChatInputFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Length comes from the field, not s; 35 characters yield -5, since nothing clamps the
        // result.
        val remaining = 30 - fragment.binding.messageText.length()
        fragment.binding.charCountText.text = AppHelper.instance!!.formatInt(remaining)
    }
    override fun afterTextChanged(s: Editable?) {}
}
