/*
 * Passes each finished edit of the search field to the filter of whichever list the language and
 * timezone sheet is showing. The sheet's currentScreen picks the adapter. Any other screen ignores
 * the text.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import adapters.LanguageAdapter
import adapters.TimezoneAdapter
import com.torritra.ui.fragmentdialog.LanguageTimeZoneScreen

class SearchTextWatcher2(
    private val owner: LanguageTimezoneBottomSheet,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The screen is checked on every edit, so switching lists mid-typing sends the next
        // keystroke to the newly shown adapter.
        when (owner.currentScreen) {
            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN -> {
                val adapter: LanguageAdapter? = owner.languageAdapter
                // Android's Filter runs asynchronously, so the list updates some time after this
                // call. A null adapter makes the edit do nothing.
                adapter?.getFilter()?.filter(s.toString())
            }

            LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN -> {
                val adapter: TimezoneAdapter? = owner.timezoneAdapter
                adapter?.getFilter()?.filter(s.toString())
            }

            else -> {}
        }
    }
}
