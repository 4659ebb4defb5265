/*
 * Error callback that ignores every error, including null, and does nothing.
 */
package app.ui

import com.torritra.models.error.Error

object NoOpErrorCallback : (Error?) -> Unit {
    override fun invoke(error: Error?) {}
}
