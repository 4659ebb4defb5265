/*
 * Wraps any throwable as the feed details state's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperE5 : (Throwable) -> Any {

    override fun invoke(p1: Throwable) =
        FeedStore.FeedDetailsState.Failure(p1)
}
