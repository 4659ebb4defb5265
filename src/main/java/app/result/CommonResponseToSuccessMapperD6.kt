package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a feed like Success without checking it.
 */
internal object CommonResponseToSuccessMapperD6 : (CommonResponse<*>) -> Any{

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CommonResponse<*>) =
        FeedStore.FeedLikeState.Success(p1 as CommonResponse<com.torritra.models.feeds.FeedLikeResponse>)
}
