package app.ui

import android.text.Editable
import android.text.TextWatcher
import region.picker.CityListAdapter.CityFilter
import region.picker.CountryStateListAdapter.CountryStateFilter
import region.picker.RegionAdapter.RegionFilter

/**
 * Forwards search text to whichever adapter the sheet created, in the same country, region, city
 * order that the Done button uses.
 */
class SearchTextWatcher(private val context: LocationPickerSheet) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only the first adapter that is not null is filtered, and null text is filtered as the
        // string "null".
        context.countryAdapter?.let {
            CountryStateFilter(it).filter(s.toString())
        }?:let{
            context.regionAdapter?.let {
                RegionFilter(it).filter(s.toString())
            } ?: let{
                context.cityAdapter?.let {
                    CityFilter(it).filter(s.toString())
                }
            }
        }


    }
}
