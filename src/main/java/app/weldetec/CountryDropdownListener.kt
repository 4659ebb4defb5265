/*
 * Shows the country dial-code dropdown under WeldeTecInfoFragment's prefixField when the prefix
 * drop-down is tapped. The PopupWindow is created on the first tap and stored on the fragment. It
 * uses a DropdownAdapter over fragment.countries, with CountryDialCodeSelector handling the
 * selection. Later taps reuse that window and only show it again. A new binding is inflated on
 * every tap, but only the first one becomes the popup's content.
 */
package app.weldetec

import android.view.ViewGroup
import android.widget.PopupWindow
import app.databinding.CardRecyclerBinding
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField
import adapters.DropdownAdapter

class CountryDropdownListener(private val fragment: WeldeTecInfoFragment) : HDSPrefixTextField.PrefixSelectionListener {

    override fun onDropDownClick() {
        val inflater = fragment.requireActivity().layoutInflater
        val binding = CardRecyclerBinding.inflate(inflater)

        // Check if popupWindow is null, then create and configure it
        if (fragment.popupWindow == null) {
            fragment.popupWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )

            val adapter = DropdownAdapter(
                fragment.requireContext(),
                CountryDialCodeSelector(fragment),
                  null,
                fragment.countries
            )

            binding.recyclerView.adapter = adapter
        }

        // Show the popup window if it's not null
        fragment.popupWindow?.showAsDropDown(fragment.binding.prefixField)
    }
}
