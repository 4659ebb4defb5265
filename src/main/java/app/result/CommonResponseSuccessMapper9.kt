/*
 * Wraps a general-survey common response, untouched, in GeneralSurveyRepository's
 * GeneralSurveyResult.Success; the stateless object serves as a Function1 for mapping success
 * values.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse

internal object CommonResponseSuccessMapper9 :
    Function1<CommonResponse<GeneralSurveyResponse>, GeneralSurveyRepository.GeneralSurveyResult.Success> {
    override fun invoke(
        p1: CommonResponse<GeneralSurveyResponse>,
    ): GeneralSurveyRepository.GeneralSurveyResult.Success =
        GeneralSurveyRepository.GeneralSurveyResult.Success(p1)
}
