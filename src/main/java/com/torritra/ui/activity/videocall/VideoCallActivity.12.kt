package com.torritra.ui.activity.videocall

import android.view.View
import android.widget.RelativeLayout
import androidx.activity.p_2
import app.databinding.ProfileCardBinding3
import app.models.LabelHolder
import app.socket.BroadcastEvent
import app.socket.SocketResponse
import app.util2.AppHelper
import app.util2.AppPrefs
import app.videocall.BaseVideoCallActivity
import app.videocall.LeaveRoomListener
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCallActivity : BaseVideoCallActivity<ProfileCardBinding3>(), View.OnClickListener, View.OnFocusChangeListener {

    private var attachedVideoView: RelativeLayout? = null
    private var isScreenSharing: Boolean = false
    private var discussionActive: Boolean = false
    private var countDownTimer: CallTimer? = null
    private var loungeTable: LoungeTablesItem? = null
    private var roomType: String = ""
    private var roomId: String = ""
    private var loungeId: String = ""
    private val liveUsers2: ArrayList<LiveUserDataItem?> = ArrayList()
    private val roomUsersByMongoId: HashMap<String, RoomUser> = HashMap()
    private val roomUsersByUid: HashMap<Int, RoomUser> = HashMap()
    private val channelUsers: ArrayList<ChannelUsersItem?> = ArrayList()
    private val channelUsers2: ArrayList<ChannelUsersItem> = ArrayList()
    private var callSessionId: String? = null
    private lateinit var eventHandler: AgoraEventHandler
    private lateinit var colorIds: IntArray
    var activeSpeakerId: String? = null
    private lateinit var listener: SocketListener

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketReceiveEvent(event: BroadcastEvent?) {
        if (event?.data != null) {
            println("Socket response = ${event?.data}")
            val response = Gson().fromJson(event?.data.toString(), SocketResponse::class.java)

            if (response != null) {
                // socket channel names for this room and lounge
                val roomBuilder = StringBuilder("room_")
                p_2.s(roomBuilder, '_')
                val room = roomBuilder.append(roomId).toString()
                val loungeBuilder = StringBuilder("lounge_")
                p_2.s(loungeBuilder, '_')
                val lounge = loungeBuilder.append(loungeId).toString()
                // Events apply only when this activity is in a ROOMS-type call and the event is
                // addressed to this room's channel. Anything sent to other channels is ignored.
                if ((roomType == "ROOMS") && response.to != null && response.to == room) {
                    response.data?.apply {
                        // A missing section or action becomes "" here. That keeps the non-null
                        // assertions and case-insensitive comparisons below from failing on null
                        // input.
                        val section = if (section.isNullOrEmpty()) "" else section
                        val mAction = if (payload?.action.isNullOrEmpty()) "" else payload?.action
                        // Only these sections are handled. Within them, the payload action decides
                        // whether a user was added, removed or updated, or the room ended. An
                        // empty or unlisted section does nothing.
                        if (section!!.isNotEmpty() && (section.equals("JOIN", true) ||
                                    section.equals("LEAVE", true) ||
                                    section.equals("SENDAVREQUEST", true) ||
                                    section.equals("ACCEPTAVREQUEST", true) ||
                                    section.equals("SENDRHREQUEST", true) ||
                                    section.equals("ACCEPTRHREQUEST", true) ||
                                    section.equals("OFFAVBYMODERATOR", true) ||
                                    section.equals("MUTEAUDIOAPPROVED", true) ||
                                    section.equals("MUTEBYMODERATOR", true) ||
                                    section.equals("KICKOFF", true) ||
                                    section.equals("BANUSER", true) ||
                                    section.equals("OFFAV", true) ||
                                    section.equals("ENDROOM", true) ||
                                    section.equals("SCREENSHAREJOIN", true) ||
                                    section.equals("SCREENSHARELEAVE", true))
                        ) {
                            if (mAction!!.equals("USERADDED", true)) {

                                payload?.data?.let { onUserAdded(it) }
                            } else if (mAction.equals("USERREMOVED", true)) {
                                // These early returns exit the whole event handler. An empty live
                                // list or a removal without a user id is dropped silently.
                                if (liveUsers2.isEmpty()) return
                                if (payload?.data == null || payload?.data?.userId.toString().isEmpty()) return
                                val userId = payload?.data?.userId

                                try {
                                    // singleOrNull returns null on duplicates as well as on no
                                    // match. If the same userId appears twice, neither entry is
                                    // marked detached or DEACTIVE.
                                    liveUsers2.singleOrNull {
                                        it != null && !it.userId.isNullOrEmpty() && it.userId.toString() == userId
                                    }?.userAttachedInVideo = false

                                    liveUsers2.singleOrNull {
                                        it != null && !it.userId.isNullOrEmpty() && it.userId.toString() == userId
                                    }?.avStatus = "DEACTIVE"
                                } catch (e: Exception) {
                                }

                                // This is the same lookup again, so it resolves to null under the
                                // same conditions. In that case every cleanup step below is
                                // skipped.
                                val liveUser = try {
                                    liveUsers2.singleOrNull {
                                        it != null && !it.userId.isNullOrEmpty() && it.userId.toString() == userId
                                    }
                                } catch (e: Exception) {
                                    null
                                }

                                liveUser?.let {
                                    if (discussionActive) {
                                        //DISCUSSION QUICK VIEW HANDLING
                                        var attachedId = ""
                                        if (attachedVideoView != null && attachedVideoView?.tag != null) {
                                            attachedId = attachedVideoView?.tag.toString()
                                            if (attachedId.contains("_")) {
                                                attachedId = attachedId.split("_")[0]
                                            }
                                        }
                                        if (it.userId != null && attachedId.isNotEmpty() && it.userId == attachedId) handleScreenShareRemoved()

                                    } else {
                                        // A null userId is compared as "". Every string contains
                                        // "", so any non-null tag is cleared in that case.
                                        if (attachedVideoView != null && attachedVideoView?.tag != null && attachedVideoView?.tag.toString()
                                                .contains(it.userId ?: "")
                                        ) {
                                            attachedVideoView?.tag = ""
                                        }
                                    }

                                    // -1 marks "no uid found". The uid must be read from the map
                                    // keyed by agoraJoinId before that entry is removed. Otherwise
                                    // the matching uid-keyed entry could not be found afterwards.
                                    var userUid = -1
                                    if (roomUsersByMongoId.isNotEmpty()) {
                                        val agoraJoinId = it.agoraJoinId
                                        if (agoraJoinId.isNullOrEmpty().not()) run {
                                            if (roomUsersByMongoId[agoraJoinId] != null) {
                                                userUid = roomUsersByMongoId[agoraJoinId]?.uid
                                                    ?: -1
                                                roomUsersByMongoId.remove(agoraJoinId)
                                            }
                                        }
                                    }
                                    // The uid-keyed entry is removed only when the first map gave
                                    // a uid. Both maps then lose the same user.
                                    if (userUid != -1) {
                                        if (roomUsersByUid.isNotEmpty()) {
                                            if (roomUsersByUid[userUid] != null) {
                                                roomUsersByUid.remove(userUid)
                                            }
                                        }
                                    }
                                    // The live user list is rebuilt only after both maps have been
                                    // pruned, so the leaving user does not reappear.
                                    clearAndRefillLiveUsersData(false)
                                    if (section.equals("BANUSER", true)) {
                                        EventBus.getDefault()
                                            .f(
                                                LabelHolder(
                                                    resources.getString(
                                                        R.string.BANNED_FROM_ROOM
                                                    )
                                                )
                                            )
                                        // Every client shows the banned label. Only the client
                                        // whose stored logged-in id matches the banned user closes
                                        // the call.
                                        if ((it.userId
                                                ?: "") == AppPrefs.AppPrefsProvider.getInstance(
                                                applicationContext
                                            )!!.getString("LoggedInUSerMongoId", "")
                                        ) this@VideoCallActivity.finish()
                                    }
                                }
                            } else if (mAction.equals("USERUPDATED", true)) {
                                payload?.data?.apply {
                                    handleSocketUpdate(this, section)
                                    // The discussion button label is kept in step with AV state,
                                    // but only while the button is shown. If no user is ACTIVE,
                                    // the label offers to start a discussion. Otherwise it offers
                                    // to join one.
                                    if ((section.equals("SENDAVREQUEST", true)
                                                || section.equals("OFFAV", true))
                                        && binding.discussionLayout.discussionButton.visibility == View.VISIBLE
                                    ) {
                                        val filteredList =
                                            liveUsers2.filter { it?.avStatus == "ACTIVE" }
                                        if (filteredList.isEmpty()) {
                                            binding.discussionLayout.discussionButton.tag =
                                                resources.getString(R.string.START_DISCUSSION)
                                            binding.discussionLayout.discussionButtonText.text =
                                                resources.getString(R.string.START_DISCUSSION)
                                        } else {
                                            binding.discussionLayout.discussionButton.tag =
                                                resources.getString(R.string.JOIN_DISCUSSION)
                                            binding.discussionLayout.discussionButtonText.text =
                                                resources.getString(R.string.JOIN_DISCUSSION)
                                        }
                                    }
                                }
                            } else if (mAction.equals("END", true)) {
                                println("Something here finish 4")
                                // END closes the call screen for every recipient of this room
                                // channel.
                                this@VideoCallActivity.finish()
                            }
                        }
                    }
                } else if ((roomType == "LOUNGE") && response.to != null && response.to == lounge) {
                    response.data?.apply {
                        // In this path the section value serves as the action name and is compared
                        // without regard to case.
                        val action = if (section.isNullOrEmpty()) "" else section
                        val mAction = if (payload?.action.isNullOrEmpty()) "" else payload?.action

                        if (action.equals("join", true)) {
                            payload?.data?.let {
                                addChannelUser(it)
                            }
                        } else if (action.equals("leave", true)) {
                            payload?.data?.apply {
                                val userIdS = userId.toString()
                                if (discussionActive) {
                                    //DISCUSSION QUICK VIEW HANDLING
                                    var attachedId = ""
                                    if (attachedVideoView != null && attachedVideoView?.tag != null) {
                                        attachedId = attachedVideoView?.tag.toString()
                                        if (attachedId.contains("_")) {
                                            attachedId = attachedId.split("_")[0]
                                        }
                                    }
                                    if (attachedId.isNotEmpty() && userIdS == attachedId) handleScreenShareRemoved()
                                }

                                if (loungeTable != null) {
                                    var isActiveUserLeft = false

                                    // If the logged-in user is the one leaving, the call is closed
                                    // instead of updating the user lists.
                                    val activeUser =
                                        userIdS == AppPrefs.AppPrefsProvider.getInstance(
                                            this@VideoCallActivity
                                        )?.getString(
                                            "LoggedInUSerMongoId", ""
                                        )
                                    if (activeUser) {
                                        isActiveUserLeft = true
                                    } else {
                                        try {
                                            val foundAttendee =
                                                channelUsers.singleOrNull {
                                                    // A duplicate userId makes singleOrNull return null
                                                    // here too. The leave event is then not applied to
                                                    // channelUsers.
                                                    it?.userId != null && it.userId == userIdS
                                                }
                                            if (foundAttendee != null) {
                                                val isFoundAttendeeExhibitor =
                                                    foundAttendee.channelUserExhibitorId.isNullOrEmpty()
                                                        .not()
                                                if (isFoundAttendeeExhibitor) {
                                                    // A user counts as an exhibitor only with a
                                                    // non-empty exhibitor id other than "0". The count
                                                    // is taken before the leaving user is removed below.
                                                    // A size of 1 therefore means the leaving user was
                                                    // the last exhibitor. For example, with exhibitor
                                                    // ids ["12", "0", null], the size is 1 and the alert
                                                    // is shown.
                                                    val otherExhibitors =
                                                        channelUsers.filter {
                                                            it?.channelUserExhibitorId.isNullOrEmpty()
                                                                .not() && (it?.channelUserExhibitorId ?: "0") != "0"
                                                        }

                                                    //ONLY ONE EXHIBITOR LEFT(WHICH USER)
                                                    if (otherExhibitors.size == 1) {
                                                        val message = resources.getString(
                                                            R.string.EXHIBITOR_LEAVE
                                                        )
                                                        // The alert has an OK button only, and a leave-room
                                                        // listener is attached. It cannot be dismissed by
                                                        // cancelling (final argument false).
                                                        AppHelper.showConfirmAlert(
                                                            this@VideoCallActivity,
                                                            this@VideoCallActivity,
                                                            "",
                                                            message,
                                                            resources.getString(R.string.OK),
                                                            "",
                                                            LeaveRoomListener(this@VideoCallActivity),
                                                            false
                                                        )
                                                    }

                                                }
                                                // The leaving attendee is removed from channelUsers
                                                // first. Its entry in the map keyed by agoraJoinId
                                                // is removed next, if present. The uid-keyed map is
                                                // not touched in this path.
                                                channelUsers.remove(foundAttendee)
                                                if (roomUsersByMongoId.isNotEmpty()) {
                                                    val agoraJoinId =
                                                        foundAttendee.agoraJoinId
                                                    if (agoraJoinId.isNullOrEmpty()
                                                            .not() && roomUsersByMongoId[agoraJoinId] != null
                                                    ) {
                                                        roomUsersByMongoId.remove(
                                                            agoraJoinId
                                                        )
                                                    }
                                                }

                                            }
                                        } catch (e: java.lang.Exception) {
                                        }
                                    }

                                    // A table with one user or none left also ends the call. This
                                    // check runs whether or not the leaving user was found.
                                    if ((loungeTable?.channelUsers!!.size > 1).not()) isActiveUserLeft =
                                        true

                                    // The activity either closes or rebuilds the live list, never
                                    // both.
                                    if (isActiveUserLeft) {
                                        println("Something here finish 10")
                                        this@VideoCallActivity.finish()
                                    } else {
                                        clearAndRefillLiveUsersData(false)

                                    }
                                }
                            }
                        } else if (action.equals("SCREENSHAREJOIN", true) || action.equals("SCREENSHARELEAVE", true)) {
                            payload?.data?.apply {
                                val userIdS = userId?.toString() ?: ""
                                if (loungeTable != null) {
                                    // Missing values become "" for the join id and "NO" for
                                    // sharing state. These locals shadow the payload properties of
                                    // the same names.
                                    val agoraJoinId = if (agoraJoinId.isNullOrEmpty()) "" else agoraJoinId
                                    var screenShare = if (screenShare.isNullOrEmpty()) "NO" else screenShare
                                    // The stored sharing flag for the user is changed only when
                                    // the payload actually carries a value. A defaulted "NO" is
                                    // never written back.
                                    if (this.screenShare.isNullOrEmpty().not()) {
                                        try {
                                            channelUsers.singleOrNull { it?.userId == userIdS }?.apply {
                                                this.screenShare = screenShare
                                            }
                                        } catch (e: java.lang.Exception) {
                                        }
                                    }
                                    var attachedId = if (attachedVideoView != null && attachedVideoView?.tag != null) attachedVideoView?.tag.toString() else ""
                                    val channelUserScreenShareToken = channelUserScreenShareToken
                                    // Sharing is started only when a screen-share token is present
                                    // and the state is YES. For the logged-in user, sharing starts
                                    // locally if it is not already running. For anyone else, the
                                    // share stream is looked up under
                                    // "<agoraJoinId>_share_screen". For example, join id "ab12"
                                    // uses the key "ab12_share_screen".
                                    if (channelUserScreenShareToken != null && screenShare.equals("YES", true)) {
                                        val activeUsers = userIdS == AppPrefs.AppPrefsProvider.getInstance(this@VideoCallActivity)?.getString("LoggedInUSerMongoId", "")
                                        if (activeUsers && !isScreenSharing) {
                                            toggleScreenShare(channelUserScreenShareToken, agoraJoinId)
                                        } else {
                                            var uid = roomUsersByMongoId["${agoraJoinId}_share_screen"]?.uid ?: -1
                                            // A share stream whose uid is not yet known is
                                            // skipped. Nothing is attached until that key has an
                                            // entry.
                                            if (uid != -1) onScreenShareAdded(uid, agoraJoinId)
                                        }
                                    } else {
                                        val activeUsers = userIdS == AppPrefs.AppPrefsProvider.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId", "")
                                        // The logged-in user's own active share is stopped by
                                        // passing empty token and join id. For other users, a NO
                                        // state closes the discussion quick view only while a
                                        // discussion is active.
                                        if (activeUsers && isScreenSharing) {
                                            toggleScreenShare("", "")
                                        } else {
                                            if (screenShare.equals("NO", true) && discussionActive) handleScreenShareRemoved()
                                        }
                                    }
                                    // The live list is rebuilt after any screen-share change, so
                                    // the shown sharing state follows channelUsers.
                                    clearAndRefillLiveUsersData(false)
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
