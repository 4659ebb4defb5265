/*
 * Wraps any throwable as the create question result's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperF1 : (Throwable) -> Any{

    override fun invoke(p1: Throwable) =
        CreateQnAQuestionRepository.CreateQnAQuestionResult.Failure(p1)
}
