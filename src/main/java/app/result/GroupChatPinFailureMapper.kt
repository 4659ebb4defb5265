/*
 * Turns any error into GroupChatFlow.GroupChatPinState.GroupChatPinFailure, keeping the original
 * Throwable.
 */
package app.result

internal object GroupChatPinFailureMapper : (Throwable) -> GroupChatFlow.GroupChatPinState {
    override fun invoke(e: Throwable): GroupChatFlow.GroupChatPinState = GroupChatFlow.GroupChatPinState.GroupChatPinFailure(e)
}
