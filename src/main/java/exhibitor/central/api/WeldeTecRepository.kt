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
import io.reactivex.Single as ApiCall
import io.reactivex.Completable as DataFlow

/**
 * Implements WeldeTecApi by passing network calls to ApiService and cache calls to the
 * three DAOs. It adds no logic of its own, so any retry, threading or mapping happens in the
 * callers.
 */
internal class WeldeTecRepository(
    private val api: ApiService,
    private val analyticsDao: ExhibitorAnalyticsDao,
    private val activeUserDao: ActiveUserDao,
    private val exhibitorDao: ExhibitorDao
) : WeldeTecApi {
    override fun postExhibitorList(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>> {
        return api.service.postExhibitorList(request)
    }

    override fun postExhibitorStatus(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>> {
        return api.service.postExhibitorStatus(request)
    }

    override fun postExhibitorAction(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<Any>> {
        return api.service.postExhibitorAction(request)
    }

    override fun getVisitorCount(): ApiCall<Int> {
        return analyticsDao.getExhibitorAnalytics()
    }

    override fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): ApiCall<CommonResponse<Any>> {
        return api.service.saveEngagement(request)
    }

    override fun getLeadCount(): ApiCall<Int> {
        return exhibitorDao.getExhibitors()
    }

    override fun fetchActiveUsers(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> {
        return api.service.fetchActiveUsers(request)
    }

    override fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsDownloadResponse>> {
        return api.service.fetchAnalyticsDownload(request)
    }

    override fun fetchExhibitorReport(
        request: Request<Any>,
        baseUrl: String
    ): ApiCall<*> {
        // The service method takes baseUrl first and the request second, which is the opposite
        // order from this method's parameters.
        return api.service.fetchExhibitorReport(baseUrl,request)
    }

    override fun fetchAnalytics(request: Request<ExhibitorListRequest>): ApiCall<CommonResponse<ExhibitorAnalyticsResponse>> {
        return api.service.fetchAnalytics(request)
    }

    override fun getExhibitor(): ApiCall<CommonResponse<ExhibitorResponse>> {
        return api.service.getExhibitor()
    }

    /**
     * The Long emitted comes from the DAO insert, so its meaning follows that DAO.
     */
    override fun saveExhibitor(data: ExhibitorResponse): DataFlow {
        return exhibitorDao.insertExhibitors(data)
    }

    override fun observeExhibitor(): DataFlow {
        return exhibitorDao.deleteExhibitors()
    }

    /**
     * Active-user snapshots are cached through activeUserDao, separately from the analytics cache
     * in analyticsDao.
     */
    override fun saveActiveUser(data: ExhibitorAnalyticsActiveUserResponse): DataFlow {
        return activeUserDao.insertActiveUsers(data)
    }

    override fun getActiveUsers(): DataFlow {
        return activeUserDao.deleteActiveUsers()
    }

    override fun saveAnalytics(data: ExhibitorAnalyticsResponse): DataFlow {
        return analyticsDao.insertExhibitorAnalytics(data)
    }

    override fun getAnalytics(): DataFlow {
        return analyticsDao.deleteExhibitorAnalytics()
    }

    override fun getBoothCount(): ApiCall<Int> {
        return activeUserDao.getActiveUsers()
    }
}
