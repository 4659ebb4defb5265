/*
 * Builds the same SubmitVoteFailure as ThrowableToSubmitVoteFailure, wrapping the throwable as
 * given, so either object gives an identical result.
 */
package app.result

object ThrowableToSubmitVoteFailureWrapper :
    (Throwable) -> SubmitVoteRepository.SubmitVoteResult.SubmitVoteFailure {
    override fun invoke(throwable: Throwable): SubmitVoteRepository.SubmitVoteResult.SubmitVoteFailure {
        return SubmitVoteRepository.SubmitVoteResult.SubmitVoteFailure(throwable)
    }
}
