package adapters

import android.text.Editable
import android.text.TextWatcher
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.theme.views.CustomThemeEditText
import app.util2.AppHelper

class CaptionTextWatcher(
    val editText: CustomThemeEditText,
    val counterView: HDSCaptionTextView?,
    val submitButton: HDSCustomThemeButton?
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // No implementation needed
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counts what the view holds, so 120 entered characters shows 180 remaining.
        val enteredCharacters = editText.length()
        // 300 is the maximum number of characters allowed
        val remainingChars = 300 - enteredCharacters

        // Update the character counter
        counterView?.text = AppHelper.formatInt(remainingChars)

        // Enable or disable the submit button based on the entered characters
        when {
            // Only length matters, so whitespace-only text still enables submit.
            enteredCharacters > 0 -> submitButton?.applyEnabledState(true)
            else -> submitButton?.applyEnabledState(false)
        }
    }
}
