package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse in the quiz answer success result.
 */
object SuccessMapperThree : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = ContestRepository.QuizAnswerResult.QuizAnswerSuccess(response)
}
