package app.eventbanner.data

import com.torritra.database.EventBannerDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import service.ApiService
import io.reactivex.Single


/**
 * Network calls go to ApiService; the clear, save and cached read all go to EventBannerDao.
 */
class EventBannerRepositoryImpl(
    private val networkServices: ApiService,
    private val eventBannerDao: EventBannerDao
): EventBannerRepository {

    override fun fetchEventBanners(requestBody: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>> =
        networkServices.fetchEventBanner(requestBody)

    /**
     * Clears the cached banners only; this makes no network call.
     */
    override fun clearBanners(): Single<Int> = eventBannerDao.deleteEventBanners()

    override fun saveBanner(banners: EventBannerResponse): Single<Long> = eventBannerDao.insertEventBanner(banners)

    override fun getCachedBanners(): Single<EventBannerResponse> = eventBannerDao.getEventBanners()
}
