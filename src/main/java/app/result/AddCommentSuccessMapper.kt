package app.result

import app.result.FeedRepository.AddCommentState
import com.torritra.models.common.CommonResponse

/**
 * Wraps the comment response unchanged in Success2; the payload here is non-nullable.
 */
object AddCommentSuccessMapper : (CommonResponse<FeedSessionInfoResponse>) -> AddCommentState {
    override fun invoke(t: CommonResponse<FeedSessionInfoResponse>) =
        AddCommentState.Success2(t)
}
