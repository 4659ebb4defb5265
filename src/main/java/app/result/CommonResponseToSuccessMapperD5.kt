package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem

/**
 * Wraps any common response as a feed details Success without checking it.
 */
internal object CommonResponseToSuccessMapperD5 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        FeedStore.FeedDetailsState.Success(p1 as CommonResponse<FeedsItem>)
}
