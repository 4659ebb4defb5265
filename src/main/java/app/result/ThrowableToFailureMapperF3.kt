/*
 * Wraps any throwable as the exhibitor analytics save Failure value.
 */
package app.result

internal object ThrowableToFailureMapperF3 : (Throwable) -> Any{

    override fun invoke(p1: Throwable) =
        ExhibitorAnalyticsStore.SaveState.Failure(p1)
}
