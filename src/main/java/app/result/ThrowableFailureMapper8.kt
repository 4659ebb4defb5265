/*
 * Wraps a Throwable in FeedStore's FeedLikeToggleState.Failure, passing the error through
 * unchanged.
 */
package app.result

internal object ThrowableFailureMapper8 :
    Function1<Throwable, FeedStore.FeedLikeToggleState.Failure> {
    override fun invoke(p1: Throwable): FeedStore.FeedLikeToggleState.Failure =
        FeedStore.FeedLikeToggleState.Failure(p1)
}
