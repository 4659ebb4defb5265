/*
 * Drives the chat input's send button and counter suffix: any edit first enables the button, each
 * change sets the suffix to thirty minus the input length, and an emptied input disables the
 * button again.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

class SuffixTextWatcher(val fragment: ChatInputFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        AppHelper.setEnabledStyle(fragment.requireContext(), fragment.binding.sendButton, true)
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val remaining = 30 - fragment.binding.messageInput.length()
        // The suffix uses the field's own length, so 12 characters show 18.
        fragment.binding.messageInput.setSuffix(AppHelper.instance!!.formatInt(remaining), 10f)
    }
    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isEmpty()) {
            AppHelper.setEnabledStyle(fragment.requireContext(), fragment.binding.sendButton, false)
        }
    }
}
