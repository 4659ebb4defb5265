/*
 * Hands a listener a non-null UserMeetingResponse through one method.
 */
package app.callback

import com.torritra.models.usermeeting.UserMeetingResponse

interface UserMeetingCallback {
    fun onUserMeetingLoaded(response: UserMeetingResponse)
}
