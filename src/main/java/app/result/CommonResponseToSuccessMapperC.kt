/*
 * Wraps a CommonResponse carrying GetQnAQuestionsResponse in QnaQuestionsSuccess; the input type
 * is fixed, so unlike the wildcard mappers no cast is needed.
 */
package app.result

import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.common.CommonResponse

internal object CommonResponseToSuccessMapperC : (CommonResponse<GetQnAQuestionsResponse>) -> QnaHolder.QnaQuestionsResult {
    override fun invoke(response: CommonResponse<GetQnAQuestionsResponse>): QnaHolder.QnaQuestionsResult {
        return QnaHolder.QnaQuestionsResult.QnaQuestionsSuccess(response)
    }
}
