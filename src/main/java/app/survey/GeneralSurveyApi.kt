/*
 * Defines the general survey fetch: a Request carrying a GeneralSurveyRequest yields a Single that
 * emits a CommonResponse wrapping a GeneralSurveyResponse.
 */
package app.survey

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.Single

interface GeneralSurveyApi {

    fun fetchGeneralSurvey(request: Request<GeneralSurveyRequest>): Single<CommonResponse<GeneralSurveyResponse>>

}
