/*
 * Wraps an error in JoinRoomFailure, the error case paired with CommonResponseToJoinRoomSuccess.
 */
package app.result

object ThrowableToJoinRoomFailure : (Throwable) -> JoinRoomUseCase.JoinRoomResult.JoinRoomFailure {
    override fun invoke(throwable: Throwable): JoinRoomUseCase.JoinRoomResult.JoinRoomFailure {
        return JoinRoomUseCase.JoinRoomResult.JoinRoomFailure(throwable)
    }

}
