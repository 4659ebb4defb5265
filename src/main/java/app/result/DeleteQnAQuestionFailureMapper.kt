package app.result

/** Maps a Throwable to a QnA question deletion Failure. */
object DeleteQnAQuestionFailureMapper : (Throwable) -> Any {
    /**
     * Wraps the throwable as the error of a deletion Failure.
     */
    override fun invoke(throwable: Throwable) = DeleteQnAQuestionSource.DeleteQnAQuestionResult.Failure(throwable)
}
