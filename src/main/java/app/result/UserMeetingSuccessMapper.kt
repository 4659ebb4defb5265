package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.usermeeting.UserMeetingResponse

/**
 * Passes the user meeting response into success.
 */
private val UserMeetingSuccessMapper: (CommonResponse<UserMeetingResponse>) -> UserMeetingRepository.UserMeetingResult =
    { response ->
        UserMeetingRepository.UserMeetingResult.Success(response)
    }
