/*
 * On dismissal, posts a TextPair through the default EventBus holding the lounge id and the
 * logged-in user's id, then finishes the activity; onComplete does nothing.
 */
package app.videocall

import app.callback.LoadCallback
import com.torritra.ui.activity.videocall.VideoCallActivity
import app.models.TextPair
import org.greenrobot.eventbus.EventBus
import app.util2.AppPrefs.AppPrefsProvider

class LeaveRoomListener(@JvmField val activity: VideoCallActivity) : LoadCallback {

    override fun onDismiss2() {
        EventBus.getDefault().post(TextPair().apply {
            val prefs = AppPrefsProvider.getInstance(activity.applicationContext)
            // Falls back to an empty id when the preferences instance or the stored value is null.
            second = if (prefs != null) prefs.getString("LoggedInUSerMongoId", "").orEmpty() else ""
            first = activity.loungeId
        })
        println("Something here finish 12")
        activity.finish()
    }

    override fun onComplete() {

    }
}
