/*
 * Holds the SurveyRepository as a GeneralSurveyApi and declares the possible survey results: Idle,
 * Success carrying the whole common response, or Failure carrying the thrown error.
 */
package app.result

import app.survey.GeneralSurveyApi
import app.survey.SurveyRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse

class GeneralSurveyRepository constructor(
    surveyRepository: SurveyRepository,
) {
    val repository: GeneralSurveyApi = surveyRepository

    /**
     * Sealed, so a when expression over it is exhaustive with these three cases.
     */
    sealed class GeneralSurveyResult {
        object Idle : GeneralSurveyResult()
        data class Success(val generalSurveyResponse: CommonResponse<GeneralSurveyResponse>) : GeneralSurveyResult()
        data class Failure(val throwable: Throwable) : GeneralSurveyResult()
    }
}
