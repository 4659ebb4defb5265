/*
 * Wraps any Throwable in ExhibitorAnalyticsRepository.UpdateState.Failure, as a function object
 * for error handlers.
 */
package app.result

import app.result.ExhibitorAnalyticsRepository.UpdateState

object UpdateFailureMapper : (Throwable) -> UpdateState {
    override fun invoke(t: Throwable) =
        UpdateState.Failure(t)
}
