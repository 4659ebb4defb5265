/*
 * Sets the location field's label from the cameraLauncher's item count: a positive count shows the
 * count followed by the SELECTED string, while zero or a null launcher shows the INDUSTRY string.
 */
package app.onboarding

import com.torritra.geckocon24.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class IndustryLabelUpdater(
    private val activity: OnBoardingActivity,
) : () -> Unit {
    override fun invoke() {
        if ((activity.cameraLauncher?.getItemCount() ?: 0) > 0) {
            activity.binding.locationField.setText("${activity.cameraLauncher?.getItemCount()} ${activity.getString(R.string.SELECTED)}")
        } else {
            activity.binding.locationField.setText(activity.getString(R.string.INDUSTRY))
        }
    }
}
