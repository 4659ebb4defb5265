/*
 * Wraps any Throwable in NotificationState.Failure and returns it typed as Any.
 */
package app.result

object FailureMapperOne : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = NotificationStateHolder.NotificationState.Failure(e)
}
