package app.result

import app.result.FeedRepository.UserLikesState
import com.torritra.models.common.CommonResponse

/**
 * Wraps the likes response in Success2; the inner payload may be null.
 */
object UserLikesSuccessMapper :
    (CommonResponse<FeedLikeResponse?>) -> UserLikesState {
    override fun invoke(t: CommonResponse<FeedLikeResponse?>) =
        UserLikesState.Success2(t)
}
