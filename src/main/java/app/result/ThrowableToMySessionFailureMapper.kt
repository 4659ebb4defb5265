/*
 * Wraps a Throwable in MySessionResultRepository.MySessionResult.Failure, so the object can be
 * passed as an onErrorReturn handler.
 */
package app.result

/** Maps a Throwable into MySessionResult.Failure. */
object ThrowableToMySessionFailureMapper
  : (Throwable) -> MySessionResultRepository.MySessionResult.Failure {
  override fun invoke(
    throwable: Throwable
  ): MySessionResultRepository.MySessionResult.Failure =
    MySessionResultRepository.MySessionResult.Failure(throwable)
}
