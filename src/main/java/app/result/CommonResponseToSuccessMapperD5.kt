package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a feed details Success2 without checking it.
 */
internal object CommonResponseToSuccessMapperD5 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        FeedStore.FeedDetailsState.Success2(p1)
}
