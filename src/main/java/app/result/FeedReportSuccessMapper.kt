/*
 * Wraps a report response in FeedReportState.Success; the cast to a FeedItem payload is unchecked,
 * so another payload type surfaces only where the item is read.
 */
package app.result

import com.torritra.models.common.CommonResponse

internal object FeedReportSuccessMapper : (CommonResponse<*>) -> FeedStore.FeedReportState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: CommonResponse<*>): FeedStore.FeedReportState = FeedStore.FeedReportState.Success(response as CommonResponse<com.torritra.models.feeds.FeedItem>)
}
