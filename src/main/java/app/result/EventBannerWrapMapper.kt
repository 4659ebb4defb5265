/*
 * Wraps a bare EventBannerResponse, without a CommonResponse wrapper, in
 * EventBannerResult.SuccessFromDB for use as a map function.
 */
package app.result

import com.torritra.models.eventbanner.EventBannerResponse

internal object EventBannerWrapMapper :
    (EventBannerResponse) -> EventBannerHolder.EventBannerResult {
    override fun invoke(response: EventBannerResponse): EventBannerHolder.EventBannerResult = EventBannerHolder.EventBannerResult.SuccessFromDB(
            response
        )
}
