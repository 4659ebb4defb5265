/*
 * Copies checkbox changes from the IndustryAdapter into the interests list of
 * profileSettingResponse: a check adds the item and an uncheck removes it. Nothing changes while
 * the response or its list is null.
 */
package app.onboarding

import adapters.IndustryAdapter
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class InterestsChangeListener(
    private val activity: OnBoardingActivity,
) : IndustryAdapter.OnItemSelectedListener {
    override fun onItemSelected(
        data: String,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            activity.profileSettingResponse?.intrests?.add(data)
        } else {
            activity.profileSettingResponse?.intrests?.remove(data)
        }
    }
}
