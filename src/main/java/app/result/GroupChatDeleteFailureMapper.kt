/*
 * Wraps any Throwable in GroupChatDeleteState.GroupChatDeleteFailure, as a function object for
 * error handlers.
 */
package app.result

import app.result.GroupChatFlow.GroupChatDeleteState

object GroupChatDeleteFailureMapper : (Throwable) -> GroupChatDeleteState {
    override fun invoke(t: Throwable) =
        GroupChatDeleteState.GroupChatDeleteFailure(t)
}
