/*
 * Turns any error into FeedStore.FeedReportState.Failure, keeping the Throwable.
 */
package app.result

internal object FeedReportFailureMapper : (Throwable) -> FeedStore.FeedReportState {
    override fun invoke(e: Throwable): FeedStore.FeedReportState = FeedStore.FeedReportState.Failure(e)
}
