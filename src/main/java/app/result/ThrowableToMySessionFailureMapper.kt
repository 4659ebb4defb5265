package app.result

/** Maps a Throwable into MySessionResult.MySessionFailure. */
object ThrowableToMySessionFailureMapper
  : (Throwable) -> MySessionResultRepository.MySessionResult.MySessionFailure {
  // Every throwable maps to the same failure state, so callers must inspect it to tell causes
  // apart.
  override fun invoke(
    throwable: Throwable
  ): MySessionResultRepository.MySessionResult.MySessionFailure =
    MySessionResultRepository.MySessionResult.MySessionFailure(throwable)
}
