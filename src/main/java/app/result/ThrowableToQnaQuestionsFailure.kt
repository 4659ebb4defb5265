/*
 * Wraps any error in QnaQuestionsFailure, keeping the original throwable for whoever reads the
 * result.
 */
package app.result

object ThrowableToQnaQuestionsFailure : (Throwable) -> QnaHolder.QnaQuestionsResult.QnaQuestionsFailure {
    override fun invoke(throwable: Throwable): QnaHolder.QnaQuestionsResult.QnaQuestionsFailure {
        return QnaHolder.QnaQuestionsResult.QnaQuestionsFailure(throwable)
    }
}
