/*
 * Wraps any throwable as the join room result's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperE8 : (Throwable) -> Any {

    override fun invoke(p1: Throwable) =
        RoomValidationRepository.JoinRoomResult.Failure(p1)
}
