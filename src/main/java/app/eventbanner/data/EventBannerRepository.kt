package app.eventbanner.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import reactive.ApiCall

/**
 * Remote fetch of event banners, plus a local cache with its count, save and read.
 */
interface EventBannerRepository {
    fun fetchEventBanners(requestBody: Request<EventBannerRequest>): ApiCall<CommonResponse<EventBannerResponse>>
    fun getBannerCount(): ApiCall<Int>
    fun saveBanner(banners: EventBannerResponse): ApiCall<Long>
    fun getCachedBanners(): ApiCall<EventBannerResponse>
}
