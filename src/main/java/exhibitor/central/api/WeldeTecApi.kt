package exhibitor.central.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Single as ApiCall
import io.reactivex.Completable as DataFlow

/**
 * Calls returning ApiCall go through the remote service or a DAO query, and calls returning
 * DataFlow read or write the local database cache.
 */
interface WeldeTecApi {
    fun postExhibitorList(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>>
    fun saveExhibitor(data: ExhibitorResponse): DataFlow
    fun observeExhibitor(): DataFlow
    fun getVisitorCount(): ApiCall<Int>
    fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): ApiCall<CommonResponse<Any>>
    fun getLeadCount(): ApiCall<Int>
    fun fetchActiveUsers(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>
    fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsDownloadResponse>>
    /**
     * The result type is left open, so callers must cast it to whatever the report endpoint
     * returns. baseUrl is sent separately from the request body.
     */
    fun fetchExhibitorReport(request: Request<Any>,baseUrl: String): ApiCall<*>
    fun fetchAnalytics(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsResponse>>
    fun postExhibitorAction(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>>
    fun postExhibitorStatus(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>>
    fun getExhibitor(): ApiCall<CommonResponse<ExhibitorResponse>>

    // Database
    fun saveActiveUser(data: ExhibitorAnalyticsActiveUserResponse): DataFlow
    fun getActiveUsers(): DataFlow
    fun saveAnalytics(data: ExhibitorAnalyticsResponse): DataFlow
    /**
     * Returns a count as ApiCall, like getVisitorCount and getLeadCount, rather than as a DataFlow
     * stream.
     */
    fun getBoothCount(): ApiCall<Int>
    fun getAnalytics(): DataFlow
}
