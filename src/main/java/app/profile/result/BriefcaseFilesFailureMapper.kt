/*
 * Converts a Throwable into a briefcase-files Failure, exposed only as Any.
 */
package app.profile.result

val BriefcaseFilesFailureMapper: (Throwable) -> Any = { throwable ->

    BriefcaseFilesRepository.BriefcaseFilesResult.Failure(throwable)
}
