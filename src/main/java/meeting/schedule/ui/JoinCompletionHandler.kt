/*
 * Handles the answer to a request to join a meeting. When the response has no error, it closes the
 * schedule bottom sheet and starts the video call screen, passing the join tokens, timer values
 * and meeting data as extras. When the response has an error, it shows the error message. Because
 * it implements a one-argument function type, it can be passed wherever a callback taking
 * CommonResponse<MeetingJoinResponse> is expected. It reads the schedule and the action button
 * label from the sheet, so that sheet must still be available when the callback runs.
 */
package meeting.schedule.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.ui.activity.videocall.VideoCallActivity
import kotlin.jvm.internal.Lambda

/**
 * The sheet supplies the meeting data and the button label, and the activity is the context that
 * starts the next screen; Lambda<Unit>(1) declares an arity of one, matching the single response
 * argument.
 */
class JoinCompletionHandler(
    val sheet: MyScheduleMeetingBottomSheet,
    fragmentActivity: FragmentActivity
) :
    Lambda<Unit>(1), (CommonResponse<MeetingJoinResponse>) -> Unit {
    val activity: Activity = fragmentActivity

    override fun invoke(response: CommonResponse<MeetingJoinResponse>) {
        val channelUserToken: String?
        val userTokenExpiryMilliSeconds: String?
        val userScreenShareToken: String?
        val slotDuration: String?
        val timerEndTime: Long?
        if (response.error == null) {
            // The error field is null here, yet success or its data may still be null; in that
            // case every token and timer extra is put as null and the call screen still starts.
            val meetingJoinResponse =
                response.success?.data
            channelUserToken = meetingJoinResponse?.channelUserToken
            userTokenExpiryMilliSeconds = meetingJoinResponse?.channelUserTokenExpiryMilli
            userScreenShareToken = meetingJoinResponse?.channelUserScreenShareToken
            timerEndTime = meetingJoinResponse?.timerEndTimeMilli
            slotDuration = meetingJoinResponse?.slotDuration
            // The sheet is closed first so that it is gone when the call screen opens.
            sheet.dismiss()
            Intent(activity, VideoCallActivity::class.java)
                .apply {
                    // With this flag the call screen starts in a new task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The receiving screen reads this fixed tag as the origin of the launch.
                    putExtra("camefrom", "MEETING_1_1")
                    putExtra(
                        "MEETING_ID",
                        sheet.meetingSchedule?.id
                    )
                    putExtra(
                        "MEETING_CHANNEL_USER_TOKEN",
                        channelUserToken
                    )
                    putExtra(
                        "MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI",
                        userTokenExpiryMilliSeconds
                    )
                    putExtra(
                        "MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN",
                        userScreenShareToken
                    )
                    putExtra(
                        "MEETING_CHANNELTIMER_END_TIME_MILLIE",
                        timerEndTime
                    )
                    putExtra(
                        "MEETING_SLOT_DURATION",
                        slotDuration
                    )
                    putExtra(
                        "MEETING_USER_DATA", sheet
                            .meetingSchedule
                    )
                    // The title is the action button's current text, so the call screen shows
                    // whatever label the sheet displays.
                    putExtra(
                        "TITLE",
                        sheet.fragmentMyScheduleMeetingBottomSheetBinding.actionButton.text.toString()
                    )
                }
                .also { activity.startActivity(it) }
        } else {
            // toString() turns the error message into a plain string for the dialog.
            val message = response.error.message.toString()
            AppHelper.showErrorMessage(activity, null, message, true)
        }
    }
}
