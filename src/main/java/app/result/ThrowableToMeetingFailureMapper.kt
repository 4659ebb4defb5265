package app.result

/**
 * Wraps a Throwable in MeetingStore's Failure state, usable in onErrorReturn.
 */
object ThrowableToMeetingFailureMapper : (Throwable) -> MeetingStore.MeetingState.Failure {
    override fun invoke(it: Throwable)= MeetingStore.MeetingState.Failure(it)
}
