/*
 * Gives AppHelper a second name, and adds a showError that passes its four arguments straight to
 * showErrorMessage.
 */
package utils

import android.content.Context
import com.torritra.models.error.Error
import app.util2.AppHelper

/** The app's helpers under the name the rooms and lounge screens call them by. */
typealias AppUtils = AppHelper

fun AppHelper.Companion.showError(context: Context?, error: Error?, message: String?, isServerError: Boolean) =
    showErrorMessage(context, error, message, isServerError)
