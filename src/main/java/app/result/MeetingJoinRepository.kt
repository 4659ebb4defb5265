/*
 * Holds a meeting.MeetingJoinRepository typed as MeetingJoinStore and lists the possible outcomes
 * of joining a meeting.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse
import meeting.MeetingJoinStore

/**
 * The parameter type is fully qualified because this class has the same simple name.
 */
class MeetingJoinRepository constructor(
    joinRepository: meeting.MeetingJoinRepository,
) {
    val repository: MeetingJoinStore = joinRepository

    sealed class MeetingJoinResult {
        object Idle : MeetingJoinResult()
        data class Success(val meetingJoinResponse: CommonResponse<MeetingJoinResponse>) :
            MeetingJoinResult()

        /**
         * Unlike Success, this holds the bare MeetingJoinResponse without the CommonResponse
         * envelope.
         */
        data class SuccessFromDB(val meetingJoinResponse: MeetingJoinResponse) : MeetingJoinResult()
        data class Failure(val throwable: Throwable) : MeetingJoinResult()
    }
}
