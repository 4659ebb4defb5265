/*
 * Runs when web settings come back. It saves the chosen language and the timezone's name and
 * description through AppHelper, then calls sendOnboardingComplete.
 */
package app.onboarding

import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.util2.AppHelper

class TimezoneUpdateAction(
    private val activity: OnBoardingActivity,
) : (WebSettings?) -> Unit {
    override fun invoke(it: WebSettings?) {
        // Null selections are passed on as null values.
        AppHelper.saveLanguageDefault(activity, activity.selectedLanguage2)
        AppHelper.saveTimeZone(
            activity,
            activity.selectedTimezone?.name,
            activity.selectedTimezone?.description,
        )
        activity.sendOnboardingComplete()
    }
}
