/*
 * Fills the activity's price field with the loading dialog's item count, followed by the SELECTED
 * string. For example, a count of 3 gives "3 " plus that string. A null dialog or a count of zero
 * clears the field.
 */
package app.onboarding

import com.torritra.geckocon24.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class SelectedCountUpdater2(private val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        val selectedCount = activity.loadingDialog?.itemCount ?: 0
        if (selectedCount > 0) {
            activity.binding.priceField.setText("${activity.loadingDialog
                ?.itemCount
            } ${activity.getString(R.string.SELECTED)}")
        } else {
            activity.binding.priceField.setText("")
        }
    }
}
