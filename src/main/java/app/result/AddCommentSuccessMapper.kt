/*
 * Wraps a CommonResponse of CommentsItem in AddCommentState.Success, as a function object that can
 * be handed to map.
 */
package app.result

import app.result.FeedStore.AddCommentState
import com.torritra.models.common.CommonResponse

object AddCommentSuccessMapper : (CommonResponse<com.torritra.models.feeds.CommentsItem>) -> AddCommentState {
    override fun invoke(t: CommonResponse<com.torritra.models.feeds.CommentsItem>) =
        AddCommentState.Success(t)
}
