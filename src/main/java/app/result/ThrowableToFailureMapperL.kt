/*
 * Wraps a Throwable in JoinRoomResult.JoinRoomFailure, unchanged, as a stateless function object.
 */
package app.result

internal object ThrowableToFailureMapperL : (Throwable) -> JoinRoomUseCase.JoinRoomResult {
    override fun invoke(throwable: Throwable): JoinRoomUseCase.JoinRoomResult {
        return JoinRoomUseCase.JoinRoomResult.JoinRoomFailure(throwable)
    }
}
