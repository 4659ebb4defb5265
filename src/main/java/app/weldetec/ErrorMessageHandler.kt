/*
 * Shows an Error to the user as a toast over the fragment's activity window, reading "ERROR_CODE
 * text, the error's code, \" : \", SOMETHING_WENT_WRONG text"; code 500 gives "<ERROR_CODE>500 :
 * <SOMETHING_WENT_WRONG>".
 */
package app.weldetec

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.error.Error

class ErrorMessageHandler(private val fragment: WeldeTecEngagementFragment) :
    (Error) -> Unit {
    override fun invoke(e: Error) {
        AppHelper.showToastMessage(
            fragment.activityToPass,
            fragment.getString(R.string.ERROR_CODE) + e.code + " : " + fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.activityToPass.window.decorView as ViewGroup,
            3000,
            true,
            false
        )
    }
}
