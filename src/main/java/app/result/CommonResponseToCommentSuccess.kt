/*
 * Wraps a comment response as CommentSuccess. The cast changes only the generic argument, which
 * Kotlin does not check at runtime.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse

object CommonResponseToCommentSuccess : (CommonResponse<*>) -> QnaHolder.CommentResult.CommentSuccess {
    override fun invoke(response: CommonResponse<*>): QnaHolder.CommentResult.CommentSuccess {
        return QnaHolder.CommentResult.CommentSuccess(response as CommonResponse<CommentResponse>)
    }
}
