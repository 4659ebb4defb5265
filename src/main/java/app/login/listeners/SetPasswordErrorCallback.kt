/*
 * Shows a non-null error through AppHelper.showError on the set-password screen; a null error is
 * ignored.
 */
package app.login.listeners

import com.torritra.models.error.Error
import com.torritra.ui.activity.login.SetPasswordActivity
import app.util2.AppHelper

class SetPasswordErrorCallback(private val activity: SetPasswordActivity) : (Error?) -> Unit {

    override fun invoke(error: Error?) {
        error?.let { AppHelper.showError(activity, it, "") }
    }
}
