/*
 * Wraps a CommonResponse holding a SetMeetingResponse in a SetMeetingState Success of
 * MeetingScheduleRepository.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.SetMeetingResponse

internal object VoteSuccessMapper :
    Function1<CommonResponse<SetMeetingResponse>, Any> {
    override fun invoke(p1: CommonResponse<SetMeetingResponse>): Any =
        MeetingScheduleRepository.SetMeetingState.Success(p1)
}
