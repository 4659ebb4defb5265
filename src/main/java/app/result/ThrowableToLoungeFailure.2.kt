/*
 * Wraps any error in LoungeState.Failure, keeping the throwable as given.
 */
package app.result

object ThrowableToLoungeFailure : (Throwable) -> LoungeStore.LoungeState.Failure {
    override fun invoke(throwable: Throwable): LoungeStore.LoungeState.Failure {
        return LoungeStore.LoungeState.Failure(throwable)
    }
}
