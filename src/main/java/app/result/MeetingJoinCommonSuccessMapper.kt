/*
 * Maps a meeting join response still in its common wrapper to Success; a bare response goes to
 * SuccessFromDB through the other mapper.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse

private val MeetingJoinCommonSuccessMapper: (CommonResponse<MeetingJoinResponse>) -> MeetingJoinRepository.MeetingJoinResult =
    { response ->
        MeetingJoinRepository.MeetingJoinResult.Success(response)
    }
