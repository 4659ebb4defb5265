/*
 * Wraps any throwable in the quiz contest failure result, keeping the error.
 */
package app.result

private val QuizContestFailureMapper: (Throwable) -> ContestRepository.QuizContestResult =
    { throwable -> ContestRepository.QuizContestResult.QuizContestFailure(throwable) }
