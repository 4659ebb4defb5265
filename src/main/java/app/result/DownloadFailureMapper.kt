/*
 * Wraps any throwable in the analytics download failure state, keeping the error.
 */
package app.result

private val DownloadFailureMapper: (Throwable) -> ExhibitorAnalyticsStore.DownloadState =
    { throwable -> ExhibitorAnalyticsStore.DownloadState.Failure(throwable) }
