/*
 * On a successful join response, opens the video call screen and passes it the returned channel
 * tokens, timer and slot data, plus the fragment's meeting id, schedule and join source. On an
 * error, it shows the error message instead.
 */
package app.schedule

import android.content.Intent
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.ui.activity.videocall.VideoCallActivity

class JoinMeetingResponseHandler(private val fragment: MyScheduleListFragment) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // The cast allows null data. In that case every token, timer and slot extra is put as
            // null.
            val data = (response.success?.data) as MeetingJoinResponse?
            val intent = Intent(fragment.activity, VideoCallActivity::class.java).apply {
                // Replaces any existing flags with NEW_TASK only.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("camefrom", "MEETING_1_1")
                putExtra("MEETING_ID", fragment.meetingId)
                putExtra("MEETING_CHANNEL_USER_TOKEN", data?.channelUserToken)
                putExtra("MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI", data?.channelUserTokenExpiryMilli)
                putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", data?.channelUserScreenShareToken)
                putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", data?.timerEndTimeMilli)
                putExtra("MEETING_SLOT_DURATION", data?.slotDuration)
                putExtra("MEETING_USER_DATA", fragment.schedule)
                putExtra("TITLE", fragment.joinSource)
            }
            fragment.startActivity(intent)
        } else {
            // requireActivity throws if the fragment is no longer attached when the response
            // arrives.
            val errorMessage = response.error.message.toString()
            AppHelper.showErrorMessage(fragment.requireActivity(), null, errorMessage, true)
        }
    }
}
