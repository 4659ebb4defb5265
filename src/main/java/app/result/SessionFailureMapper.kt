/*
 * Wraps any Throwable in SessionResult.Failure, as a function object for error handlers.
 */
package app.result

import app.result.SessionRepository.SessionResult

object SessionFailureMapper : (Throwable) -> SessionResult {
    override fun invoke(t: Throwable) =
        SessionResult.Failure(t)
}
