/*
 * Toasts a login error's code plus a generic failure text for 3000 ms, passing showToastMessage an
 * extra true argument, then disables the login button even when the error is null.
 */
package app.login.listeners

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.error.Error
import com.torritra.ui.activity.login.LoginActivity

class LoginErrorToastHandler(
    private val activity: LoginActivity
) : Function1<Error?, Unit> {

    override fun invoke(p1: Error?) {
        if (p1 != null) {
            val errorMessage: String = activity.getString(R.string.ERROR_CODE) + p1.code + " : " +
                    activity.getString(R.string.SOMETHING_WENT_WRONG)
            AppHelper.showToastMessage(
                activity, errorMessage, activity.window.decorView as ViewGroup, 3000,
                true
            )
        }
        activity.setLoginButtonEnabled(btnEnabled = false)
    }
}
