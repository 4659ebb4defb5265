/*
 * Holds a meeting repository and defines the meeting request states: Idle, Success with the
 * wrapped response, SuccessFromDB with a bare one, and Failure.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse
import meeting.MeetingRepository

class MeetingStore(repository: MeetingRepository) {
    /**
     * Qualified because this class shares the MeetingStore name.
     */
    val repository: meeting.MeetingStore = repository

    /** States of a meeting request. */
    sealed class MeetingState {
        object Idle : MeetingState()
        data class Success(val meetingResponse: CommonResponse<MeetingResponse>) : MeetingState()
        data class SuccessFromDB(val meetingResponse: MeetingResponse) : MeetingState()
        data class Failure(val throwable: Throwable) : MeetingState()
    }
}
