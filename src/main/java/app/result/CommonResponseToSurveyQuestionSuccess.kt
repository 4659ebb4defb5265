/*
 * Wraps a survey question CommonResponse unchanged in SurveyQuestionResult.Success; the object
 * holds no state, so the same instance can map any number of answers.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse

object CommonResponseToSurveyQuestionSuccess :
    Function1<CommonResponse<SurveyQuestionResponse>, SurveyRepository.SurveyQuestionResult.Success> {
    override fun invoke(
        it: CommonResponse<SurveyQuestionResponse>,
    ): SurveyRepository.SurveyQuestionResult.Success {
        return SurveyRepository.SurveyQuestionResult.Success(it)
    }
}
