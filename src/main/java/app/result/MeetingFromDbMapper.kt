/*
 * Wraps a bare MeetingResponse, with no CommonResponse envelope, in MeetingState.SuccessFromDB,
 * returned as Any.
 */
package app.result

import com.torritra.models.meeting.MeetingResponse

/** Maps a MeetingResponse to MeetingState.SuccessFromDB. */
object MeetingFromDbMapper : (MeetingResponse) -> Any {
    override fun invoke(response: MeetingResponse) = MeetingStore.MeetingState.SuccessFromDB(meetingResponse = response)
}
