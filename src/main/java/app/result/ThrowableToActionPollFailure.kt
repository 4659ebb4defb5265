/*
 * Wraps any Throwable unchanged in ActionPollResult.Failure, turning an error into an ordinary
 * result value.
 */
package app.result

object ThrowableToActionPollFailure : Function1<Throwable, ActionPollStore.ActionPollResult.Failure> {
    override fun invoke(
        it: Throwable,
    ): ActionPollStore.ActionPollResult.Failure {
        return ActionPollStore.ActionPollResult.Failure(it)
    }
}
