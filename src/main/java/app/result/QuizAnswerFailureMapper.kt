package app.result

/** Maps a Throwable to a QuizAnswerFailure. */
object QuizAnswerFailureMapper : (Throwable) -> Any {
    /**
     * Keeps the throwable unchanged as the QuizAnswerFailure error.
     */
    override fun invoke(throwable: Throwable) = ContestRepository.QuizAnswerResult.QuizAnswerFailure(throwable)
}
