/*
 * Copies the picked country's dial code into WeldeTecInfoFragment's prefix field, or sets an empty
 * prefix when either is null, then closes that fragment's popup.
 */
package app.weldetec

import app.callback.CountryDropdownCallback
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

class CountryDialCodeSelector(private val fragment: WeldeTecInfoFragment) : CountryDropdownCallback {
    override fun onCountryDropdownSelected(dropdownModel: DropdownModel?, country: Country?) {
        fragment.binding.prefixField.updatePrefix(country?.dialCode ?: "")
        fragment.popupWindow?.dismiss()
    }
}
