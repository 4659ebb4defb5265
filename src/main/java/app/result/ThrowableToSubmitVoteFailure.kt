/*
 * Wraps an error in SubmitVoteFailure. ThrowableToSubmitVoteFailureWrapper builds the same type in
 * the same way.
 */
package app.result

object ThrowableToSubmitVoteFailure : (Throwable) -> SubmitVoteRepository.SubmitVoteResult.SubmitVoteFailure {
    override fun invoke(throwable: Throwable): SubmitVoteRepository.SubmitVoteResult.SubmitVoteFailure {
        return SubmitVoteRepository.SubmitVoteResult.SubmitVoteFailure(throwable)
    }
}
