/*
 * Declares the briefcase, web-settings and ticket-invoice calls, each returning an RxJava Single
 * so that callers choose when and where the request runs. Every result except the item list
 * arrives wrapped in CommonResponse. In this document, BriefcaseRepository implements these calls
 * by passing each one to an ApiService method. Several of those targets are not what the method
 * name alone would suggest, so check the implementation before reusing a method for a new purpose.
 */
package app.repository

import io.reactivex.Single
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

interface BriefcaseApi {
    /**
     * Both the request and the result are star-projected, so a caller has to cast the Single's
     * value itself. The type string is handed to the service together with the request.
     */
    fun getBriefcaseItems(request: Request<*>, type: String): Single<*>
    fun removeBriefcaseItem(request: Request<Any>): Single<CommonResponse<Any>>
    fun getBriefcaseStatus(request: Request<Any>): Single<CommonResponse<Any>>
    fun performBriefcaseAction(request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>>
    fun downloadBriefcaseFile(request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>>
    fun uploadBriefcaseFile(request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>>
    fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>>
    fun getWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>>
    fun saveWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    fun resetWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    fun getWebSettingsDefaults(request: Request<Any>): Single<CommonResponse<WebSettings>>
    fun updateWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    /**
     * This is the only call here that takes no request.
     */
    fun getTicketInvoices(): Single<CommonResponse<TicketInvoiceResponse>>
    fun downloadTicketInvoice(request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>>
}
