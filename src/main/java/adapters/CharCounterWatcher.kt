/*
 * Keeps a TextView showing how many characters are left out of 30 in an EditText, recomputed from
 * the field's full length after each change. Typing past 30 gives a negative count.
 */
package adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.util2.AppHelper

class CharCounterWatcher(text: EditText, view: TextView) : TextWatcher {

    private val input: EditText = text
    private val counterView: TextView = view

    /**
     * The count comes from input.length(), not from p0. For example, 12 characters show 18.
     */
    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        // remaining characters out of 30
        AppHelper.formatInt(
            AppHelper.instance,
            30 - input.length()).let { counterView.setText(it) }

    }

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
