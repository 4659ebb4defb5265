/*
 * Wraps any error in FeedItemsState.Failure, keeping the throwable as given.
 */
package app.result

object ThrowableToFeedItemsFailure : (Throwable) -> FeedStore.FeedItemsState.Failure {
    override fun invoke(throwable: Throwable): FeedStore.FeedItemsState.Failure {
        return FeedStore.FeedItemsState.Failure(throwable)
    }
}
