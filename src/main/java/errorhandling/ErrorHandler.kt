/*
 * Static helpers that Java can call through @JvmStatic. Errors go to AppHelper.showError, dialogs
 * are plain AlertDialogs, and colour and image calls pass straight to HDSThemeColorHelper and
 * Glide. report writes a warning to Logcat.
 */
package errorhandling

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.appcompat.app.AlertDialog
import app.util2.AppHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/**
 * What the screens do with a failed call: the server's message is shown over the screen through
 * AppHelper. Also the clock the session screens compare start and end times with, theme colours by
 * key and image loading.
 */
object ErrorHandler {

    /** Shows the error of [response] ([error], else the response's own) on [context]'s screen. */
    @JvmStatic
    fun handle(response: CommonResponse<*>?, helper: AppHelper, context: Context?, error: Error?) {
        // An explicit error wins over the response's own; when both are absent, null is passed on.
        AppHelper.showError(context, error ?: response?.error, "")
    }

    @JvmStatic
    fun showError(context: Context?, error: Error?, message: String?) = AppHelper.showError(context, error, message)

    /** A dialog with [message] (a text, or anything else as its text) and an OK button. */
    @JvmStatic
    fun showDialog(context: Context?, message: Any?, title: String?) {
        // With no context no dialog is built, and the call returns quietly.
        context ?: return
        // Any object is shown through toString, so 42 shows as 42; a null message sets no text.
        AlertDialog.Builder(context).setTitle(title).setMessage(message?.toString())
            .setPositiveButton(android.R.string.ok) { d, _ -> d.dismiss() }.show()
    }

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** The theme colour saved under the string [key] (e.g. R.string.ACCENT_COLOR). */
    @JvmStatic
    fun resolveColor(context: Context, key: Int, description: String?, helper: HDSThemeColorHelper, themedContext: Context?): Int =
        helper.getColorByKey(context, context.getString(key))

    @JvmStatic
    fun loadImage(context: Context, hostContext: Context?, url: String?): RequestBuilder<Drawable> =
        Glide.with(context).load(url)

    /** Logs a warning or error code reported by [source]. */
    @JvmStatic
    fun report(message: String, code: Int, source: String) {
        // The code follows the message with no separator: "timeout" with code 5 logs as timeout5.
        Log.w(source, message + code)
    }
}
