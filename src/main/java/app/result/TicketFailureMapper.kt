/*
 * Wraps a Throwable in an EntityHoverFailure state of GroupChatFlow.
 */
package app.result

internal object TicketFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        GroupChatFlow.EntityHoverState.EntityHoverFailure(p1)
}
