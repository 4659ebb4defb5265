package app.repository

import api.service.ProfileApi
import app.api.contest.ContestApi
import service.ApiService
import app.survey.SurveyApi
import io.reactivex.Single as ApiCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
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
 * Forwards briefcase, survey, profile and contest calls to api.api; only the methods below with
 * branches add logic.
 */
class BriefcaseRepository(
    private val api: ApiService
) : BriefcaseApi, SurveyApi, ProfileApi, ContestApi {

    /**
     * Argument order is swapped here: the service takes type first, then the request.
     */
    override fun getBriefcaseItems(request: Request<*>, type: String): ApiCall<*> {
        return api.api.getBriefcaseItems(type, request)
    }

    override fun removeBriefcaseItem(request: Request<Any>): ApiCall<CommonResponse<Any>> {
        return api.api.removeBriefcaseItem(request)
    }

    override fun getUserInfo(user: Request<*>): ApiCall<*> {
        return api.api.getUserInfo(user)
    }

    /**
     * The flag decides the endpoint; false sends the request to the fallback endpoint unchanged.
     */
    override fun getResponseContests(request: Request<*>, responseApiAvailable: Boolean): ApiCall<*> {
        return if (responseApiAvailable) api.api.getResponseContests(request) else api.api.getResponseContestsFallback(request)
    }

    /**
     * Same rule as the response contests: false uses the fallback endpoint.
     */
    override fun getQuizContests(request: Request<*>, responseApiAvailable: Boolean): ApiCall<*> {
        return if (responseApiAvailable) api.api.getQuizContests(request) else api.api.getQuizContestsFallback(request)
    }

    override fun getQuizContestItem(request: Request<*>): ApiCall<*> {
        return api.api.getQuizContestItem(request)
    }

    override fun getEntryContest(request: Request<*>): ApiCall<*> {
        return api.api.getEntryContest(request)
    }

    override fun getContestDetail(request: Request<*>): ApiCall<*> {
        return api.api.getContestDetail(request)
    }

    override fun fetchSurveyQuestions(request: Request<*>): ApiCall<*> {
        return api.api.fetchSurveyQuestions(request)
    }

    override fun getExhibitors(request: Request<*>): ApiCall<*> {
        return api.api.getExhibitors(request)
    }

    override fun saveSurvey(request: Request<*>): ApiCall<*> {
        return api.api.saveSurvey(request)
    }

    /**
     * Only three type strings are recognised. Any other value, including empty, falls back to the
     * industry list, and the looking-for list gets no eventId.
     */
    override fun fetchProfileFields(eventId: String, type: String, request: Request<*>): ApiCall<*> {
        return when (type) {
            "INTERESTS_LIST" -> api.api.fetchInterestsList(request, eventId)
            "INDUSTRY_LIST" -> api.api.fetchIndustryList(request, eventId)
            "LOOKING_FOR_LIST" -> api.api.fetchLookingForList(request)
            else -> api.api.fetchIndustryList(request, eventId)
        }
    }

    override fun getBriefcaseStatus(request: Request<Any>): ApiCall<CommonResponse<Any>> {
        return api.api.getBriefcaseStatus(request)
    }

    override fun performBriefcaseAction(request: Request<BriefcaseActionRequest>): ApiCall<CommonResponse<BriefcaseActionResponse>> {
        return api.api.performBriefcaseAction(request)
    }

    override fun downloadBriefcaseFile(request: Request<Any>): ApiCall<CommonResponse<BriefcaseFileDownloadResponse>> {
        return api.api.downloadBriefcaseFile(request)
    }

    override fun uploadBriefcaseFile(request: Request<BriefcaseFileRequest>): ApiCall<CommonResponse<BriefcaseFileResponse>> {
        return api.api.uploadBriefcaseFile(request)
    }

    override fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>): ApiCall<CommonResponse<BriefcaseNoteResponse>> {
        return api.api.saveBriefcaseNote(request)
    }

    override fun getWebSettings(request: Request<Any>): ApiCall<CommonResponse<WebSettings>> {
        return api.api.getWebSettings(request)
    }

    override fun saveWebSettings(request: Request<WebSettings>): ApiCall<CommonResponse<WebSettings>> {
        return api.api.saveWebSettings(request)
    }

    override fun resetWebSettings(request: Request<WebSettings>): ApiCall<CommonResponse<WebSettings>> {
        return api.api.resetWebSettings(request)
    }

    override fun getWebSettingsDefaults(request: Request<Any>): ApiCall<CommonResponse<WebSettings>> {
        return api.api.getWebSettingsDefaults(request)
    }

    override fun updateWebSettings(request: Request<WebSettings>): ApiCall<CommonResponse<WebSettings>> {
        return api.api.updateWebSettings(request)
    }

    override fun getTicketInvoices(): ApiCall<CommonResponse<TicketInvoiceResponse>> {
        return api.api.getTicketInvoices()
    }

    override fun downloadTicketInvoice(request: Request<TicketInvoiceResponse>): ApiCall<CommonResponse<BriefcaseFileDownloadResponse>> {
        return api.api.downloadTicketInvoice(request)
    }
    /**
     * The endpoint is chosen by whether the payload carries a contest type.
     */
    override fun getContests(request: Request<*>): ApiCall<*> {
        // A missing payload or data gives null, so the default endpoint is used. Non-null data
        // must be a ContestRequest, or the cast throws ClassCastException.
        val contestType = request.payload?.data?.let { data ->
            (data as ContestRequest).contestType
        }
        return if (contestType != null) {
            api.api.getContests(request)
        } else {
            api.api.getContestsDefault(request)
        }
    }
}
