package app.profile.result

/** Map Throwable to sealed state. */
private val CoverImagesFailureMapper: (Throwable) -> Any = { throwable ->
    CoverImagesRepository.CoverImagesResult.Failure(throwable)
}
