/*
 * Implements the general survey, language, attendee and contest-response interfaces by passing
 * each Request to the matching ApiService call and returning that call's Single unchanged. Its
 * only logic is the attendee lookup, which picks an endpoint from a source flag, and a cast in the
 * survey fetch.
 */
package app.survey

import api.service.LanguageApi
import app.api.contest.ContestResponseApi
import service.ApiService
import chat2.AttendeeApi
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.Single

class SurveyRepository(val service: ApiService): GeneralSurveyApi,
    LanguageApi, AttendeeApi, ContestResponseApi {

    /**
     * Despite its getter name, this method routes the request through the service's
     * createContestEntry call.
     */
    override fun getResponseContest(request: Request<ContestRequest>): Single<CommonResponse<ResponseContestItem>> {
        return service.createContestEntry(request)
    }

    override fun fetchGeneralSurvey(request: Request<GeneralSurveyRequest>): Single<CommonResponse<GeneralSurveyResponse>> {

        // The cast turns the payload type into the nullable GeneralSurveyRequest? that listSurveys
        // is called with; generics are erased at runtime, so the cast is unchecked and the
        // annotation silences that warning.
        @Suppress("UNCHECKED_CAST")
        return service.listSurveys(request as Request<GeneralSurveyRequest?>)
    }


    override fun createResponseContest(request: Request<ResponseContestItem>): Single<CommonResponse<CreateResponseContest>> {
        return service.createContestResponseComment(request)
    }

    override fun getAttendees(request: Request<AttendeeRequest>, source: Int): Single<CommonResponse<AttendeeResponse>> {

        // Only a source of 1 lists a session's attendees; every other value, including 0, lists
        // the event's.
        return if (source == 1)
            service.fetchSessionAttendees(request)
        else
            service.fetchAttendees(request)
    }



    override fun fetchLanguages(request: Request<UserSettingRequest>): Single<CommonResponse<Languages>> {
        return service.fetchLanguages(request)
    }
}
