/*
 * Turns any error into RoomSource.RoomResult.Failure, keeping the Throwable.
 */
package app.result

internal object RoomFailureMapper : (Throwable) -> RoomSource.RoomResult {
    override fun invoke(e: Throwable): RoomSource.RoomResult = RoomSource.RoomResult.Failure(e)
}
