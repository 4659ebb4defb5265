/*
 * A LiveData observer for the answer to joining a meeting. On success it starts VideoCallActivity
 * with the server's channel tokens, expiry, screen-share token, timer end and slot duration. The
 * meeting id, data and note come from fields held on the adapter, so the adapter must hold that
 * row's meeting when the answer arrives. On an error, the server's message is shown and nothing
 * starts.
 */
package meeting

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.ui.activity.videocall.VideoCallActivity
import meeting.response.MyScheduleMeetingAdapter

/**
 * The answer to joining a 1:1 meeting from the meetings list ([kind] 0): the call screen opens
 * with the meeting's channel tokens and the row's meeting, or the server's refusal is shown.
 */
class MeetingJoinObserver(
    val kind: Int,
    val activity: Activity,
    val adapter: MyScheduleMeetingAdapter
) : Observer<CommonResponse<MeetingJoinResponse>> {

    override fun onChanged(value: CommonResponse<MeetingJoinResponse>) {
        if (value.error == null) {
            // Missing success data leaves every server extra null, and the call screen still
            // starts.
            val data = value.success?.data
            activity.startActivity(Intent(activity, VideoCallActivity::class.java).apply {
                putExtra("camefrom", "MEETING_1_1")
                putExtra("MEETING_ID", adapter.meetingId)
                putExtra("MEETING_CHANNEL_USER_TOKEN", data?.channelUserToken)
                putExtra("MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI", data?.channelUserTokenExpiryMilli)
                putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", data?.channelUserScreenShareToken)
                putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", data?.timerEndTimeMilli)
                putExtra("MEETING_SLOT_DURATION", data?.slotDuration)
                putExtra("MEETING_USER_DATA", adapter.meetingData)
                putExtra("TITLE", adapter.meetingNote)
            })
        } else {
            // Shown through AppHelper with a null first argument and true as the last one.
            AppHelper.showErrorMessage(activity, null, value.error.message.toString(), true)
        }
    }
}
