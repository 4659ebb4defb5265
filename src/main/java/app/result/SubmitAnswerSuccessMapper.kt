/*
 * Wraps a QnA answer response in SubmitAnswerState.Success, the same state submitAnswers builds
 * inline; the declared result type is Any.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse

/** Maps a CommonResponse to SubmitAnswerState.Success. */
object SubmitAnswerSuccessMapper : (CommonResponse<SubmitQnAAnswerResponse>) -> Any {
    override fun invoke(response: CommonResponse<SubmitQnAAnswerResponse>) = SubmitAnswerStore.SubmitAnswerState.Success(submitQnAAnswerResponse = response)
}
