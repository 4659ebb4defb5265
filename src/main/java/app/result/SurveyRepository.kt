/*
 * Holds the survey API behind its interface type and defines the result states for loading survey
 * questions and saving answers.
 */
package app.result

import app.data.SurveyApiImpl
import app.survey.SurveyApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse

class SurveyRepository constructor(surveyApiImpl: SurveyApiImpl) {

    val api: SurveyApi = surveyApiImpl

    sealed class SurveyQuestionResult {
        object Loading : SurveyQuestionResult()
        data class Success(val surveyQuestionResponse: CommonResponse<SurveyQuestionResponse>) :
            SurveyQuestionResult()

        data class Failure(val throwable: Throwable) : SurveyQuestionResult()
    }

    sealed class SurveySaveResult {
        object Loading : SurveySaveResult()
        data class Success(val surveySaveResponse: CommonResponse<SurveySaveResponse>) :
            SurveySaveResult()

        data class Failure(val throwable: Throwable) : SurveySaveResult()

        /**
         * The cast is unchecked because generic types are erased at runtime, so a response whose
         * payload is not a SurveySaveResponse passes here and fails only where that payload is
         * read as one.
         */
        companion object {
            /** A save answer of unchecked payload type, as CommonResponseToSuccessMapperEe wraps it. */
            @Suppress("UNCHECKED_CAST")
            fun Success2(response: CommonResponse<*>) = Success(response as CommonResponse<SurveySaveResponse>)
        }
    }
}
