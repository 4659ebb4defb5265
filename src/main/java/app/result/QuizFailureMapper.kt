/*
 * Turns any Throwable into QuizQuestionState.Failure, returned typed only as Any.
 */
package app.result

object QuizFailureMapper : (Throwable) -> Any {
    override fun invoke(p1: Throwable): Any = QuizRepository.QuizQuestionState.Failure(p1)
}
