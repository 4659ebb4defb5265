/*
 * Wraps a CommonResponse of LikesResponse in UserLikesState.Success, as a function object that a
 * stream's map can take.
 */
package app.result

import app.result.FeedStore.UserLikesState
import com.torritra.models.common.CommonResponse

object UserLikesSuccessMapper :
    (CommonResponse<com.torritra.models.feeds.LikesResponse>) -> UserLikesState {
    override fun invoke(t: CommonResponse<com.torritra.models.feeds.LikesResponse>) =
        UserLikesState.Success(t)
}
