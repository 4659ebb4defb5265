package app.result

/**
 * Wraps any Throwable in ExhibitorAnalyticsStore's download Failure state, usable as an
 * onErrorReturn function.
 */
object ThrowableToAnalyticsDownloadFailureMapper : (Throwable) -> ExhibitorAnalyticsStore.AnalyticsDownloadState.Failure {
    override fun invoke(it: Throwable)= ExhibitorAnalyticsStore.AnalyticsDownloadState.Failure(it)
}
