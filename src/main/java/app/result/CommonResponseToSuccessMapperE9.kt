/*
 * Wraps a schedule list response in the Success state that fetchSchedule and cancelSchedule emit.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.ListSchedule

internal object CommonResponseToSuccessMapperE9 : (CommonResponse<ListSchedule>) -> Any{

    override fun invoke(p1: CommonResponse<ListSchedule>) =
        MeetingScheduleRepository.ScheduleState.Success(p1)
}
