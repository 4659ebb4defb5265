package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse as QnaQuestionsSuccess, without inspecting its payload type.
 */
internal object CommonResponseToSuccessMapperC : (CommonResponse<*>) -> QnaHolder.QnaQuestionsResult {
    override fun invoke(response: CommonResponse<*>): QnaHolder.QnaQuestionsResult {
        return QnaHolder.QnaQuestionsResult.QnaQuestionsSuccess(response)
    }
}
