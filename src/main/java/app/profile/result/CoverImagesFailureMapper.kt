package app.profile.result

/** Map Throwable to sealed state. */
val CoverImagesFailureMapper: (Throwable) -> Any = { throwable ->
    CoverImagesRepository.CoverImagesResult.Failure(throwable)
}
