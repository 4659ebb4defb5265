/*
 * Wraps any Throwable in GroupChatReactionFailure and returns it typed as Any.
 */
package app.result

object FailureMapperFour : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = GroupChatFlow.GroupChatReactionState.GroupChatReactionFailure(e)
}
