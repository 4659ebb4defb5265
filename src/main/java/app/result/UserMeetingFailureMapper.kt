/*
 * Wraps any throwable in the user meeting failure result, keeping the error.
 */
package app.result

private val UserMeetingFailureMapper: (Throwable) -> UserMeetingRepository.UserMeetingResult =
    { throwable ->
        UserMeetingRepository.UserMeetingResult.Failure(throwable)
    }
