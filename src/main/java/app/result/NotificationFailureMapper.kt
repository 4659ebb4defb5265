/*
 * Turns any Throwable into NotificationState.Failure; the return type is inferred, not Any.
 */
package app.result

object NotificationFailureMapper : (Throwable) -> Any {
    override fun invoke(p1: Throwable) = NotificationStateHolder.NotificationState.Failure(p1)
}
