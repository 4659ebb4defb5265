/*
 * Toggles the small prefix text field on the controls-check screen: each drop-down click collapses
 * it if it reports expanded and expands it otherwise, so repeated clicks alternate.
 */
package app.listeners2

import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField
import com.torritra.ui.activity.ControlsCheckActivity

class ControlsCheckListener(private val activity: ControlsCheckActivity) :
    HDSPrefixTextField.PrefixSelectionListener {

    override fun onDropDownClick() {
        if (activity.mBinding.prefixTextFieldSmall.getIsExpanded()) {
            activity.mBinding.prefixTextFieldSmall.collapse()
        } else {
            activity.mBinding.prefixTextFieldSmall.setExpandedView()
        }
    }
}
