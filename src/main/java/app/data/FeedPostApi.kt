/*
 * Declares three feed-posting calls as RxJava Singles, all taking a Request of FeedPostRequest.
 */
package app.data

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import io.reactivex.Single

interface FeedPostApi {
    /**
     * Emits a FeedsItem, the item type the feed interfaces use.
     */
    fun createFeed(request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>
    fun fetchPreviewLink(request: Request<FeedPostRequest>): Single<CommonResponse<PreviewLinkResponse>>
    /**
     * This is the only call here using CommonArrayResponse.
     */
    fun fetchTemplates(request: Request<FeedPostRequest>): Single<CommonArrayResponse<TemplateVo>>
}
