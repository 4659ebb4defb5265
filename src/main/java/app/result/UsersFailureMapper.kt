package app.result

/** Maps a Throwable to a users Failure. */
object UsersFailureMapper : (Throwable) -> Any {
    /**
     * Wraps the throwable in a users Failure, returned as Any.
     */
    override fun invoke(throwable: Throwable) = UsersSource.UsersResult.Failure(throwable)
}
