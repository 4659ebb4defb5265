package app.result

/** Maps a Throwable to a chat messages Failure. */
object ChatMessagesFailureMapper : (Throwable) -> Any {
    /**
     * Returns a Failure holding the same throwable; the declared return is Any.
     */
    override fun invoke(throwable: Throwable) = ChatMessagesSource.ChatMessagesResult.Failure(throwable)
}
