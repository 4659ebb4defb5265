/*
 * Wraps any Throwable in AnalyticsResult.AnalyticsFailure, as a function object for error
 * handlers.
 */
package app.result

import app.result.AnalyticsRepository.AnalyticsResult

object AnalyticsFailureMapper : (Throwable) -> AnalyticsResult {
    override fun invoke(t: Throwable) =
        AnalyticsResult.AnalyticsFailure(t)
}
