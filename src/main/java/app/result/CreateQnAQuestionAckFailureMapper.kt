/*
 * Wraps any Throwable in CreateQnAQuestionAckResult.Failure; the declared return type keeps the
 * result typed as the sealed base.
 */
package app.result

import app.result.CreateQnAQuestionRepository.CreateQnAQuestionAckResult

object CreateQnAQuestionAckFailureMapper : (Throwable) -> CreateQnAQuestionAckResult {
    override fun invoke(t: Throwable) : CreateQnAQuestionAckResult =
        CreateQnAQuestionAckResult.Failure(t)
}
