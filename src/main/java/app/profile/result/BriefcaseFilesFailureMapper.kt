package app.profile.result

/**
 * Wraps any Throwable as a file list Failure; callers must cast.
 */
private val BriefcaseFilesFailureMapper: (Throwable) -> Any = { throwable ->

    BriefcaseFilesRepository.BriefcaseFilesResult.Failure(throwable)
}
