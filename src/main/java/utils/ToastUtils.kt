/*
 * Wraps AppHelper's toast and error-message calls in an object whose @JvmStatic members Java code
 * can call as static methods. It also adds an extension that reads the error text of a failed
 * CommonResponse.
 */
package utils

import android.content.Context
import android.view.View
import android.view.Gravity
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/**
 * The toast helpers the search and exhibitor screens call by this name; they show the app's toast
 * bar through AppHelper (top of the given view, red for a server error).
 */
object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun showToastDefault(
        context: Context?, message: Any?, parent: View? = null, duration: Int = 3000,
        isServerError: Boolean = false, gravity: Int = Gravity.TOP
    ) = AppHelper.showToastDefault(context, message, parent, duration, isServerError, gravity)

    /** The error's own message, or [message] when it has none. */
    @JvmStatic
    fun showErrorMessage(context: Context?, error: Error?, message: String?, isServerError: Boolean) =
        AppHelper.showErrorMessage(context, error, message, isServerError)
}

/** The message of a failed answer (empty when it carries none). */
fun CommonResponse<*>.getErrorMessage(): String = error?.message.orEmpty()
