/*
 * Implements SurveyApi by passing each request straight to ApiService and returning its Single
 * unchanged, without retry or mapping.
 */
package app.data

import app.survey.SurveyApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.Single
import service.ApiService

/** The survey questions (survey/details) and the save of one answer (survey/save). */
@Suppress("UNCHECKED_CAST")
class SurveyApiImpl(private val service: ApiService) : SurveyApi {

    /**
     * The cast only widens the type argument to the nullable form ApiService declares; generics
     * are erased at runtime, so it changes nothing and is why the unchecked warning is suppressed.
     */
    override fun fetchSurveyQuestions(request: Request<SurveyQuestionsRequest>): Single<CommonResponse<SurveyQuestionResponse>> =
        service.fetchSurveyDetails(request as Request<SurveyQuestionsRequest?>)

    override fun saveSurvey(request: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>> =
        service.saveSurvey(request as Request<SurveySaveRequest?>)
}
