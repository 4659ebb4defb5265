/*
 * Shows the input box while the message field holds non-blank text. It hides the box when the
 * field is empty or only whitespace, unless a GIF is selected in gifView; in that case the box
 * keeps its current visibility.
 */
package app.chat.conversation

import android.text.Editable
import android.text.TextWatcher
import android.view.View

internal class SendButtonTextWatcher(private val fragment: ChatConversationFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s!!.isNotEmpty()) {
            // The field's own text is trimmed, so input made only of spaces counts as empty.
            if (fragment.fragmentBinding.includedFooter.edtMessage.text.toString().trim().isNotEmpty()) {
                fragment.fragmentBinding.includedFooter.inputBox.visibility = View.VISIBLE
            } else {
                if (fragment.fragmentBinding.gifView.media == null) {
                    fragment.fragmentBinding.includedFooter.inputBox.visibility = View.GONE
                }
            }
        } else {
            if (fragment.fragmentBinding.gifView.media == null) {
                fragment.fragmentBinding.includedFooter.inputBox.visibility = View.GONE
            }
        }
    }
}
