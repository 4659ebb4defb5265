/*
 * Wraps a comment response, still inside its common wrapper, in the comment success state.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse

private val CommentSuccessMapper: (CommonResponse<CommentResponse>) -> FeedStore.CommentState =
    { response ->
        FeedStore.CommentState.Success(response)
    }
