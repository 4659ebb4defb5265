package app.result

object ProfileFailureMapper : (Throwable) -> Any {
    /**
     * Every throwable, whatever its type, becomes the same attendee failure result.
     */
    override fun invoke(p1: Throwable): Any= AttendeeRepository.AttendeeResult.Failure(p1)
}
