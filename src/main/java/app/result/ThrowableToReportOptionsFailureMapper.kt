/*
 * Wraps a Throwable in FeedStore.ReportOptionsState.Failure; the object can go directly into
 * onErrorReturn.
 */
package app.result

/** Maps a Throwable into ReportOptionsState.Failure. */
object ThrowableToReportOptionsFailureMapper
  : (Throwable) -> FeedStore.ReportOptionsState.Failure {
  override fun invoke(throwable: Throwable): FeedStore.ReportOptionsState.Failure =
    FeedStore.ReportOptionsState.Failure(throwable)
}
