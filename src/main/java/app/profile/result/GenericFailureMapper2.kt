/*
 * Wraps a Throwable as a BriefcaseDownloadState Failure, typed as Any.
 */
package app.profile.result

val GenericFailureMapper2: (Throwable) -> Any = { throwable ->
    ProfileActionHolder.BriefcaseDownloadState.Failure(throwable)
}
