package app.result

/** Maps a Throwable to a room Failure. */
object RoomFailureMapper : (Throwable) -> RoomSource.RoomResult {
    /**
     * Passes the throwable through unchanged as the Failure error.
     */
    override fun invoke(throwable: Throwable) = RoomSource.RoomResult.Failure(error = throwable)
}
