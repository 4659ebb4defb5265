/*
 * Wraps any Throwable in TagSettingsResult.Failure, as a function object for error handlers.
 */
package app.result

import app.result.NavigateRepository.TagSettingsResult

object TagSettingsFailureMapper : (Throwable) -> TagSettingsResult {
    override fun invoke(t: Throwable) =
        TagSettingsResult.Failure(t)
}
