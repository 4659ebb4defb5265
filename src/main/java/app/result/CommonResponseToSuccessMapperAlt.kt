/*
 * Wraps a CommonResponse in EventBannerResult.Success after casting it to carry an
 * EventBannerResponse payload.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.eventbanner.EventBannerResponse

internal object CommonResponseToSuccessMapperAlt :
    (CommonResponse<*>) -> EventBannerHolder.EventBannerResult {
    override fun invoke(response: CommonResponse<*>): EventBannerHolder.EventBannerResult {
        // Because of erasure, only the CommonResponse type is checked at run time, not the payload
        // type.
        @Suppress("UNCHECKED_CAST")
        return EventBannerHolder.EventBannerResult.Success(response as CommonResponse<EventBannerResponse>)
    }
}
