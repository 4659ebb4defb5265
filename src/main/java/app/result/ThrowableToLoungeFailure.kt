/*
 * Wraps a Throwable unchanged in LoungeState.Failure so the error travels as a state.
 */
package app.result

object ThrowableToLoungeFailure : Function1<Throwable, LoungeStore.LoungeState.Failure> {
    override fun invoke(
        it: Throwable,
    ): LoungeStore.LoungeState.Failure {
        return LoungeStore.LoungeState.Failure(it)
    }
}
