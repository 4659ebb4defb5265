/*
 * Holds a login response and passes it to the activity only when the callback value equals
 * "SUCCESS"; "FAILED" and any other value do nothing.
 */
package app.login.listeners

import app.callback.ObjectCallback
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity

class LoginSuccessCallback(
    val activity: LoginWithCodeActivity,
    val response: LoginResponse
) : ObjectCallback {

    override fun onValueReceived(value: Any?) {
        when (value) {
            "SUCCESS" -> {

                activity.handleLoginResponse(response)
            } "FAILED" -> {

            }
        }
    }
}
