/*
 * Wraps a Throwable unchanged in FeedReportFailure, the error counterpart of
 * CommonResponseToFeedReportSuccess.
 */
package app.result

object ThrowableToFeedReportFailure :
    Function1<Throwable, FeedLikeRepository.FeedReportResult.FeedReportFailure> {
    override fun invoke(
        it: Throwable,
    ): FeedLikeRepository.FeedReportResult.FeedReportFailure {
        return FeedLikeRepository.FeedReportResult.FeedReportFailure(it)
    }
}
