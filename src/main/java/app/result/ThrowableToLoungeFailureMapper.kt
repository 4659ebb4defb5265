/*
 * Wraps a Throwable in LoungeStore.LoungeState.Failure, usable directly as an onErrorReturn
 * function.
 */
package app.result

/** Maps a Throwable into LoungeState.Failure. */
object ThrowableToLoungeFailureMapper
  : (Throwable) -> LoungeStore.LoungeState.Failure {
  override fun invoke(throwable: Throwable): LoungeStore.LoungeState.Failure =
    LoungeStore.LoungeState.Failure(throwable)
}
