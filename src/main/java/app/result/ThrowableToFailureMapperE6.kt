/*
 * Wraps any throwable as the feed like state's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperE6 : (Throwable) -> Any {

    override fun invoke(p1: Throwable) =
        FeedStore.FeedLikeState.Failure(p1)
}
