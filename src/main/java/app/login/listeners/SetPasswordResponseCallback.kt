/*
 * Handles the set-password result. On success, a screen opened from ChangePasswordActivity just
 * returns RESULT_OK and closes. Otherwise the access token is saved, the user is marked as logged
 * in and MainActivity opens. On error, a toast shows the message from CommonHelpers, and loading
 * is turned off in every case.
 */
package app.login.listeners

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity

class SetPasswordResponseCallback(private val activity: SetPasswordActivity) : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            if (activity.cameFrom == "ChangePasswordActivity") {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                // This throws if the data is non-null but not a LoginResponse, or if it is null.
                val loginViewModel = (response.success?.data as LoginResponse?)!!
                AppPrefs.getInstance(activity)!!.putString("AccessToken", loginViewModel.accessToken)
                AppPrefs.getInstance(activity)!!.putBoolean("IsLoggedIn", true)
                // The activity's own intent is returned with RESULT_OK before MainActivity starts
                // and this activity finishes.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                Intent(activity.applicationContext, MainActivity::class.java).apply {
                    activity.startActivity(this)
                }
                activity.finish()
            }
        } else {
            val errorMsg = CommonHelpers.getErrorMessage(response)
            AppHelper.showToastDefault(activity, errorMsg, activity.window.decorView as ViewGroup, 3000)
        }

        activity.setLoading(false)
    }
}
