/*
 * Wraps a Throwable, unchanged, in MeetingScheduleRepository.SetMeetingState.Failure for use as a
 * mapping function.
 */
package app.result

internal object ThrowableFailureMapper2 :
    Function1<Throwable, MeetingScheduleRepository.SetMeetingState.Failure> {
    override fun invoke(p1: Throwable): MeetingScheduleRepository.SetMeetingState.Failure =
        MeetingScheduleRepository.SetMeetingState.Failure(p1)
}
