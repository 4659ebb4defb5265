/*
 * Wraps a Throwable in a UserInteractionResult Failure value.
 */
package app.result

internal object ChatSyncFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        UserInteractionRepository.UserInteractionResult.Failure(p1)
}
