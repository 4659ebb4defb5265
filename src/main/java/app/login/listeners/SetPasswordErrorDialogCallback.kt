/*
 * Shows a non-null error as a three-second toast and then turns loading off even when the error is
 * null.
 */
package app.login.listeners

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.error.Error
import com.torritra.ui.activity.login.SetPasswordActivity

class SetPasswordErrorDialogCallback(private val activity: SetPasswordActivity) : (Error?) -> Unit {

    override fun invoke(error: Error?) {
        error?.let {
            // For code 500 the text is the ERROR_CODE string, then 500, then " : " and the
            // SOMETHING_WENT_WRONG string.
            val errorMessage =
                "${activity.getString(R.string.ERROR_CODE)}${it.code} : ${activity.getString(R.string.SOMETHING_WENT_WRONG)}"

            AppHelper.showToastDefault(activity, errorMessage, activity.window.decorView as ViewGroup, 3000)
        }
        activity.setLoading(false)
    }
}
