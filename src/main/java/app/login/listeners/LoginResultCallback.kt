/*
 * Completes a login once a value arrives: the string "SUCCESS" calls onLoginSuccess with the
 * stored response and autoLogin flag, while "FAILED" or any other value does nothing.
 */
package app.login.listeners

import app.callback.ObjectCallback
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginActivity

class LoginResultCallback(
    private val activity: LoginActivity,
    private val response: LoginResponse,
    private val autoLogin: Boolean
) : ObjectCallback {

    override fun onValueReceived(value: Any?) {
        when (value) {
            "SUCCESS" -> {
                activity.onLoginSuccess(response, autoLogin)
            }
            "FAILED" -> {
            }
        }
    }
}
