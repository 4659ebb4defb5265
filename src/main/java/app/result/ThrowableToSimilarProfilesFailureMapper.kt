package app.result

/** Maps a Throwable into a similar-profiles failure state. */
object ThrowableToSimilarProfilesFailureMapper
  : (Throwable) -> ProfileDetailsRepository.SimilarProfilesResult.Failure {
  // Wraps the throwable unchanged, so cause and stack trace reach the similar-profiles failure
  // state.
  override fun invoke(
    throwable: Throwable
  ): ProfileDetailsRepository.SimilarProfilesResult.Failure =
    ProfileDetailsRepository.SimilarProfilesResult.Failure(throwable)
}
