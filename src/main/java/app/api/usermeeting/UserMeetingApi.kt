/*
 * Submits a UserMeetingResponse payload under an id and returns a Single of CommonResponse
 * carrying the same type.
 */
package app.api.usermeeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.Single

interface UserMeetingApi {
    fun submitUserMeeting(id : String,
                                  request: Payload<UserMeetingResponse>) :
            Single<CommonResponse<UserMeetingResponse>>
}
