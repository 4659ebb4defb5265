/*
 * Refreshes the looking-for input with the looking-for adapter's item count followed by the
 * localized SELECTED text; for example, three items give "3 " plus that text. With zero items or
 * no adapter, the field is cleared.
 */
package app.profile2

import com.torritra.geckocon24.R

class SelectedCountUpdater(private val fragment: LookingForFragment) : Function0<Unit> {

    override fun invoke() {
        if ((fragment.lookingForAdapter?.itemCount ?: 0) > 0) {
            fragment.binding.lookingForInput.setText(
                "${fragment.lookingForAdapter?.itemCount} ${fragment.requireActivity().getString(R.string.SELECTED)}")
        } else {
            fragment.binding.lookingForInput.setText("")
        }
    }
}
