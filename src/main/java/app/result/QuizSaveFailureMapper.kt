/*
 * Wraps any Throwable in QuizSaveState.Failure, as a function object for error handlers.
 */
package app.result

import app.result.QuizRepository.QuizSaveState

object QuizSaveFailureMapper : (Throwable) -> QuizSaveState {
    override fun invoke(t: Throwable) =
        QuizSaveState.Failure(t)
}
