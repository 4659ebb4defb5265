/*
 * Routes each WeldeTecApi method to a single call: network methods go to ApiService, and cache
 * methods go to the DAO for that record (analytics, active users or exhibitor). Several method
 * names differ from the service calls behind them, so this mapping shows which endpoint a caller
 * actually reaches. The only step beyond delegation is the report download, which puts baseUrl
 * first and narrows the request type.
 */
package exhibitor.central.api

import service.ApiService
import com.torritra.database.ActiveUserDao
import com.torritra.database.ExhibitorAnalyticsDao
import com.torritra.database.ExhibitorDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.mySchedule.DownloadResponse
import io.reactivex.Single

/**
 * Implements WeldeTecApi by passing network calls to ApiService and cache calls to the
 * three DAOs. It adds no logic of its own, so any retry, threading or mapping happens in the
 * callers.
 */
class WeldeTecRepository(
    private val api: ApiService,
    private val analyticsDao: ExhibitorAnalyticsDao,
    private val activeUserDao: ActiveUserDao,
    private val exhibitorDao: ExhibitorDao
) : WeldeTecApi {
    /**
     * postExhibitorList, postExhibitorStatus and postExhibitorAction share one request type but
     * reach three different service calls, so swapping them changes the endpoint without a compile
     * error.
     */
    override fun postExhibitorList(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return api.saveExhibitorInfo(request)
    }

    override fun postExhibitorStatus(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return api.shareExhibitorDetails(request)
    }

    override fun postExhibitorAction(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return api.updateExhibitorProduct(request)
    }

    /**
     * Uses the same DAO as saveAnalytics and getAnalytics, so all three act on one analytics
     * store.
     */
    override fun clearAnalytics(): Single<Int> {
        return analyticsDao.deleteExhibitorAnalytics()
    }

    override fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any>> {
        return api.saveExhibitorEngagement(request)
    }

    override fun clearExhibitor(): Single<Int> {
        return exhibitorDao.deleteExhibitors()
    }

    override fun fetchActiveUsers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> {
        return api.fetchExhibitorActiveUsers(request)
    }

    override fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>> {
        return api.exportExhibitorAnalytics(request)
    }

    /**
     * baseUrl is handed to downloadSchedule as its first argument, ahead of the request.
     */
    override fun fetchExhibitorReport(
        request: Request<Any>,
        baseUrl: String
    ): Single<CommonResponse<DownloadResponse>> {
        // Type arguments are erased at runtime, so this cast only checks that the object is a
        // Request; the caller must already have put a DownloadRequest inside it.
        @Suppress("UNCHECKED_CAST")
        return api.downloadSchedule(baseUrl, request as Request<DownloadRequest>)
    }

    override fun fetchAnalytics(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsResponse>> {
        return api.fetchExhibitorAnalytics(request)
    }

    /**
     * Reads from the network only; the cached copy is written by saveExhibitor and read by
     * observeExhibitor through exhibitorDao.
     */
    override fun getExhibitor(): Single<CommonResponse<ExhibitorResponse>> {
        return api.fetchExhibitorData()
    }

    override fun saveExhibitor(data: ExhibitorResponse): Single<Long> {
        return exhibitorDao.insertExhibitors(data)
    }

    override fun observeExhibitor(): Single<ExhibitorResponse> {
        return exhibitorDao.getExhibitors()
    }

    override fun saveActiveUser(data: ExhibitorAnalyticsActiveUserResponse): Single<Long> {
        return activeUserDao.insertActiveUsers(data)
    }

    override fun getActiveUsers(): Single<ExhibitorAnalyticsActiveUserResponse> {
        return activeUserDao.getActiveUsers()
    }

    override fun saveAnalytics(data: ExhibitorAnalyticsResponse): Single<Long> {
        return analyticsDao.insertExhibitorAnalytics(data)
    }

    override fun getAnalytics(): Single<ExhibitorAnalyticsResponse> {
        return analyticsDao.getExhibitorAnalytics()
    }

    /**
     * Pairs with saveActiveUser and getActiveUsers on activeUserDao.
     */
    override fun clearActiveUsers(): Single<Int> {
        return activeUserDao.deleteActiveUsers()
    }
}
