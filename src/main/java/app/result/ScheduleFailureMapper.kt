/*
 * Wraps any Throwable in ScheduleState.Failure, as a function object for error handlers.
 */
package app.result

import app.result.MeetingScheduleRepository.ScheduleState

object ScheduleFailureMapper : (Throwable) -> ScheduleState {
    override fun invoke(t: Throwable) =
        ScheduleState.Failure(t)
}
