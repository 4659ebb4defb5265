/*
 * Turns any error into FeedSource.FeedPostResult.Failure, keeping the Throwable.
 */
package app.result

internal object FeedPostFailureMapper : (Throwable) -> FeedSource.FeedPostResult {
    override fun invoke(e: Throwable): FeedSource.FeedPostResult = FeedSource.FeedPostResult.Failure(e)
}
