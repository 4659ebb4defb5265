/*
 * Accepts any Error or null and does nothing with it.
 */
package app.session.detail

import com.torritra.models.error.Error

object IgnoreErrorHandler : Function1<Error?, Unit> {
    override fun invoke(error: Error?) = Unit
}
