/*
 * Turns any error into ChatUserState.Failure, keeping the original Throwable.
 */
package app.result

internal object ChatUserFailureMapper : (Throwable) -> ChatUserStore.ChatUserState {
    override fun invoke(e: Throwable): ChatUserStore.ChatUserState = ChatUserStore.ChatUserState.Failure(e)
}
