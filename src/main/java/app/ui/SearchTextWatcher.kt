/*
 * Filters a picker's list with the full search text after every edit, serving either
 * CountryPickerSheet or LocationPickerSheet. The secondary constructor sets context and leaves
 * sheet null. afterTextChanged checks context first and returns early, so each watcher drives
 * exactly one sheet.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(
    val sheet: CountryPickerSheet?
) : TextWatcher {
    /**
     * Set only by the secondary constructor. When it is non-null, the location sheet branch
     * handles every edit.
     */
    private var context: LocationPickerSheet? = null

    /**
     * Forwards search text to whichever adapter the location sheet created, in the same country,
     * region, city order that the Done button uses.
     */
    constructor(context: LocationPickerSheet) : this(null as CountryPickerSheet?) {
        this.context = context
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val context = context
        if (context != null) {
            // The first non-null adapter wins. Region is filtered only when there is no country
            // adapter, and city only when both are null.
            context.countryAdapter?.let {
                it.filter.filter(s.toString())
            }?:let{
                context.regionAdapter?.let {
                    it.filter.filter(s.toString())
                } ?: let{
                    context.cityAdapter?.let {
                        it.filter.filter(s.toString())
                    }
                }
            }
            return
        }
        // Both branches filter the country adapter. When the adapter is null, nothing is filtered.
        if (sheet?.countryAdapter == null) {
            sheet?.countryAdapter?.filter?.filter(s.toString())
        } else sheet.countryAdapter?.filter?.filter(s.toString())
    }
}
