/*
 * Sets the currency field to the confirmDialog's item count followed by the SELECTED string, and
 * clears the field when the count is zero or confirmDialog is null.
 */
package app.onboarding

import com.torritra.geckocon24.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class SelectedCountUpdater(
    private val activity: OnBoardingActivity,
) : () -> Unit {
    override fun invoke() {
        if ((activity.confirmDialog?.getItemCount() ?: 0) > 0) {
            activity.binding.currencyField.setText("${activity.confirmDialog?.getItemCount()} ${activity.getString(R.string.SELECTED)}")
        } else {
            activity.binding.currencyField.setText("")
        }
    }
}
