/*
 * Maps a Throwable to a briefcase-download Failure, returned as Any.
 */
package app.profile.result

val BriefcaseDownloadFailureMapper: (Throwable) -> Any = { throwable ->

    BriefcaseDownloadRepository.BriefcaseDownloadResult.Failure(
        throwable
    )
}
