package app.callback

import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

/**
 * Delivers the chosen dropdown entry together with the country it maps to.
 */
interface CountryDropdownCallback {
    fun onCountryDropdownSelected(item: DropdownModel?, country: Country?)
}
