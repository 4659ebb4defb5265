package app.callback

import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

/**
 * Delivers the chosen dropdown entry together with the country it maps to.
 */
interface CountryDropdownCallback {
    fun onCountryDropdownSelected(item: DropdownModel?, country: Country?)

    /** The name the dropdown row's click listener calls it by. */
    fun onItemSelected(item: DropdownModel?, country: Country?) = onCountryDropdownSelected(item, country)
}
