/*
 * Maps a Throwable to GroupChatListFailure, the error counterpart of the GroupChatListSuccess that
 * CommonResponseSuccessMapper2 builds.
 */
package app.result

internal object ThrowableFailureMapper9 :
    Function1<Throwable, GroupChatFlow.GroupChatListState.GroupChatListFailure> {
    override fun invoke(p1: Throwable): GroupChatFlow.GroupChatListState.GroupChatListFailure =
        GroupChatFlow.GroupChatListState.GroupChatListFailure(p1)
}
