package app.repository

import calls.ApiCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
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
 * Only getBriefcaseItems returns an untyped call; every other method fixes its response type, so
 * callers need no casts there.
 */
interface BriefcaseApi {
    /**
     * type is the second parameter here, but the repository passes it to the service first.
     */
    fun getBriefcaseItems(request: Request<*>, type: String): ApiCall<*>
    fun removeBriefcaseItem(request: Request<Any>): ApiCall<CommonResponse<Any>>
    fun getBriefcaseStatus(request: Request<Any>): ApiCall<CommonResponse<Any>>
    fun performBriefcaseAction(request: Request<BriefcaseActionRequest>): ApiCall<CommonResponse<BriefcaseActionResponse>>
    fun downloadBriefcaseFile(request: Request<Any>): ApiCall<CommonResponse<BriefcaseFileDownloadResponse>>
    fun uploadBriefcaseFile(request: Request<BriefcaseFileRequest>): ApiCall<CommonResponse<BriefcaseFileResponse>>
    fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>): ApiCall<CommonResponse<BriefcaseNoteResponse>>
    fun getWebSettings(request: Request<Any>): ApiCall<CommonResponse<WebSettings>>
    fun saveWebSettings(request: Request<WebSettings>): ApiCall<CommonResponse<WebSettings>>
    fun resetWebSettings(request: Request<WebSettings>): ApiCall<CommonResponse<WebSettings>>
    fun getWebSettingsDefaults(request: Request<Any>): ApiCall<CommonResponse<WebSettings>>
    fun updateWebSettings(request: Request<WebSettings>): ApiCall<CommonResponse<WebSettings>>
    /**
     * The only method with no request argument.
     */
    fun getTicketInvoices(): ApiCall<CommonResponse<TicketInvoiceResponse>>
    /**
     * The invoice download returns the same response type as a briefcase file download.
     */
    fun downloadTicketInvoice(request: Request<TicketInvoiceResponse>): ApiCall<CommonResponse<BriefcaseFileDownloadResponse>>
}
