/*
 * An error callback that discards every error it receives.
 */
package app.eventlist

import com.torritra.models.error.Error

object NoOpErrorHandler: (Error) -> Unit {

    override fun invoke(error: Error) = Unit
}
