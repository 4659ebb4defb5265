/*
 * Opens the provider dropdown under the dialog's input field as a popup list. The popup and its
 * adapter are built on the first click and stored on the dialog, so later clicks reuse them.
 */
package app.videoselection

import android.view.ViewGroup
import android.widget.PopupWindow
import adapters.DropdownAdapter
import app.databinding.CardRecyclerBinding
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField

class DropdownClickListener(private val fragment: VideoSelectionDialog):
    HDSPrefixTextField.PrefixSelectionListener {
    override fun onDropDownClick() {
        val binding = CardRecyclerBinding.inflate(fragment.layoutInflater)
        if (fragment.popupWindow == null) {
            fragment.popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            binding.recyclerView.adapter = DropdownAdapter(fragment.requireContext(),DropdownItemSelectedListener(fragment), fragment.dropdownItems)
        }

        // Shifted right by the _11sdp dimension and up one pixel from the field's bottom edge.
        fragment.popupWindow?.showAsDropDown(fragment.binding.inputField, fragment.resources.getDimension(R.dimen._11sdp).toInt(), -1)
    }

}
