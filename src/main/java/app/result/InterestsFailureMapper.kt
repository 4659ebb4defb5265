package app.result

/** Maps a Throwable to an interests Failure. */
object InterestsFailureMapper : (Throwable) -> Any {
    /**
     * Wraps the throwable unchanged in an interests Failure.
     */
    override fun invoke(throwable: Throwable) = FeedStore.InterestsState.Failure(throwable)
}
