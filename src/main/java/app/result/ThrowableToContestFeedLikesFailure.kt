/*
 * Wraps an error in ContestFeedLikesFailure, the error counterpart of
 * CommonResponseToContestFeedLikesSuccess for the same result type.
 */
package app.result

object ThrowableToContestFeedLikesFailure :
    (Throwable) -> FeedLikeRepository.ContestFeedLikesResult.ContestFeedLikesFailure {
    override fun invoke(throwable: Throwable): FeedLikeRepository.ContestFeedLikesResult.ContestFeedLikesFailure {
        return FeedLikeRepository.ContestFeedLikesResult.ContestFeedLikesFailure(throwable)
    }
}
