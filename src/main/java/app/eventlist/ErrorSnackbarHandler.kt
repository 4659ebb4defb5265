/*
 * Shows an Error as a bottom-anchored server-error message with a duration of 3000. The text is
 * the localized error-code label, the error's code, a colon and a generic failure text.
 */
package app.eventlist

import android.view.Gravity
import android.view.ViewGroup
import com.torritra.geckocon24.R
import com.torritra.models.error.Error
import com.torritra.ui.activity.event_list.EventListActivity
import app.util2.AppHelper

class ErrorSnackbarHandler(
    private val activity: EventListActivity) : (Error) -> Unit {

    override fun invoke(error: Error) {
        AppHelper.showToastMessage(
            activity,
            "${activity.getString(R.string.ERROR_CODE)}${error.code} : ${activity.getString(R.string.SOMETHING_WENT_WRONG)}",
            parent = activity.window.decorView as ViewGroup,
            duration = 3000,
            isServerError = true,
            gravity = Gravity.BOTTOM
        )
    }
}
