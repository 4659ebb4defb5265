/*
 * Wraps any Throwable in ContestActionResult.Failure, as a function object for error handlers.
 */
package app.result

import app.result.ContestRepository.ContestActionResult

object ContestActionFailureMapper : (Throwable) -> ContestActionResult {
    override fun invoke(t: Throwable) =
        ContestActionResult.Failure(t)
}
