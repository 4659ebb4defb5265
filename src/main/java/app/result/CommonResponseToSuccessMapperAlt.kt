package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse as EventBannerSuccess, whatever its payload type, without inspecting
 * it.
 */
internal object CommonResponseToSuccessMapperAlt :
    (CommonResponse<*>) -> EventBannerHolder.EventBannerResult {
    override fun invoke(response: CommonResponse<*>): EventBannerHolder.EventBannerResult {
        return EventBannerHolder.EventBannerResult.EventBannerSuccess(response)
    }
}
