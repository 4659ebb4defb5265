/*
 * Wraps any Throwable in NavigateResult.Failure, as a function object for error handlers.
 */
package app.result

import app.result.NavigateRepository.NavigateResult

object NavigateFailureMapper : (Throwable) -> NavigateResult {
    override fun invoke(t: Throwable) =
        NavigateResult.Failure(t)
}
