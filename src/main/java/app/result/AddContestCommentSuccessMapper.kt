/*
 * Wraps a CommonResponse of ContestCommentResponse in AddContestCommentState.Success, as a
 * function object that can be passed wherever such a mapping is expected.
 */
package app.result

import app.result.FeedStore.AddContestCommentState
import com.torritra.models.common.CommonResponse

object AddContestCommentSuccessMapper : (CommonResponse<com.torritra.models.contest.ContestCommentResponse>) -> AddContestCommentState {
    override fun invoke(t: CommonResponse<com.torritra.models.contest.ContestCommentResponse>)= AddContestCommentState.Success(t)
}
