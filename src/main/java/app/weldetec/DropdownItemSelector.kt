/*
 * When an entry is picked, sets AddVideoFragment's prefix to that entry's dropdownItem, or to an
 * empty prefix if there is none, then closes the fragment's popup.
 */
package app.weldetec

import app.callback.CountryDropdownCallback
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

class DropdownItemSelector(private val fragment: AddVideoFragment) : CountryDropdownCallback {
    override fun onCountryDropdownSelected(dropdownModel: DropdownModel?, country: Country?) {
        fragment.binding.prefixField.updatePrefix(dropdownModel?.dropdownItem ?: "")
        fragment.popupWindow?.dismiss()
    }
}
