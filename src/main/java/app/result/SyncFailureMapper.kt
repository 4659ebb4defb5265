/*
 * Wraps any throwable in the sync failure result, keeping the error.
 */
package app.result

private val SyncFailureMapper: (Throwable) -> SyncRepository.SyncResult =
    { throwable -> SyncRepository.SyncResult.Failure(throwable) }
