/*
 * Wraps a Throwable in FeedLikeRepository.FeedLikeResult.FeedLikeFailure, so the object can be
 * handed straight to onErrorReturn.
 */
package app.result

/** Maps a Throwable into FeedLikeResult.FeedLikeFailure. */
object ThrowableToFeedLikeFailureMapper
  : (Throwable) -> FeedLikeRepository.FeedLikeResult.FeedLikeFailure {
  override fun invoke(throwable: Throwable): FeedLikeRepository.FeedLikeResult.FeedLikeFailure =
    FeedLikeRepository.FeedLikeResult.FeedLikeFailure(throwable)
}
