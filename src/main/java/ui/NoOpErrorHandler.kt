/*
 * Error callback that ignores every error it receives.
 */
package ui

import com.torritra.models.error.Error

object NoOpErrorHandler : Function1<Error?, Unit> {
    override fun invoke(it: Error?) {}
}
