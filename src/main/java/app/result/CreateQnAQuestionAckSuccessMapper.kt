/*
 * Wraps a CommonResponse of Any in CreateQnAQuestionAckResult.Success2, declared as the sealed
 * base so it matches the failure mapper's result type.
 */
package app.result

import app.result.CreateQnAQuestionRepository.CreateQnAQuestionAckResult
import com.torritra.models.common.CommonResponse

object CreateQnAQuestionAckSuccessMapper :
    (CommonResponse<Any>) -> CreateQnAQuestionAckResult {
    override fun invoke(t: CommonResponse<Any>) : CreateQnAQuestionAckResult =
        CreateQnAQuestionAckResult.Success2(t)
}
