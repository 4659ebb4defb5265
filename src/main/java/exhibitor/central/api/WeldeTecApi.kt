/*
 * Declares the exhibitor contract: remote calls that post exhibitor list, status, action and
 * engagement data or fetch the exhibitor, analytics, active users and report downloads, plus cache
 * reads, writes and clears for the exhibitor, analytics and active-user records.
 * WeldeTecRepository implements each method by handing it straight to ApiService or a DAO. Network
 * results come wrapped in CommonResponse while cache reads return the bare model, so data copied
 * from a fetch into the cache must be unwrapped before a save call.
 */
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
import io.reactivex.Single

/**
 * Calls go through the remote service or a DAO query of the local database cache; each returns
 * the Single of its answer.
 */
interface WeldeTecApi {
    fun postExhibitorList(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>
    fun saveExhibitor(data: ExhibitorResponse): Single<Long>
    /**
     * Reads the copy written by saveExhibitor, emitting once rather than streaming later changes.
     */
    fun observeExhibitor(): Single<ExhibitorResponse>
    fun clearAnalytics(): Single<Int>
    fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any>>
    fun clearExhibitor(): Single<Int>
    fun fetchActiveUsers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>
    fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>
    /**
     * The payload is typed as Request<Any>, but the repository casts it to
     * Request<DownloadRequest>, so the body passed here must be a DownloadRequest.
     */
    fun fetchExhibitorReport(request: Request<Any>,baseUrl: String): Single<CommonResponse<DownloadResponse>>
    fun fetchAnalytics(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsResponse>>
    fun postExhibitorAction(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>
    fun postExhibitorStatus(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>
    /**
     * Network counterpart of observeExhibitor.
     */
    fun getExhibitor(): Single<CommonResponse<ExhibitorResponse>>

    // Database
    fun saveActiveUser(data: ExhibitorAnalyticsActiveUserResponse): Single<Long>
    fun getActiveUsers(): Single<ExhibitorAnalyticsActiveUserResponse>
    fun saveAnalytics(data: ExhibitorAnalyticsResponse): Single<Long>
    /**
     * Emits the number of rows removed as a Single, like clearAnalytics and clearExhibitor, rather
     * than as a DataFlow stream.
     */
    fun clearActiveUsers(): Single<Int>
    fun getAnalytics(): Single<ExhibitorAnalyticsResponse>
}
