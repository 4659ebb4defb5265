/*
 * Runs once the leave-room call returns and resets the stored room state. It clears the video call
 * screen's disposables and blanks the joined flag, the room id and the channel id.
 */
package app.listeners2

import app.util2.AppPrefs
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.videocall.VideoCallActivity

class LeaveRoomResponseHandler(
    private val activity: VideoCallActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null argument passes this cast, so the reset still runs and only the log is skipped; a
        // non-null value of another type throws here.
        val response = p1 as CommonResponse<*>?
        with(activity) {
            userInteractionViewModel.clearDisposables()
            AppPrefs.getInstance(applicationContext)!!.putBoolean("isUserJoinedInRoom", false)
            AppPrefs.getInstance(applicationContext)!!.putString("roomId", "")
            AppPrefs.getInstance(applicationContext)!!.putString("roomChannelId", "")
            response?.let { println("Leave room hit") }
        }
    }
}
