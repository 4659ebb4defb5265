package com.torritra.ui.activity.videocall

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.videocall.BaseVideoCallActivity
import com.torritra.geckocon24.R
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.joinroom.ProfilePictures
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomsItem
import app.databinding.ProfileCardBinding3 as ActivityVideoCallBinding
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import app.socket.ChatEventData
import app.socket.ProfilePictures2
import app.util2.AppHelper
import app.util2.AppPrefs

/**
 * Video call screen that keeps the live user list and the room user map in step with socket events
 * and drives the Agora engine role, local and remote video and screen-share views from them.
 */
class VideoCallActivity : BaseVideoCallActivity<ActivityVideoCallBinding>(), View.OnClickListener,
    View.OnFocusChangeListener {
    var isScreenSharing: Boolean = false
    /**
     * View currently holding the main video. Its tag carries the user id, as read above.
     */
    var attachedVideoView: RelativeLayout? = null

    // Agora
    var rtcEngine: RtcEngine? = null

    var activeSpeakerId: String? = null

    var loungeTable: LoungeTablesItem? = null

    var meetingId: String? = null

    var room: RoomsItem? = null
    var audioOnJoin: String? = null
    var discussionActive: Boolean = false
    var audioIconHidden: Boolean = false
    var startTimeMillis: Long = 0L
    val liveUsers = ArrayList<LiveUserDataItem?>()
    val roomUsersByMongoId = HashMap<String?, RoomUser>()
    val channelUsers = ArrayList<ChannelUsersItem>()
    lateinit var avStatusValues: Array<String>

    var currentAudioTag: String? = null
    lateinit var colorIds: IntArray
    var callSessionId: String? = null
    var screenShareAgoraId: String? = null

    /**
     * Applies a user update received over the socket: adds the user to the live user list when new
     * and updates raise-hand, AV, moderation and screen-share state for that user.
     */
    fun handleSocketUpdate(dataObj: ChatEventData?, type: String) {
        var socketRoomChannelUserId: String
        var userId: String
        var roomId: String
        var roomChannelId: String
        var firstName: String
        var lastName: String
        var profilePic = ProfilePictures2()
        var organisation: String
        var designation: String
        var userJoinAs: String
        var avStatus: String
        var raiseHandStatus: String
        var ban: String
        var kickOff: String
        var offAVByModerator: String
        var channelUserToken: String
        var channelUserTokenExpiryMilli: String
        var channelStartMilli: String
        var channelExpiryMilli: String
        var status: String
        var agoraJoinId: String
        println(" --- User update from socket")
        if (dataObj != null) {
            socketRoomChannelUserId = dataObj.roomChannelUserId.orEmpty()
            // toString() turns a null userId into the text "null", so userId in the built item is
            // never null, though it can read "null".
            userId = dataObj.userId.toString()
            roomId = dataObj.roomId.orEmpty()
            roomChannelId = dataObj.roomChannelId.orEmpty()
            firstName = dataObj.firstName.orEmpty()
            lastName = dataObj.lastName.orEmpty()
            if (dataObj.profilePictures != null) {
                profilePic = dataObj.profilePictures!!
            }
            organisation = dataObj.organisationName.orEmpty()
            designation = dataObj.designation.orEmpty()
            userJoinAs = dataObj.userJoinAs.orEmpty()
            avStatus = dataObj.avStatus.orEmpty()
            raiseHandStatus = dataObj.raiseHandStatus.orEmpty()
            ban = dataObj.ban.orEmpty()
            // An empty or null kickOff stays "".
            kickOff = ""
            if (!dataObj.kickOff.isNullOrEmpty()) {
                kickOff = dataObj.kickOff.orEmpty()
            }
            offAVByModerator = dataObj.offAvByModerator.orEmpty()
            channelUserToken = dataObj.channelUserToken.orEmpty()
            channelUserTokenExpiryMilli = dataObj.channelUserTokenExpiryMilli.orEmpty()
            channelStartMilli = dataObj.channelStartMilli.orEmpty()
            channelExpiryMilli = dataObj.channelExpiryMilli.orEmpty()
            // The same applies here: a null active flag is stored as the text "null".
            status = dataObj.active.toString()
            agoraJoinId = dataObj.agoraJoinId.orEmpty()

            val liveUserDataItem = LiveUserDataItem()

            liveUserDataItem.roomChannelId = roomChannelId
            liveUserDataItem.roomChannelUserId = socketRoomChannelUserId
            liveUserDataItem.roomId = roomId
            liveUserDataItem.active = status
            liveUserDataItem.agoraJoinId = agoraJoinId
            liveUserDataItem.userId = userId
            liveUserDataItem.designation = designation
            liveUserDataItem.organisation = organisation
            liveUserDataItem.organisationName = organisation
            liveUserDataItem.channelExipryMilli = channelExpiryMilli
            liveUserDataItem.channelStartMilli = channelStartMilli
            liveUserDataItem.channelUserTokenExpiryMilli = channelUserTokenExpiryMilli
            liveUserDataItem.offAVByModerator = offAVByModerator
            liveUserDataItem.kickOff = kickOff
            liveUserDataItem.channelUserToken = channelUserToken
            val profilePictures = ProfilePictures()
            profilePictures.orignal = profilePic.original
            profilePictures.thumb = profilePic.thumb
            liveUserDataItem.profilePictures = profilePictures
            liveUserDataItem.ban = ban
            liveUserDataItem.avStatus = avStatus
            liveUserDataItem.raiseHandStatus = raiseHandStatus
            liveUserDataItem.firstName = firstName
            liveUserDataItem.lastName = lastName
            liveUserDataItem.userJoinAs = userJoinAs

            // Stays true for an empty list or when the user is already listed
            var skipAdding = liveUsers.isNullOrEmpty()

            if (skipAdding.not()) {
                var tempLiveUser: LiveUserDataItem? = null
                try {
                    // singleOrNull gives null both when nobody matches and when more than one
                    // entry has this userId. In either case skipAdding becomes false and the user
                    // is added again.
                    tempLiveUser = liveUsers.singleOrNull {
                        it != null && liveUserDataItem.userId != null && it.userId != null
                                && liveUserDataItem.userId == it.userId
                    }
                } catch (e: Exception) {
                }
                skipAdding = tempLiveUser != null
            }

            if (skipAdding.not()) {
                println("Video call before => Socket $firstName  ${liveUsers.size} ")
                liveUsers.add(liveUserDataItem)
                println("Video call after => Socket $firstName  ${liveUsers.size} ")
                // A user is treated as the local user when their userId equals the logged-in id
                // saved in preferences.
                val isSelf =
                    if (liveUserDataItem.userId != null) liveUserDataItem.userId == AppPrefs.AppPrefsProvider.getInstance(
                        applicationContext
                    )!!.getString("LoggedInUSerMongoId", "") else false

                // An empty raise-hand status is shown as "NOT_REQUESTED".
                val rhStatus = if (liveUserDataItem.raiseHandStatus.isNullOrEmpty()
                        .not()
                ) liveUserDataItem.raiseHandStatus.orEmpty() else "NOT_REQUESTED"

                // The first name gets a trailing space, and the result is trimmed later. For
                // example, "Ann" and "Lee" give "Ann Lee", and "Ann" alone gives "Ann".
                var fullName = ""
                if (liveUserDataItem.firstName.isNullOrEmpty().not()) {
                    fullName += "${liveUserDataItem.firstName} "
                }
                if (liveUserDataItem.lastName.isNullOrEmpty().not()) {
                    fullName += "${liveUserDataItem.lastName}"
                }

                var thumb = ""
                var orig = ""
                if (liveUserDataItem.profilePictures != null) {
                    thumb = if (liveUserDataItem.profilePictures!!.thumb.isNullOrEmpty()
                            .not()
                    ) liveUserDataItem.profilePictures!!.thumb!! else ""
                    orig = if (liveUserDataItem.profilePictures!!.orignal.isNullOrEmpty()
                            .not()
                    ) liveUserDataItem.profilePictures!!.orignal!! else ""

                }

                updateRoomUser(
                    -1,
                    liveUserDataItem.agoraJoinId!!,
                    fullName.trim(),
                    thumb,
                    orig, rhStatus,
                    isSelf
                )
            }
        }
        if (liveUsers.isNotEmpty() && dataObj != null) {

            // After the toString() above, a null userId reads "null", which is not empty, so this
            // check only stops an empty id string.
            if (dataObj.userId.toString().isNotEmpty()) {
                var isRaiseHandApproved = false
                if (type.equals("SENDAVREQUEST", ignoreCase = true)
                    || type.equals("ACCEPTAVREQUEST", ignoreCase = true)
                ) {
                    if (dataObj.avStatus != null) {
                        liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }?.avStatus = dataObj.avStatus
                    }

                    val user: LiveUserDataItem? = try {
                        liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }
                    } catch (ignored: Exception) {
                        null
                    }

                    // Video is only rearranged when the user's status after the update is
                    // "ACTIVE".
                    if (user != null && user.avStatus == "ACTIVE") {
                        val userId = user.userId
                        val avStatus = user.avStatus.orEmpty()
                        val attachedMongoId = if (attachedVideoView?.tag != null) {
                            if (attachedVideoView!!.tag.toString().contains("_")) {
                                // A tag holds a user id, optionally followed by a suffix after
                                // "_". Only the part before the first "_" is kept, so
                                // "abc_share_screen" gives "abc".
                                attachedVideoView!!.tag.toString().split("_")[0]
                            } else {
                                attachedVideoView!!.tag.toString()
                            }
                        } else ""

                        println("User should change111 = usermongoid  = $userId  attachedMongoId = $attachedMongoId avStatus = $avStatus")

                        if (userId == AppPrefs.AppPrefsProvider.getInstance(applicationContext)
                                ?.getString("LoggedInUSerMongoId", "")
                        ) {
                            // room must be set before AV events arrive, because of room!! here.
                            updateDiscussionState(
                                room!!.shareAVPermission.orEmpty(),
                                audioOnJoin,
                                user.avStatus.orEmpty(),
                                user.raiseHandStatus ?: ""
                            )
                        }

                        if (attachedVideoView?.tag != null && attachedVideoView!!.tag != "") {
                            if (avStatus == "ACTIVE") {
                                if (userId == AppPrefs.AppPrefsProvider.getInstance(
                                        applicationContext
                                    )!!.getString("LoggedInUSerMongoId", "")
                                ) {
                                    // The local user is always drawn with uid 0.
                                    generateSurfaceView(0, true)
                                } else if (user.agoraJoinId != null && roomUsersByMongoId[user.agoraJoinId] != null) {
                                    // Entries flagged as local are skipped. The local view is
                                    // drawn through uid 0 or setupLocalVideo, not by its remote
                                    // uid.
                                    if (roomUsersByMongoId[user.agoraJoinId]!!.isLocalUser.not()) {
                                        generateSurfaceView(
                                            roomUsersByMongoId[user.agoraJoinId]!!.uid,
                                            false
                                        )
                                    }
                                }
                            }
                        } else if (avStatus == "ACTIVE" && userId == AppPrefs.AppPrefsProvider.getInstance(
                                applicationContext
                            )!!.getString("LoggedInUSerMongoId", "")
                        ) {
                            setupLocalVideo(true)
                        } else {
                            // Reached for a remote user when no view is attached. That user's
                            // remote video is cleared by Agora uid, and the AV hint is hidden.
                            if (user.agoraJoinId != null && roomUsersByMongoId[user.agoraJoinId] != null) {
                                if (roomUsersByMongoId[user.agoraJoinId]!!.isLocalUser.not()) {
                                    clearRemoteVideo(roomUsersByMongoId[user.agoraJoinId]!!.uid)
                                }
                            }
                            binding.footerInclude.avHintView.visibility = View.GONE
                        }
                    }
                } else if (type.equals("SENDRHREQUEST", ignoreCase = true)
                    || type.equals("ACCEPTRHREQUEST", ignoreCase = true)
                ) {

                    if (dataObj.raiseHandStatus != null) {
                        liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }?.raiseHandStatus = dataObj.raiseHandStatus
                        if (dataObj.raiseHandStatus == "APPROVED") {
                            if (dataObj.userId == AppPrefs.AppPrefsProvider.getInstance(this)
                                    ?.getString("LoggedInUSerMongoId", "")
                            ) {
                                AppHelper.instance.showToastDefault(
                                    this,
                                    resources.getString(R.string.YOUR_RAISE_HAND_REQUEST_WAS_ACCEPTED_BY_THE_MODERATOR),
                                    window.decorView as ViewGroup,
                                    3000,
                                    false,
                                    gravity = Gravity.TOP
                                )
                                // Once the moderator approves the raise-hand request, the local
                                // user becomes a broadcaster so it can publish audio and video.
                                rtcEngine!!.setClientRole(
                                    Constants.CLIENT_ROLE_BROADCASTER
                                )
                                // The button tag goes back to "NOT_REQUESTED" so a new request can
                                // be made.
                                binding.headerInclude.raiseHandButton.tag = "NOT_REQUESTED"
                                activeSpeakerId = "ON"
                            }
                            isRaiseHandApproved = true
                        }
                        if (dataObj.raiseHandStatus == "REJECTED") {
                            if (dataObj.userId == AppPrefs.AppPrefsProvider.getInstance(this)
                                    ?.getString("LoggedInUSerMongoId", "")
                            ) {
                                AppHelper.instance.showToastDefault(
                                    this,
                                    resources.getString(R.string.YOUR_RAISE_HAND_REQUEST_WAS_DENIED_BY_THE_MODERATOR),
                                    window.decorView as ViewGroup,
                                    3000,
                                    false,
                                    gravity = Gravity.TOP
                                )
                                binding.headerInclude.raiseHandButton.tag = "NOT_REQUESTED"
                                activeSpeakerId = "ON"
                            }
                        }
                        // roomUsersByMongoId is keyed by agoraJoinId here, so raise-hand state
                        // reaches the map only when the event carries a join id that is already
                        // present.
                        if (dataObj.agoraJoinId.isNullOrEmpty()
                                .not() && roomUsersByMongoId[dataObj.agoraJoinId] != null
                        ) {
                            roomUsersByMongoId[dataObj.agoraJoinId]?.raiseHandStatus =
                                dataObj.raiseHandStatus
                        }
                    }


                    if (dataObj.avStatus != null) {
                        liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }?.avStatus = dataObj.avStatus
                    }

                    if (dataObj.userId == (AppPrefs.AppPrefsProvider.getInstance(applicationContext)
                            ?.getString("LoggedInUSerMongoId", "") ?: "")
                    ) {
                        updateDiscussionState(
                            room!!.shareAVPermission.orEmpty(),
                            audioOnJoin,
                            dataObj.avStatus.orEmpty(),
                            dataObj.raiseHandStatus.orEmpty()
                        )
                    }

                    if (dataObj.userId == (AppPrefs.AppPrefsProvider.getInstance(applicationContext)
                            ?.getString("LoggedInUSerMongoId", "") ?: "")
                    ) {
                        var selfUser: LiveUserDataItem? = null
                        try {
                            selfUser = liveUsers.singleOrNull {
                                it?.userId.isNullOrEmpty()
                                    .not() && it?.userId.equals(
                                    AppPrefs.AppPrefsProvider.getInstance(applicationContext)!!
                                        .getString("LoggedInUSerMongoId", "")
                                )
                            }
                        } catch (_: Exception) {
                        }
                        if (selfUser != null) {
                            // The local video is only set up from a raise-hand event when the user
                            // is ACTIVE and no discussion is already running.
                            if (selfUser.avStatus == "ACTIVE" && discussionActive.not()) {
                                var user = selfUser

                                val userId = user.userId
                                val avStatus = user.avStatus.orEmpty()

                                val attachedMongoId = if (attachedVideoView?.tag != null) {
                                    if (attachedVideoView!!.tag.toString().contains("_")) {
                                        attachedVideoView!!.tag.toString().split("_")[0]
                                    } else {
                                        attachedVideoView!!.tag.toString()
                                    }
                                } else ""

                                println("User should change111 = usermongoid  = $userId  attachedMongoId = $attachedMongoId avStatus = $avStatus")

                                if (attachedVideoView?.tag != null && attachedVideoView!!.tag != "") {
                                    // When a view is already attached, the local stream is always
                                    // regenerated with uid 0 at this point.
                                    generateSurfaceView(0, true)
                                } else if (avStatus == "ACTIVE") {
                                    if (userId == AppPrefs.AppPrefsProvider.getInstance(
                                            applicationContext
                                        )!!.getString("LoggedInUSerMongoId", "")
                                    ) {
                                        setupLocalVideo(true)
                                    } else if (user.agoraJoinId != null && roomUsersByMongoId[user.agoraJoinId] != null) {
                                        if (roomUsersByMongoId[user.agoraJoinId]!!.isLocalUser.not())
                                            generateSurfaceView(
                                                roomUsersByMongoId[user.agoraJoinId]!!.uid,
                                                false
                                            )
                                    }
                                }

                                binding.footerInclude.avHintView.visibility = View.GONE
                            }
                        }
                    }
                    if (dataObj.raiseHandStatus == "PENDING") {
                    }
                } else if (type.equals("OFFAVBYMODERATOR", ignoreCase = true)) {

                    if (dataObj.offAvByModerator != null) {
                        liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }?.offAVByModerator = dataObj.offAvByModerator
                        // A moderator's "YES" also detaches the user from the video layout.
                        if (dataObj.offAvByModerator == "YES") {
                            liveUsers.singleOrNull {
                                it?.userId.isNullOrEmpty()
                                    .not() && it?.userId.toString() == dataObj.userId
                            }?.userAttachedInVideo =
                                false
                        }
                    }
                    var user: LiveUserDataItem? = null
                    if (dataObj.avStatus != null) {
                        val users = liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }
                        users?.avStatus = dataObj.avStatus
                        user = liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }
                    }
                    if (user != null) {
                        if (dataObj.userId == AppPrefs.AppPrefsProvider.getInstance(applicationContext)!!
                                .getString("LoggedInUSerMongoId", "")
                        ) {

                            if (dataObj.offAvByModerator == "YES") {
                                // When the moderator turns off the local user's AV, the user drops
                                // back to the audience role and stops publishing.
                                rtcEngine!!.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                            }
                            updateDiscussionState(
                                room!!.shareAVPermission.orEmpty(),
                                audioOnJoin,
                                user.avStatus.orEmpty(),
                                user.raiseHandStatus ?: ""
                            )
                        }
                    }
                } else if (type.equals("MUTEAUDIOAPPROVED", ignoreCase = true)) {
                } else if (type.equals("MUTEBYMODERATOR", ignoreCase = true)) {
                    if (dataObj.muteByModerator != null) {
                        val userList = liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }
                        userList?.muteByModerator = dataObj.muteByModerator!!
                        val user = liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }
                        if (dataObj.userId.toString() == AppPrefs.AppPrefsProvider.getInstance(
                                applicationContext
                            )!!.getString("LoggedInUSerMongoId", "")
                            && dataObj.muteByModerator.equals("YES", ignoreCase = true)
                        ) {
                            binding.headerInclude.muteButton.isSelected = true
                            // The local state is marked muted before the engine audio is toggled.
                            // Then the mute is acknowledged with approveMuteAudio, using this
                            // user's id.
                            setLocalAudioMuted(true)
                            toggleLocalAudio(true)
                            approveMuteAudio(dataObj.userId.toString())
                        }
                        if (user?.agoraJoinId != null && roomUsersByMongoId[user.agoraJoinId] != null
                            && dataObj.muteByModerator.equals("YES", ignoreCase = true)
                        ) {
                            roomUsersByMongoId[user.agoraJoinId]?.isAudioMute = true
                        }
                    }
                } else if (type.equals("KICKOFF", ignoreCase = true)) {
                    if (dataObj.kickOff != null) {
                        var user = liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }

                        // The kicked user is detached from the video layout.
                        user?.kickOff = dataObj.kickOff
                        user = liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }

                        if (user != null) {
                            user.userAttachedInVideo =
                                false
                        }
                    }
                } else if (type.equals("OFFAV", ignoreCase = true)) {
                    if (dataObj.avStatus != null) {
                        var user = liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }
                        user?.avStatus = dataObj.avStatus
                        user = liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }
                        if (user != null) {
                            // A user whose AV is off is no longer shown in the video layout.
                            user.userAttachedInVideo = false
                        }
                    }
                    if (dataObj.raiseHandStatus != null) {
                        val user = liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }
                        user?.raiseHandStatus = dataObj.raiseHandStatus
                    }

                    if (dataObj.userId == AppPrefs.AppPrefsProvider.getInstance(
                            applicationContext
                        )!!.getString("LoggedInUSerMongoId", "")
                    ) {
                        // Turning off AV always returns the local user to the audience role,
                        // whatever the rest of the event says.
                        rtcEngine!!.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                        var user: LiveUserDataItem? = null
                        try {
                            user = liveUsers.singleOrNull {
                                if (it?.userId.isNullOrEmpty().not()) it?.userId
                                    .equals(
                                        AppPrefs.AppPrefsProvider.getInstance(applicationContext)!!
                                            .getString("LoggedInUSerMongoId", "")
                                    ) else false
                            }!!
                        } catch (ignored: Exception) {
                        }
                        if (user != null) {
                            updateDiscussionState(
                                room!!.shareAVPermission.orEmpty(),
                                audioOnJoin,
                                user.avStatus.orEmpty(),
                                user.raiseHandStatus ?: ""
                            )
                        }
                    }
                } else if (type.equals("SCREENSHAREJOIN", ignoreCase = true)
                    || type.equals("SCREENSHARELEAVE", ignoreCase = true)
                ) {
                    val sharerAgoraId: String =
                        if (dataObj.agoraJoinId != null && dataObj.agoraJoinId.isNotEmpty()) dataObj.agoraJoinId else ""
                    val screenShareState: String
                    if (dataObj.screenShare != null && dataObj.screenShare.isNotEmpty()) {
                        screenShareState = dataObj.screenShare
                        liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }?.screenShare = screenShareState
                    } else {
                        // A missing or empty screenShare value counts as "NO", which leads to the
                        // removal path below.
                        screenShareState = "NO"
                    }
                    val tagStr =
                        if (attachedVideoView?.tag != null) attachedVideoView?.tag.toString()
                        else ""
                    if (dataObj.screenShareAgoraId != null && screenShareState.equals(
                            "YES", ignoreCase = true
                        )
                    ) {
                        if (dataObj.userId.toString() == AppPrefs.AppPrefsProvider.getInstance(
                                applicationContext
                            )!!.getString("LoggedInUSerMongoId", "") && !isScreenSharing
                        ) {
                            // For the local user's own share, only the id is stored and the titles
                            // are refreshed. Other users' shares go through onScreenShareAdded
                            // instead.
                            screenShareAgoraId = dataObj.screenShareAgoraId
                            refreshTitles()
                        } else {
                            // Screen-share streams are stored in roomUsersByMongoId under the
                            // sharer's agoraJoinId plus "_share_screen". For example, join id "42"
                            // is looked up as "42_share_screen".
                            val idToSearch: String = sharerAgoraId + "_share_screen"
                            // -1 means the share stream has not reached the map yet. No view is
                            // added in that case.
                            val uid: Int = if (roomUsersByMongoId[idToSearch] != null) {
                                roomUsersByMongoId[idToSearch]!!.uid
                            } else {
                                -1
                            }
                            if (uid != -1) {
                                onScreenShareAdded(uid, sharerAgoraId)
                            }
                        }
                    } else {
                        if (dataObj.userId.toString() == AppPrefs.AppPrefsProvider.getInstance(
                                applicationContext
                            )!!.getString("LoggedInUSerMongoId", "") && isScreenSharing
                        ) {
                            // The socket reports that the local user's share ended while this
                            // device still thinks it is sharing, so the local share is toggled off
                            // to match.
                            toggleScreenShare("", "")
                        } else if (screenShareState.equals(
                                "NO",
                                ignoreCase = true
                            ) && discussionActive
                        ) {
                            // A share stopped by someone else is only torn down while a discussion
                            // is active.
                            handleScreenShareRemoved()
                        }
                    }
                }
                // This runs after every event type, including types that match no branch. The list
                // is rebuilt with isRaiseHandApproved, which is true only when this event approved
                // a raise-hand request.
                clearAndRefillLiveUsersData(isRaiseHandApproved)
            }
        }
    }
}
