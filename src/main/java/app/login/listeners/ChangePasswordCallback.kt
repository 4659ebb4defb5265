/*
 * Routes a received string to the activity: a fresh login code when it came from the
 * change-password screen, otherwise an OTP login; the string itself is never read.
 */
package app.login.listeners

import app.callback.SingleStringCallback
import com.torritra.ui.activity.login.LoginWithCodeActivity

class ChangePasswordCallback(
        val activity: LoginWithCodeActivity
) : SingleStringCallback {
    override fun onSingleStringReceived(value: String) {
        if (activity.cameFrom == "ChangePasswordActivity") {
            activity.requestLoginCode()
        } else {
            activity.sendOtpLogin()
        }
    }
}
