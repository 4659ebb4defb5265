/*
 * Wraps a CommonResponse in FeedStore's Success state; the input must carry a FeedResponse,
 * because the generic cast is unchecked.
 */
package app.result

import com.torritra.models.common.CommonResponse

object ResponseToFeedSuccessMapper : (CommonResponse<*>) -> FeedStore.FeedState.Success {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: CommonResponse<*>)= FeedStore.FeedState.Success(it as CommonResponse<com.torritra.models.feeds.FeedResponse>)
}
