package app.data

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import stream.ApiCall

/**
 * Calls for creating feed posts, fetching link previews and fetching templates, all taking the
 * same request type.
 */
interface FeedPostApi {
    fun createFeed(request: Request<FeedPostRequest>): ApiCall<CommonResponse<FeedsItem>>
    fun fetchPreviewLink(request: Request<FeedPostRequest>): ApiCall<CommonResponse<PreviewLinkResponse>>
    fun fetchTemplates(request: Request<FeedPostRequest>): ApiCall<CommonArrayResponse<TemplateVo>>
}
