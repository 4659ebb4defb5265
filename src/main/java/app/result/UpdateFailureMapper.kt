/*
 * Turns any Throwable into ExhibitorAnalyticsStore.UpdateState.Failure, returned as Any.
 */
package app.result

object UpdateFailureMapper : (Throwable) -> Any {
    override fun invoke(p1: Throwable): Any {
        return ExhibitorAnalyticsStore.UpdateState.Failure(p1)
    }
}
