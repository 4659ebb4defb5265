/*
 * Exposes a ChatRepository through its UserMeetingApi interface, so the same object also handles
 * user-meeting calls, and declares the Idle, Success and Failure results.
 */
package app.result

import app.api.usermeeting.UserMeetingApi
import chat2.ChatRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.usermeeting.UserMeetingResponse

class UserMeetingRepository constructor(
    chatRepository: ChatRepository,
) {
    val repository: UserMeetingApi = chatRepository

    sealed class UserMeetingResult {
        object Idle : UserMeetingResult()
        /**
         * Keeps the whole CommonResponse envelope, not just the UserMeetingResponse payload.
         */
        data class Success(val userMeetingResponse: CommonResponse<UserMeetingResponse>) :
            UserMeetingResult()

        data class Failure(val throwable: Throwable) : UserMeetingResult()
    }
}
