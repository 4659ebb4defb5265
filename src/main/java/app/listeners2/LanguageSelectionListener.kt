/*
 * Adapts an untyped value callback into a typed Language callback.
 */
package app.listeners2

import app.callback.ObjectCallback
import com.torritra.models.onboarding.Language

class LanguageSelectionListener(private val listener: (Language?) -> Unit) : ObjectCallback {

    override fun onValueReceived(value: Any?) {
        // A null value passes through, while any other type throws ClassCastException.
        val selectedLanguage = value as Language?
        listener.invoke(selectedLanguage)
    }

}
