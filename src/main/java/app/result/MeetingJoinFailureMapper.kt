/*
 * Wraps any throwable in the meeting join failure result, keeping the error.
 */
package app.result

private val MeetingJoinFailureMapper: (Throwable) -> MeetingJoinRepository.MeetingJoinResult =
    { throwable ->
        MeetingJoinRepository.MeetingJoinResult.Failure(throwable)
    }
