/*
 * Wraps a Throwable in CreatePollUseCase.PollState.Failure, for direct use as an onErrorReturn
 * function.
 */
package app.result

/** Maps a Throwable into PollState.Failure. */
object ThrowableToFailureMapper
  : (Throwable) -> CreatePollUseCase.PollState.Failure {
  override fun invoke(throwable: Throwable): CreatePollUseCase.PollState.Failure =
    CreatePollUseCase.PollState.Failure(throwable)
}
