/*
 * Applies a dropdown pick: the chosen item's text becomes the input field's prefix (empty if
 * missing) and the shared popup is closed.
 */
package app.videoselection

import app.callback.CountryDropdownCallback
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

class DropdownItemSelectedListener(private val fragment:VideoSelectionDialog) :
    CountryDropdownCallback {
    override fun onCountryDropdownSelected(model: DropdownModel?, country: Country?) {

        fragment.binding.inputField.updatePrefix(model?.dropdownItem?:"")
        fragment.popupWindow?.dismiss()
    }
}
