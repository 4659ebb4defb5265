package app.eventbanner.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.Single

/**
 * Remote fetch of event banners, plus a local cache with its clear, save and read.
 */
interface EventBannerRepository {
    fun fetchEventBanners(requestBody: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>>
    fun clearBanners(): Single<Int>
    fun saveBanner(banners: EventBannerResponse): Single<Long>
    fun getCachedBanners(): Single<EventBannerResponse>
}
