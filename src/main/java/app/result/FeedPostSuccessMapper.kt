package app.result

import com.torritra.models.common.CommonResponse

/** Maps a CommonResponse to a feed post success result. */
object FeedPostSuccessMapper : (CommonResponse<*>) -> Any {
    /**
     * The payload type is unchecked; any CommonResponse becomes Success2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: CommonResponse<*>) = FeedSource.FeedPostResult.Success(response as CommonResponse<com.torritra.models.feeds.FeedsItem>)
}
