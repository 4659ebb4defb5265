package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged in a set meeting success state.
 */
internal object VoteSuccessMapper :
    Function1<CommonResponse<Any>, Any> {
    override fun invoke(p1: CommonResponse<Any>): Any =
        MeetingScheduleRepository.SetMeetingState.Success2(p1)
}
