/*
 * Wraps any throwable in the session failure result, keeping the error.
 */
package app.result

private val SessionFailureMapper: (Throwable) -> SessionRepository.SessionResult =
    { throwable -> SessionRepository.SessionResult.SessionFailure(throwable) }
