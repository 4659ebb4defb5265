/*
 * Wraps any Throwable in ShareDetailsState.Failure, as a function object for error handlers.
 */
package app.result

import app.result.ExhibitorAnalyticsStore.ShareDetailsState

object ShareDetailsFailureMapper : (Throwable) -> ShareDetailsState {
    override fun invoke(t: Throwable) =
        ShareDetailsState.Failure(t)
}
