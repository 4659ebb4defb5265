/*
 * Wraps a Throwable as a briefcase-note Failure, returned as Any.
 */
package app.profile.result

val BriefcaseNoteFailureMapper: (Throwable) -> Any = { throwable ->

    BriefcaseNoteRepository.BriefcaseNoteResult.Failure(throwable)
}
