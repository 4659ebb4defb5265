package app.result

/** Maps a Throwable to GroupChatSendFailure. */
object GroupChatSendFailureMapper : (Throwable) -> Any {
    /**
     * The throwable goes into the exception field, not an error field.
     */
    override fun invoke(throwable: Throwable) = GroupChatFlow.GroupChatSendState.GroupChatSendFailure(throwable)
}
