/*
 * Wraps a link preview response in FeedSource.PreviewLinkResult.Success; the cast to a
 * PreviewLinkResponse payload is unchecked, so a mismatch shows only when read.
 */
package app.result

import com.torritra.models.common.CommonResponse

internal object PreviewLinkSuccessMapper : (CommonResponse<*>) -> FeedSource.PreviewLinkResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: CommonResponse<*>): FeedSource.PreviewLinkResult = FeedSource.PreviewLinkResult.Success(response as CommonResponse<com.torritra.models.feeds.PreviewLinkResponse>)
}
