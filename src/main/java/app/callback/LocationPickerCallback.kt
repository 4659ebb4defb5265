/*
 * Gives a listener one method per location level, so a picker can report a city, state, country or
 * region, each with its own non-null item type.
 */
package app.callback

import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.RegionsItem

interface LocationPickerCallback {
    fun onCitySelected(item: CitiesItem)
    fun onStateSelected(item: CountryStateItem)
    fun onCountrySelected(item: Country)
    fun onRegionSelected(item: RegionsItem)
}
