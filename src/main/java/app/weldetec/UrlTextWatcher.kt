/*
 * Shows a warning label on the holder fragment while the typed text is not a web URL, and hides it
 * otherwise.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import java.util.Locale

class UrlTextWatcher(private val holder: ProductImageAddFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val urlString = editable.toString()
        // The text is lowercased with Locale.ROOT before matching Patterns.WEB_URL; empty input
        // always hides the label instead of warning.
        if (urlString.isNotEmpty()
            && !Patterns.WEB_URL.matcher(urlString.lowercase(Locale.ROOT)).matches()
        ) {
            holder.binding.label.visibility = View.VISIBLE
        } else {
            holder.binding.label.visibility = View.GONE
        }
    }
}
