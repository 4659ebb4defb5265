/*
 * Turns any error into LoungeStore.LoungeState.Failure, keeping the Throwable.
 */
package app.result

internal object LoungeFailureMapper : (Throwable) -> LoungeStore.LoungeState {
    override fun invoke(e: Throwable): LoungeStore.LoungeState = LoungeStore.LoungeState.Failure(e)
}
