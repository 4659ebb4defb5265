/*
 * On every edit, shows how many of the 250 allowed characters remain in the message field.
 */
package app.chat.conversation

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

internal class CharCounterTextWatcher(private val fragment: ChatConversationFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Remaining characters out of the 250 allowed per message
        val data = 250 - fragment.fragmentBinding.includedFooter.edtMessage.length()
        // The count comes from the field's current length rather than from s, so 30 typed
        // characters show 220, formatted by AppHelper.formatInt.
        fragment.fragmentBinding.includedFooter.textMessage1.text = AppHelper.formatInt(data)
    }
}
