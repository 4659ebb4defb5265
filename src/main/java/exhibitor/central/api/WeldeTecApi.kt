package exhibitor.central.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.mySchedule.DownloadResponse
import reactive.ApiCall

/**
 * Calls go through the remote service or a DAO query of the local database cache; each returns
 * the Single of its answer.
 */
interface WeldeTecApi {
    fun postExhibitorList(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>>
    fun saveExhibitor(data: ExhibitorResponse): ApiCall<Long>
    fun observeExhibitor(): ApiCall<ExhibitorResponse>
    fun getVisitorCount(): ApiCall<Int>
    fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): ApiCall<CommonResponse<Any>>
    fun getLeadCount(): ApiCall<Int>
    fun fetchActiveUsers(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>
    fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsDownloadResponse>>
    /**
     * The result type is left open, so callers must cast it to whatever the report endpoint
     * returns. baseUrl is sent separately from the request body.
     */
    fun fetchExhibitorReport(request: Request<Any>,baseUrl: String): ApiCall<CommonResponse<DownloadResponse>>
    fun fetchAnalytics(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsResponse>>
    fun postExhibitorAction(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>>
    fun postExhibitorStatus(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>>
    fun getExhibitor(): ApiCall<CommonResponse<ExhibitorResponse>>

    // Database
    fun saveActiveUser(data: ExhibitorAnalyticsActiveUserResponse): ApiCall<Long>
    fun getActiveUsers(): ApiCall<ExhibitorAnalyticsActiveUserResponse>
    fun saveAnalytics(data: ExhibitorAnalyticsResponse): ApiCall<Long>
    /**
     * Returns a count as ApiCall, like getVisitorCount and getLeadCount, rather than as a DataFlow
     * stream.
     */
    fun getBoothCount(): ApiCall<Int>
    fun getAnalytics(): ApiCall<ExhibitorAnalyticsResponse>
}
