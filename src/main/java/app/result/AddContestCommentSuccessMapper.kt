package app.result

import app.result.FeedRepository.AddContestCommentState
import com.torritra.models.common.CommonResponse

/**
 * Wraps the contest comment response in Success2; the inner payload may be null.
 */
object AddContestCommentSuccessMapper : (CommonResponse<ContestComment?>) -> AddContestCommentState {
    override fun invoke(t: CommonResponse<ContestComment?>)= AddContestCommentState.Success2(t)
}
