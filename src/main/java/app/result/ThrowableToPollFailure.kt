/*
 * Wraps a Throwable unchanged in the poll state's Failure case, making the error a value.
 */
package app.result

object ThrowableToPollFailure :
    Function1<Throwable, CreatePollUseCase.PollState.Failure> {
    override fun invoke(it: Throwable): CreatePollUseCase.PollState.Failure {
        return CreatePollUseCase.PollState.Failure(it)
    }
}
