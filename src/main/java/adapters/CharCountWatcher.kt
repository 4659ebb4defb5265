/*
 * Updates a question row's remaining-character counter and close-button opacity on each edit. It
 * reads the length from the holder's input field, not from the callback arguments.
 */
package adapters

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

/**
 * Class for tracking character count in EditTexts
 */
class CharCountWatcher (private val holder: QnaAdapter.QuestionViewHolder)  : TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = holder.binding?.inputField?.length() ?: 0
        // For example, 120 typed characters show 180 left, and 320 would show -20.
        val charLeftCount = 300 - length
        holder.binding?.counterText?.text =
            AppHelper.formatInt(charLeftCount)
        if (length > 0) {
            holder.binding?.closeButton?.alpha = 1f
        } else {
            holder.binding?.closeButton?.alpha = 0.5f
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
