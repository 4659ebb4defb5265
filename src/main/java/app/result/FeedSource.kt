/*
 * Declares result states for three feed calls: a single feed item, a template list and a link
 * preview. Each call can report Loading, Success with its response, or Failure with the error. The
 * remote source is held through the FeedPostApi type.
 */
package app.result

import app.data.FeedPostApi
import app.dorterex.FeedRemoteSource
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo

class FeedSource(feedRemoteSource: FeedRemoteSource) {
    val repository: FeedPostApi = feedRemoteSource

    sealed class FeedPostResult {
        object Loading : FeedPostResult()
        data class Success(val feedPostResponse: CommonResponse<FeedsItem>) : FeedPostResult()
        data class Failure(val throwable: Throwable) : FeedPostResult()
    }

    /**
     * Templates arrive as a CommonArrayResponse, unlike the other two results, which each wrap a
     * single CommonResponse.
     */
    sealed class TemplateResult {
        object Loading : TemplateResult()
        data class Success(val templateResponse: CommonArrayResponse<TemplateVo>) : TemplateResult()
        data class Failure(val throwable: Throwable) : TemplateResult()
    }

    sealed class PreviewLinkResult {
        object Loading : PreviewLinkResult()
        data class Success(val previewLinkResponse: CommonResponse<PreviewLinkResponse>) : PreviewLinkResult()
        data class Failure(val throwable: Throwable) : PreviewLinkResult()
    }


}
