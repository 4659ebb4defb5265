/*
 * Wraps a Throwable unchanged in FeedInterestState.Failure, turning the error into a state value.
 */
package app.result

object ThrowableToFeedInterestFailure :
    Function1<Throwable, FeedStore.FeedInterestState.Failure> {
    override fun invoke(it: Throwable): FeedStore.FeedInterestState.Failure {
        return FeedStore.FeedInterestState.Failure(it)
    }
}
