/*
 * Turns a Throwable into ExhibitorAnalyticsState.Failure, holding it unchanged, as a stateless
 * function object.
 */
package app.result

internal object ThrowableToFailureMapperJ :
    (Throwable) -> ExhibitorAnalyticsStore.ExhibitorAnalyticsState {
    override fun invoke(throwable: Throwable): ExhibitorAnalyticsStore.ExhibitorAnalyticsState {
        return ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Failure(throwable)
    }
}
