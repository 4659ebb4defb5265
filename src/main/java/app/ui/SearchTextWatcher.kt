package app.ui

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(
    val sheet: CountryPickerSheet
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Runs after every edit and passes the whole current text to the adapter's filter. While the
     * adapter is null, the edit changes nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        if (sheet.countryAdapter == null) {
            sheet.countryAdapter?.filter?.filter(s.toString())
        } else sheet.countryAdapter?.filter?.filter(s.toString())
    }
}
