/*
 * Handles a failed call by dismissing progress, showing the error with its message (or an empty
 * string), then calling updateInternetState with an empty string.
 */
package app.onboarding

import com.torritra.models.error.Error
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.util2.AppHelper

class ErrorCallback(private val activity: OnBoardingActivity) : (Error?) -> Unit {
    override fun invoke(it: Error?) {

        activity.dismissProgress()
        AppHelper.instance.showError(activity, it,it?.message ?: "")

        activity.updateInternetState("")
    }
}
