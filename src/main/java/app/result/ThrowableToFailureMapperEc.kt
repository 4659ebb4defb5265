/*
 * Wraps any throwable as the session filter result's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperEc : (Throwable) -> Any {

    override fun invoke(
        p1: Throwable
    ) = SessionFilterStore.SessionFilterResult.Failure(p1)
}
