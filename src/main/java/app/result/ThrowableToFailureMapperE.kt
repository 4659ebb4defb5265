/*
 * Wraps any throwable as the action poll result's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperE : (Throwable) -> Any {

    override fun invoke(
        p1: Throwable
    ) = ActionPollStore.ActionPollResult.Failure(p1)
}
