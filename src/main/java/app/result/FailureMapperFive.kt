/*
 * Wraps any Throwable in MeetingJoinResult.Failure and returns it typed as Any.
 */
package app.result

object FailureMapperFive : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = MeetingJoinRepository.MeetingJoinResult.Failure(e)
}
