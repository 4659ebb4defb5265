/*
 * Turns any error into ExhibitorAnalyticsStore.ActiveUserState.Failure, keeping the original
 * Throwable for the caller.
 */
package app.result

internal object ContestFailureMapper : (Throwable) -> ExhibitorAnalyticsStore.ActiveUserState {
    override fun invoke(e: Throwable): ExhibitorAnalyticsStore.ActiveUserState = ExhibitorAnalyticsStore.ActiveUserState.Failure(e)
}
