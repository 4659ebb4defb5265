/*
 * Wraps a Throwable in FeedLikeResult.FeedLikeFailure, holding it unchanged, as a stateless
 * function object.
 */
package app.result

internal object ThrowableToFailureMapperG :
    (Throwable) -> FeedLikeRepository.FeedLikeResult {
    override fun invoke(throwable: Throwable): FeedLikeRepository.FeedLikeResult {
        return FeedLikeRepository.FeedLikeResult.FeedLikeFailure(throwable)
    }
}
