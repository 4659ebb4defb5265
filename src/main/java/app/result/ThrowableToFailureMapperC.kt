/*
 * Wraps a Throwable in LoungeState.Failure as a stateless function object.
 */
package app.result

internal object ThrowableToFailureMapperC : (Throwable) -> LoungeStore.LoungeState {
    override fun invoke(throwable: Throwable): LoungeStore.LoungeState {
        return LoungeStore.LoungeState.Failure(throwable)
    }
}
