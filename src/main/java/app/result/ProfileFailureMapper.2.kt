/*
 * Wraps a Throwable in an AttendeeResult Failure value.
 */
package app.result

internal object ProfileFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        AttendeeRepository.AttendeeResult.Failure(p1)
}
