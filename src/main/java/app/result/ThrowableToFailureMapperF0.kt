/*
 * Wraps any throwable as the contest feed likes failure value.
 */
package app.result

internal object ThrowableToFailureMapperF0 : (Throwable) -> Any {

    override fun invoke(
        p1: Throwable
    ) = FeedLikeRepository.ContestFeedLikesResult.ContestFeedLikesFailure(
        p1
    )
}
