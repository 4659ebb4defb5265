/*
 * Wraps a Throwable in a SessionResult Failure value.
 */
package app.result

internal object ClearChatFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        SessionRepository.SessionResult.Failure(p1)
}
