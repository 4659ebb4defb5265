/*
 * Alias names for the engagement screen's save observers, plus a toast helper that turns a bottom
 * flag into the gravity showToastDefault takes.
 */
package app.weldetec

import android.content.Context
import android.view.Gravity
import android.view.View
import app.util2.AppHelper

/** The engagement screen's save observers: the server's message on success, the error code on failure. */
typealias ExhibitorListErrorCallback = MessageToastHandler
typealias ExhibitorListObserver = ErrorMessageHandler

/** The toast with its place: at the bottom when [atBottom], else at the top as by default. */
fun AppHelper.Companion.showToastMessage(
    context: Context?, message: Any?, parent: View?, duration: Int, isServerError: Boolean, atBottom: Boolean
) = showToastDefault(context, message, parent, duration, isServerError, if (atBottom) Gravity.BOTTOM else Gravity.TOP)
