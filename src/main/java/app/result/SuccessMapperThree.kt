/*
 * Casts any CommonResponse to one of QuizContestItem and wraps it in QuizAnswerSuccess. Because of
 * erasure, the cast checks only the envelope type.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.QuizContestItem

object SuccessMapperThree : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = ContestRepository.QuizAnswerResult.QuizAnswerSuccess(response as CommonResponse<QuizContestItem>)
}
