/*
 * Passes a successful login response's data, which may be null, to handleLoginResponse with false
 * as its second argument, or toasts the error message for 3000 ms; either way the login button is
 * then disabled.
 */
package app.login.listeners

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginActivity

class LoginResponseHandler(
    private val activity: LoginActivity
) : Function1<CommonResponse<*>, Unit> {

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            val loginResponse: LoginResponse? = response.success?.data as LoginResponse?
            activity.handleLoginResponse(loginResponse, false)
        } else {
            // A null error message falls back to the SOMETHING_WENT_WRONG string.
            val message: String = response.error!!.message
                ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
            AppHelper.showToastMessage(
                activity, message, activity.window.decorView as ViewGroup, 3000
            )
        }
        activity.setLoginButtonEnabled(btnEnabled = false)
    }
}
