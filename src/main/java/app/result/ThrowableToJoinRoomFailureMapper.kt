/*
 * Wraps a Throwable in JoinRoomUseCase.JoinRoomResult.JoinRoomFailure; the object itself is the
 * function an onErrorReturn step takes.
 */
package app.result

/** Maps a Throwable into JoinRoomResult.JoinRoomFailure. */
object ThrowableToJoinRoomFailureMapper
  : (Throwable) -> JoinRoomUseCase.JoinRoomResult.JoinRoomFailure {
  override fun invoke(throwable: Throwable): JoinRoomUseCase.JoinRoomResult.JoinRoomFailure =
    JoinRoomUseCase.JoinRoomResult.JoinRoomFailure(throwable)
}
