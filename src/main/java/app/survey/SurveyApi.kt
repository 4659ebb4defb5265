/*
 * Defines two survey calls, each taking a typed Request and returning an RxJava Single of a
 * CommonResponse: one fetches survey questions and the other saves a survey.
 */
package app.survey

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.Single

interface SurveyApi {

    fun fetchSurveyQuestions(request: Request<SurveyQuestionsRequest>): Single<CommonResponse<SurveyQuestionResponse>>

    fun saveSurvey(request: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>>

}
