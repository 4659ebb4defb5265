/*
 * Wraps a CommonResponse of ListSchedule in ScheduleState.Success, as a function object that a
 * stream's map can take.
 */
package app.result

import app.result.MeetingScheduleRepository.ScheduleState
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.common.CommonResponse

object ScheduleSuccessMapper : (CommonResponse<ListSchedule>) -> ScheduleState {
    override fun invoke(t: CommonResponse<ListSchedule>) =
        ScheduleState.Success(t)
}
