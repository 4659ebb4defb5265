package app.survey

import api.service.LanguageApi
import app.api.contest.ContestResponseApi
import service.ApiService
import chat2.AttendeeApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.Single as ApiCall

/**
 * Each method forwards straight to service.api with no caching or mapping.
 */
class SurveyRepository(val service: ApiService): GeneralSurveyApi,
    LanguageApi, AttendeeApi, ContestResponseApi {

    override fun getResponseContest(request: Request<*>): ApiCall<*> {
        return service.api.getResponseContest(request)
    }

    override fun fetchGeneralSurvey(request: Request<GeneralSurveyRequest>): ApiCall<CommonResponse<GeneralSurveyResponse>> {

        return service.api.fetchGeneralSurvey(request)
    }


    override fun createResponseContest(request: Request<*>): ApiCall<*> {
        return service.api.createResponseContest(request)
    }

    override fun getAttendees(request: Request<com.torritra.models.chat.AttendeeRequest>, source: Int): ApiCall<CommonResponse<com.torritra.models.chat.AttendeeResponse>> {

        // Only a source of 1 lists a session's attendees; every other value, including 0, lists
        // the event's.
        return if (source == 1)
            service.fetchSessionAttendees(request)
        else
            service.fetchAttendees(request)
    }



    override fun fetchLanguages(request: Request<*>): ApiCall<*> {
        // Language requests are served by loadSurveyResults, not by a language endpoint.
        return service.api.loadSurveyResults(request)
    }
}
