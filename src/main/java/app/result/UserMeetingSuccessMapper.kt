package app.result

import com.torritra.models.common.CommonResponse

/**
 * Passes the user meeting response, nullable payload included, into success.
 */
private val UserMeetingSuccessMapper: (CommonResponse<UserMeetingResponse?>) -> UserMeetingRepository.UserMeetingResult =
    { response ->
        UserMeetingRepository.UserMeetingResult.Success(response)
    }
