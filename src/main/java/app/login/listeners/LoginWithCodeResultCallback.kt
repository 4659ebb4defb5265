/*
 * Handles a login-with-code result for LoginWithCodeActivity. On error it restarts the resend
 * timer and reports the error. On success, the activity's isCodeRequested flag decides whether
 * this answered a code request, which shows the server message, or a code check, which opens the
 * set-password screen.
 */
package app.login.listeners

import android.view.ViewGroup
import android.widget.Toast
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity

class LoginWithCodeResultCallback(private val activity: LoginWithCodeActivity) : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        val error = response.error
        if (error != null) {
            activity.startResendTimer()
            // A 401 always goes to showError. Other codes show the server message as a
            // three-second toast and fall back to showError when that message is null or empty.
            if (error.code != "401") {
                val message = error.message
                if (!message.isNullOrEmpty()) {
                    AppHelper.showToastDefault(
                        activity,
                        message,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                } else {
                    AppHelper.showError(activity, error, "")
                }
            } else {
                AppHelper.showError(activity, error, "")
            }
        } else {
            if (activity.isCodeRequested) {
                // Clearing the flag makes the next successful response count as a code check.
                activity.isCodeRequested = false
                val message = response.success?.message.orEmpty()
                if (message.isNotEmpty()) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            } else {
                SetPasswordNavigator(activity).openSetPassword()
            }
        }
    }
}
