/*
 * Opens a dropdown under the fragment's prefix field that lists its dropdownItems; a pick goes to
 * DropdownItemSelector, which sets the prefix and dismisses this popup.
 */
package app.weldetec

import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import app.databinding.CardRecyclerBinding
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField
import adapters.DropdownAdapter

class CountryDropdownListener2(private val fragment: AddVideoFragment) : HDSPrefixTextField.PrefixSelectionListener {
  override fun onDropDownClick() {
    val mainPopUpView: CardRecyclerBinding =
      CardRecyclerBinding.inflate(fragment.requireActivity().layoutInflater)
    // The popup and its adapter are built on the first click only and kept on the fragment, so
    // later clicks show that same list again.
    if (fragment.popupWindow == null) {
      fragment.popupWindow = PopupWindow((mainPopUpView.root), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
      mainPopUpView.recyclerView.adapter =
        DropdownAdapter(fragment.requireContext(), DropdownItemSelector(fragment), fragment.dropdownItems)
    }
    // Shifted right by the _11sdp dimension and up by one pixel.
    fragment.popupWindow?.showAsDropDown(
      fragment.binding.prefixField, fragment.resources.getDimension(R.dimen._11sdp).toInt(), -1
    )
  }
}
