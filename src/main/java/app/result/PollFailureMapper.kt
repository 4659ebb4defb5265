/*
 * Turns any error into PollStateHolder.PollState.Failure, keeping the Throwable.
 */
package app.result

internal object PollFailureMapper : (Throwable) -> PollStateHolder.PollState {
    override fun invoke(e: Throwable): PollStateHolder.PollState = PollStateHolder.PollState.Failure(e)
}
