/*
 * A TextWatcher that rewrites the note field's counter suffix on every change, formatted through
 * AppHelper at size 10.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppHelper

/**
 * The note field's counter: its suffix shows the characters typed, or the 300 allowed while it is
 * empty, as the note sheet sets it when it opens.
 */
class CharCountWatcher(private val host: ContentHost) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val textArea = host.layoutBottomSheetBinding.textArea
        // Reads the field's own length rather than s. For example, 12 typed characters show 12,
        // and clearing the field shows 300.
        val length = textArea.length()
        textArea.setSuffix(AppHelper.instance.formatInt(if (length > 0) length else 300), 10.0f)
    }

    override fun afterTextChanged(s: Editable?) {}
}
