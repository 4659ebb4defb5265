package app.result

/** Maps a Throwable to a live status Failure. */
object ErrorFailureMapper : (Throwable) -> Any {
    /**
     * Wraps the throwable unchanged; the result is typed only as Any.
     */
    override fun invoke(throwable: Throwable) = LiveStatusStateHolder.LiveStatusState.Failure(throwable)
}
