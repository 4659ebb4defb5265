/*
 * The given error takes precedence over the response's own, and the message passed on is always
 * empty.
 */
package helpers

import android.app.Activity
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import errorhandling.ErrorHandler

/** Hands a failed response's error to the app's error handler, which shows it on the screen. */
object ResponseHelper {
    fun handleError(response: CommonResponse<*>, handler: ErrorHandler, activity: Activity, error: Error?) {
        handler.showError(activity, error ?: response.error, "")
    }
}
