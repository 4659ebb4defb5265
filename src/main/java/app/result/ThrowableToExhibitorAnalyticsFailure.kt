/*
 * Wraps any error in ExhibitorAnalyticsState.Failure, keeping the original throwable for the
 * consumer.
 */
package app.result

object ThrowableToExhibitorAnalyticsFailure :
    (Throwable) -> ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Failure {
    override fun invoke(throwable: Throwable): ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Failure {
        return ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Failure(throwable)
    }
}
