/*
 * Maps a bare meeting join response, with no common wrapper, to the SuccessFromDB result.
 */
package app.result

import com.torritra.models.meeting.MeetingJoinResponse

private val MeetingJoinSuccessMapper: (MeetingJoinResponse) -> MeetingJoinRepository.MeetingJoinResult =
    { response ->
        MeetingJoinRepository.MeetingJoinResult.SuccessFromDB(response)
    }
