/*
 * Serves four interfaces from one ApiService and keeps no state besides it. Each method returns
 * the service's Single as it is, so subscribing, threading and error handling are left to the
 * caller. Where an interface's request type differs from the service's, an unchecked cast bridges
 * the two. At run time only the Request class is checked, not its payload type, so a mismatched
 * payload passes through this class unnoticed. Three methods choose between endpoints: a boolean
 * flag for the two contest lists, a key string for the profile field lists, and a null check for
 * contests.
 */
package app.repository

import api.service.ProfileApi
import app.api.contest.ContestApi
import service.ApiService
import app.survey.SurveyApi
import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

/**
 * Forwards briefcase, survey, profile and contest calls to the ApiService method of the same
 * endpoint; only the methods below with branches add logic.
 */
class BriefcaseRepository(
    private val api: ApiService
) : BriefcaseApi, SurveyApi, ProfileApi, ContestApi {

    /**
     * Argument order is swapped here: the service takes the base URL (type) first, then the request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBriefcaseItems(request: Request<*>, type: String): Single<*> {
        // The cast checks only that the object is a Request; a payload of some other type passes
        // through unchecked.
        return api.fetchBriefcaseCertificates(type, request as Request<BriefcaseCertificatesRequest>)
    }

    /** Logs the user out (users/logout). */
    @Suppress("UNCHECKED_CAST")
    override fun removeBriefcaseItem(request: Request<Any>): Single<CommonResponse<Any>> {
        // Widening Request<Any> to Request<Any?> is erased at run time, so the same object reaches
        // the service.
        return api.logout(request as Request<Any?>)
    }

    /**
     * This goes to the service's updateProfile call with a profile field item as the payload. The
     * repository's own updateProfile below uses a different service call.
     */
    override fun fetchProfileSettings(requestData: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>> {
        @Suppress("UNCHECKED_CAST")
        return api.updateProfile(requestData as Request<UserProfileFieldsItem?>)
    }

    /**
     * The flag decides the endpoint; false sends the request to the winners list unchanged.
     */
    override fun getResponseContests(request: Request<ContestRequest>, showProgress: Boolean): Single<CommonResponse<ResponseContestResponse>> {
        // Nothing here displays progress. The flag only chooses between two service calls that
        // take the same request and return the same type.
        return if (showProgress) api.listContestResponses(request) else api.listContestWinners(request)
    }

    /**
     * Same rule as the response contests: false uses the quiz winners list.
     */
    override fun getQuizContests(request: Request<ContestRequest>, showProgress: Boolean): Single<CommonResponse<QuizContestResponse>> {
        // Both branches return the same response type, so the result alone does not tell a caller
        // which list was fetched.
        return if (showProgress) api.listContestQuizzes(request) else api.listQuizWinners(request)
    }

    override fun getQuizContestItem(request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>> {
        // Goes to the service's quiz submission call and returns a single QuizContestItem.
        return api.submitContestQuiz(request)
    }

    override fun getEntryContest(request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>> {
        return api.fetchContestEntries(request)
    }

    override fun getContestDetail(request: Request<ContestRequest>): Single<CommonResponse<ContestDetailResponse>> {
        return api.fetchContestDetails(request)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchSurveyQuestions(request: Request<SurveyQuestionsRequest>): Single<CommonResponse<SurveyQuestionResponse>> {
        return api.fetchSurveyDetails(request as Request<SurveyQuestionsRequest?>)
    }

    override fun updateProfile(requestData: Request<ProfileUpdateRequest>): Single<CommonResponse<Any>> {
        // Goes to the onboarding submission, not to the service's updateProfile, which
        // fetchProfileSettings above uses.
        return api.submitOnboarding(requestData)
    }

    @Suppress("UNCHECKED_CAST")
    override fun saveSurvey(request: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>> {
        return api.saveSurvey(request as Request<SurveySaveRequest?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchProfileFields(isConference: String?, isConferenceString: String?, requestData: Request<*>): Single<*> {
        // The parameter names are used as they stand: isConferenceString chooses the endpoint,
        // while isConference is forwarded to the interests and industries calls.
        val request = requestData as Request<Any?>
        // The match is exact and case-sensitive. For example, "INTERESTS_LIST" calls
        // fetchInterests with isConference, and "LOOKING_FOR_LIST" calls fetchLookingFor without
        // it. Null, "industry_list" or any unknown key falls through to fetchIndustries, the same
        // call as "INDUSTRY_LIST".
        return when (isConferenceString) {
            "INTERESTS_LIST" -> api.fetchInterests(request, isConference)
            "INDUSTRY_LIST" -> api.fetchIndustries(request, isConference)
            "LOOKING_FOR_LIST" -> api.fetchLookingFor(request)
            else -> api.fetchIndustries(request, isConference)
        }
    }

    /** Deletes the user's data (settings/delete-my-data). */
    @Suppress("UNCHECKED_CAST")
    override fun getBriefcaseStatus(request: Request<Any>): Single<CommonResponse<Any>> {
        return api.deleteMyData(request as Request<Any?>)
    }

    override fun performBriefcaseAction(request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>> {
        return api.performBriefcaseFileAction(request)
    }

    @Suppress("UNCHECKED_CAST")
    override fun downloadBriefcaseFile(request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>> {
        // The download is served by the service's briefcase notes call.
        return api.downloadBriefcaseNotes(request as Request<Any?>)
    }

    /** The briefcase file list (briefcase/files). */
    override fun uploadBriefcaseFile(request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>> {
        return api.fetchBriefcaseFiles(request)
    }

    override fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>> {
        return api.saveBriefcaseNote(request)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>> {
        return api.fetchWebSettings(request as Request<Any?>)
    }

    /** The notification settings are saved with the community update (community/update). */
    override fun saveWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> {
        return api.updateCommunitySettings(request)
    }

    override fun resetWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> {
        // The given settings are sent to the service's privacy update as they are; no default
        // values are filled in here.
        return api.updateMyPrivacy(request)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getWebSettingsDefaults(request: Request<Any>): Single<CommonResponse<WebSettings>> {
        // The defaults are read through the service's privacy fetch.
        return api.fetchMyPrivacy(request as Request<Any?>)
    }

    override fun updateWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> {
        return api.updateWebSettings(request)
    }

    override fun getTicketInvoices(): Single<CommonResponse<TicketInvoiceResponse>> {
        // No request is built here; the service call takes no arguments.
        return api.fetchTicket()
    }

    override fun downloadTicketInvoice(request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>> {
        return api.downloadTicket(request)
    }
    override fun getContests(request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>> {
        // A missing payload or data gives null, so the participants list is used.
        val contestType = request.payload?.data?.contestType
        // A non-null contestType, even an empty string, selects the contest list. Only a null
        // value reaches the participants list, whether the payload, its data or the field itself
        // is missing.
        return if (contestType != null) {
            api.fetchContests(request)
        } else {
            api.fetchMyContestParticipants(request)
        }
    }
}
