/*
 * Wraps a Throwable in FeedState.Failure as a stateless function object.
 */
package app.result

internal object ThrowableToFailureMapperA :
    (Throwable) -> FeedStore.FeedState {
    override fun invoke(throwable: Throwable): FeedStore.FeedState {
        return FeedStore.FeedState.Failure(throwable)
    }
}
