/*
 * Wraps any Throwable in ActiveUserState.Failure and returns it typed as Any.
 */
package app.result

object FailureMapperEight : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = ExhibitorAnalyticsStore.ActiveUserState.Failure(e)
}
