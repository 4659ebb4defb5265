/*
 * Wraps any Throwable in CheckLocationState.Failure, for use as an error-mapping function.
 */
package app.result

import app.result.MeetingScheduleRepository.CheckLocationState

object CheckLocationFailureMapper : (Throwable) -> CheckLocationState {
    override fun invoke(t: Throwable) =
        CheckLocationState.Failure(t)
}
