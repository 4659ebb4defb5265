/*
 * Wraps a response of any payload type, unchanged, in ContestFeedLikesSuccess. As an object of
 * function type, it can be passed directly as a mapper.
 */
package app.result

import com.torritra.models.common.CommonResponse

object CommonResponseToContestFeedLikesSuccess :
    (CommonResponse<*>) -> FeedLikeRepository.ContestFeedLikesResult.ContestFeedLikesSuccess {
    override fun invoke(response: CommonResponse<*>): FeedLikeRepository.ContestFeedLikesResult.ContestFeedLikesSuccess {
        return FeedLikeRepository.ContestFeedLikesResult.ContestFeedLikesSuccess(response)
    }
}
