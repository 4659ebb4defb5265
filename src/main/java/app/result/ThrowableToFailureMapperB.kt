/*
 * Wraps a Throwable in QnaQuestionsResult.QnaQuestionsFailure, as a stateless function object.
 */
package app.result

internal object ThrowableToFailureMapperB : (Throwable) -> QnaHolder.QnaQuestionsResult {
    override fun invoke(throwable: Throwable): QnaHolder.QnaQuestionsResult {
        return QnaHolder.QnaQuestionsResult.QnaQuestionsFailure(throwable)
    }
}
