/*
 * Reports a failed sign-up request to the user and resets the screen, whether or not an error
 * object arrived.
 */
package app.signup.listeners

import android.view.Gravity
import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.error.Error

class SignUpErrorHandler(private val activity: com.torritra.ui.activity.signup.SignUpActivity) :
    (Error?) -> Unit {
    override fun invoke(error: Error?) {
        // Only a non-null error shows a toast. With code 401, the text is the ERROR_CODE string,
        // then 401, then " : ", then the SOMETHING_WENT_WRONG string.
        if (error != null) {
            AppHelper.showToastDefault(
                activity,
                activity.getString(R.string.ERROR_CODE) + error.code + " : " + activity.getString(
                    R.string.SOMETHING_WENT_WRONG
                ), activity.window.decorView as ViewGroup, 3000, false, Gravity.TOP
            )
        }
        // Also runs for a null error, so disposal and hiding the loading state happen on every
        // call.
        activity.disposeAll()
        activity.showLoading(false)
    }
}
