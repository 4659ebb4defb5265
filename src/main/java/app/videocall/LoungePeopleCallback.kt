/*
 * Handles the server's answer for a lounge table on the video call screen. It closes the progress
 * indicator, then either shows the error and stops, or fills the activity's channel users and
 * Agora fields from the table. It then marks the user as in the lounge and not in a room, rebuilds
 * the people views and bottom sheet, and starts the meeting timer.
 */
package app.videocall

import android.view.View
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * The lounge counterpart of JoinRoomCallback: the table's seated people become the call's channel
 * users, the logged-in user's seat gives the channel, token and Agora account, and the call starts
 * with the table's time limit.
 */
class LoungePeopleCallback(@JvmField val activity: VideoCallActivity) : Function1<CommonResponse<LoungePeopleResponse>, Unit> {
    override fun invoke(response: CommonResponse<LoungePeopleResponse>) {
        activity.dismissProgress()
        val table = response.success?.data?.loungeTable
        // Both an error and a missing table end here; when the table is missing without an error,
        // the message shown is empty.
        if (response.error != null || table == null) {
            AppHelper.instance.showErrorMessage(activity, null, response.error?.message.orEmpty(), true)
            return
        }
        activity.run {
            val loggedInId = AppPrefsProvider.getInstance(applicationContext)?.getString("LoggedInUSerMongoId", "").orEmpty()
            AppPrefsProvider.getInstance(applicationContext)?.putBoolean("isUserJoinedInLounge", true)
            AppPrefsProvider.getInstance(applicationContext)?.putBoolean("isUserJoinedInRoom", false)
            // Both lists are cleared and refilled with the same users from this answer, so nothing
            // from an earlier table remains.
            channelUsers.clear()
            channelUsers.addAll(table.channelUsers.orEmpty().filterNotNull())
            channelUsers2.clear()
            channelUsers2.addAll(channelUsers)
            // The table's channel is set first so the user's own seat below can override it; if
            // the user has no seat, the table's channel stays.
            if (!table.loungeChannelId.isNullOrEmpty()) agoraChannelName = table.loungeChannelId
            for (user in channelUsers) {
                val isSelf = user.userId == loggedInId
                if (isSelf) {
                    if (!user.channelUserToken.isNullOrEmpty()) agoraToken3 = user.channelUserToken!!
                    if (!user.agoraJoinId.isNullOrEmpty()) agoraJoinId = user.agoraJoinId!!
                    if (!user.loungeChannelId.isNullOrEmpty()) agoraChannelName = user.loungeChannelId!!
                    if (!user.userId.isNullOrEmpty()) agoraAppId = user.userId!!
                    user.isUserAttachedInVideo = true
                }
                // Missing name parts become empty and the result is trimmed: "Ann" with no last
                // name gives "Ann".
                val name = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim()
                updateRoomUser(-1, user.agoraJoinId.orEmpty(), name, user.profilePictures?.thumb.orEmpty(),
                    user.profilePictures?.orignal.orEmpty(), "", isSelf)
            }
            binding.headerInclude.root.visibility = View.VISIBLE
            setupBottomSheetTabs()
            clearAndRefillLiveUsersData(false)
            // The table closes at its expiry time; the call runs until then.
            val expiry = channelUsers.firstOrNull { it.userId == loggedInId }?.channelExipryMilli
                ?: table.channelExipryMilli
            // If neither the user's seat nor the table has an expiry, no timer starts.
            if (!expiry.isNullOrEmpty()) startMeetingTimer(expiry)
        }
    }
}
