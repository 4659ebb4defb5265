package app.result

/** Maps a Throwable to a notification Failure. */
object NotificationFailureMapper : (Throwable) -> Any {
    /**
     * Keeps the original throwable as the error of the Failure.
     */
    override fun invoke(throwable: Throwable) = NotificationStateHolder.NotificationState.Failure(throwable)
}
