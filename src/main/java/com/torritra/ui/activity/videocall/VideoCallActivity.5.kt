package com.torritra.ui.activity.videocall

import adapters.VideoCallAdapter
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.videocall.BaseVideoCallActivity
import com.torritra.analytics.AnalyticsEnum
import com.torritra.analytics.AnalyticsHelperProvider
import com.torritra.geckocon24.R
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import app.databinding.ProfileCardBinding3 as ActivityVideoCallBinding
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import org.json.JSONObject
import tasks.BackgroundTask
import app.util2.AppPrefs

class VideoCallActivity : BaseVideoCallActivity<ActivityVideoCallBinding>(), View.OnClickListener, View.OnFocusChangeListener {

    var isCameraMuted = false

    private var roomType: String = ""
    private var loungeId: String = ""

    private var rtcEngine: RtcEngine? = null
    private val liveUsers = arrayListOf<LiveUserDataItem?>()
    private val liveUsers2 = arrayListOf<LiveUserDataItem?>()
    private val roomUsersByMongoId = HashMap<String, RoomUser>()
    private val roomUsersByUid = HashMap<Int, RoomUser>()
    private val channelUsers = arrayListOf<ChannelUsersItem?>()
    private val channelUsers2 = arrayListOf<ChannelUsersItem?>()
    private var isAudioMuted = false
    private var audioOnJoin = ""
    private var isScreenSharing = false
    private var discussionActive = false

    private var attachedVideoView: RelativeLayout? = null

    private var loungeTable: LoungeTablesItem? = null
    private var callDurationText: String = ""
    private var countDownTimer: CallTimer? = null
    private var participantsAdapter: VideoCallAdapter? = null
    private var backgroundTask: BackgroundTask? = null

    var currentAudioTag: String? = null

    // Receiver unregistered when the call is left
    private lateinit var callEventReceiver: CallEventReceiver

    private lateinit var colorIds: IntArray

    private var activeSpeakerId: String? = null
    private var pendingUserId: String? = null

    /**
     * A true argument disables the switch-camera control and dims its tint; false restores it.
     */
    fun setCameraButtonEnabled(disabled: Boolean) {
        if (disabled) {
            binding.bottomSheet.relSwitchCamera.isClickable = false
            binding.bottomSheet.relSwitchCamera.setDrawableTintColor(getString(R.string.STATE_DISABLE_50))
        } else {
            binding.bottomSheet.relSwitchCamera.isClickable = true
            binding.bottomSheet.relSwitchCamera.setDrawableTintColor(getString(R.string.PRIMARY_FONT_COLOR))
        }
    }

    fun toggleLocalVideo(shouldMute: Boolean) {

        rtcEngine?.let {
            // The outgoing stream is muted and local capture is also turned off, so the camera is
            // released while muted.
            it.muteLocalVideoStream(shouldMute)
            rtcEngine!!.enableLocalVideo(!shouldMute)
        }

        // The camera switch is disabled while video is off, because there is no capture to switch.
        setCameraButtonEnabled(shouldMute)
        // uid 0 is the local user here, the same as the local video canvas below.
        updateUserMuteState(0, shouldMute, fromTag = true)
    }

    fun toggleLocalAudio(shouldMute: Boolean) {

        val tag = if (attachedVideoView?.tag != null) {
            val mongoIdTemp = attachedVideoView?.tag.toString()
            if (mongoIdTemp.contains("_")) {
                // Tags containing ROOM_SCREEN_SHARE_LEAVE are kept whole rather than cut at the
                // first underscore.
                if (!mongoIdTemp.contains("ROOM_SCREEN_SHARE_LEAVE")) {
                    mongoIdTemp.split("_")[0]
                } else {
                    mongoIdTemp
                }
            } else {
                mongoIdTemp
            }
        } else {
            ""
        }

        if (tag == AppPrefs.getInstance(applicationContext)!!
                .getString("LoggedInUSerMongoId", "")
        ) {
        }
        println("User audio is muted = $shouldMute attached mongo id - $tag")
        rtcEngine?.let {
            // As with video, muting both stops the outgoing stream and turns off local capture.
            it.muteLocalAudioStream(shouldMute)
            rtcEngine!!.enableLocalAudio(!shouldMute)
        }

        updateUserMuteState(0, shouldMute, true)
    }

    /**
     * check the current user and update the mute icon or the speaking indicator accordingly
     */
    fun updateAudioMuteIcon(
        uid: Int,
        isSpeaking: Boolean,
        isTagBaseCase: Boolean,
        layoutUid: String?
    ) {
        // Initialize flags
        var isCurrentUserMuted = false

        // Attempt to retrieve user data by UID
        roomUsersByUid[uid]?.userMongoId?.let { mongoId ->
            roomUsersByMongoId[mongoId]?.let { roomUser ->
                isCurrentUserMuted = roomUser.isAudioMute
            }
        }

        // Outside the tag-based case the user keyed by layoutUid decides the state
        if (!isTagBaseCase && !layoutUid.isNullOrEmpty()) {
            layoutUid?.let { key ->
                roomUsersByMongoId[key]?.let { roomUser ->
                    isCurrentUserMuted = roomUser.isAudioMute
                }
            }
        }

        // Update UI based on mute status
        if (isCurrentUserMuted) {
            binding.footerInclude.videoOverlay.ivAudioStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_mute_audio
                )
            )
            binding.footerInclude.videoOverlay.ivAudioStatus.visibility = View.VISIBLE
            binding.footerInclude.videoOverlay.audioWaveView.visibility = View.GONE
        } else if (!isSpeaking) {
            binding.footerInclude.videoOverlay.audioWaveView.visibility = View.GONE
            binding.footerInclude.videoOverlay.ivAudioStatus.visibility = View.VISIBLE
            binding.footerInclude.videoOverlay.ivAudioStatus.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.unmute)
            )
        } else {
            binding.footerInclude.videoOverlay.audioWaveView.visibility = View.VISIBLE
            binding.footerInclude.videoOverlay.ivAudioStatus.visibility = View.GONE
        }
    }

    /**
     * attach the given surface as the local video view; in rooms the user joins as broadcaster
     */
    fun setupLocalVideoView(videoView: SurfaceView) {
        val vc = videoView

        rtcEngine?.let {
            // Only rooms set the broadcaster role before attaching local video; lounges and
            // meetings keep the engine's current role.
            if (roomType == "ROOMS") {
                println("Joined as broadcaster")
                it.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            }

            // Hidden render mode fills the view and crops the video to fit. uid 0 selects the
            // local user.
            it.setupLocalVideo(VideoCanvas(vc, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        }
    }

    // Marks the channel user shown in the main video view as attached and rebuilds the side list
    fun updateChannelUserAttachments() {
        try {
            // The tag's prefix before the first underscore is the mongo id, e.g. "abc_screen"
            // gives "abc". A null tag gives "", which matches no user.
            val attachedMongoID = if (attachedVideoView?.tag != null) {
                val mongIdTemp = attachedVideoView?.tag.toString()
                if (mongIdTemp.contains("_")) {
                    mongIdTemp.split("_")[0]

                } else {
                    mongIdTemp
                }
            } else {
                ""
            }

            // singleOrNull()!! throws when zero or several users are flagged as attached. The
            // catch swallows that, so in those cases no flag is cleared.
            try {
                channelUsers.filter { channelUser ->
                    channelUser?.isUserAttachedInVideo == true
                }.singleOrNull()!!.apply { this.isUserAttachedInVideo = false }
            } catch (e: Exception) {
            }
            // A user is marked as attached only while no discussion is active. During a discussion
            // the flag stays false, so nobody is hidden from the side list.
            val isDiscussionEnabledForPost = !discussionActive
            try {
                // The same rule applies here: the attached flag is set only when exactly one
                // channel user matches the main view's id.
                channelUsers.filter { channelUser ->
                    channelUser != null && !channelUser.userId.isNullOrEmpty() &&
                            channelUser.userId == attachedMongoID
                }.singleOrNull()!!.apply {
                    this.isUserAttachedInVideo = isDiscussionEnabledForPost
                }

            } catch (
                exception: Exception
            ) {
            }
            if (channelUsers.isNotEmpty()) {
                channelUsers2.clear()
                // Without a discussion, the user shown in the main view is left out of the side
                // list so they don't appear twice.
                if (!discussionActive) {
                    val filter1 = channelUsers.filter {
                        it?.isUserAttachedInVideo == false
                    }
                    channelUsers2.addAll(filter1)
                }else {
                    channelUsers2.addAll(channelUsers)
                }
                refreshUserAdapter()
            }

        } catch (ee: Throwable) {

        }
    }

    fun updateLiveUserAttachments() {
        try {
            val attachedMongoID = if (attachedVideoView?.tag != null) {
                val mongIdTemp = attachedVideoView?.tag.toString()
                if (mongIdTemp.contains("_")) {
                    mongIdTemp.split("_")[0]

                } else {
                    mongIdTemp
                }
            } else {
                ""
            }


            try {
                // Unlike the channel path, ?. is used here, so having zero or several matches
                // skips the update instead of throwing.
                liveUsers2.filter { liveUser ->
                    liveUser?.isUserAttachedInVideo == true
                }.singleOrNull()?.apply { this.isUserAttachedInVideo = false }
            } catch (e: Exception) {
            }
            val isDiscussionEnabledForPost = !discussionActive
            try {
                liveUsers2.filter { liveUser ->
                    !liveUser?.userId.isNullOrEmpty() &&
                            liveUser?.userId == attachedMongoID
                }.singleOrNull()?.apply {
                    this.isUserAttachedInVideo = isDiscussionEnabledForPost
                }

            } catch (
                exception: Exception
            ) {
            }

            // An empty source list leaves liveUsers and the adapter untouched, so the last shown
            // list stays on screen.
            if (liveUsers2.isNotEmpty()) {
                liveUsers.clear()
                if (!discussionActive) {
                    // Only users whose avStatus is "ACTIVE" (case-insensitive) are listed. Without
                    // a discussion, the attached user is also left out.
                    liveUsers.addAll(liveUsers2.filter { it != null && it.avStatus.equals("ACTIVE", true) && !it.isUserAttachedInVideo })
                } else {
                    liveUsers.addAll(liveUsers2.filter { it != null && it.avStatus.equals("ACTIVE", true) })
                }
                refreshUserAdapter()
            }
        } catch (e: Throwable) {
            // ignore lounge updates if anything causes issue to ongoing call
        }
    }

    fun refreshUserAdapter() {
        // The adapter is built once and holds these list instances. Later changes must mutate the
        // same lists and then notify; reassigning a list would not reach the adapter.
        if (participantsAdapter != null) {
            participantsAdapter!!.notifyDataSetChanged()
        } else {
            participantsAdapter = null
            participantsAdapter = VideoCallAdapter(
                this, this, roomType, audioOnJoin, liveUsers, channelUsers2, channelUsers, roomUsersByMongoId
            )
            binding.footerInclude.rvParticipants.adapter = participantsAdapter
        }

    }

    fun handleScreenShareRemoved() {
        println("ScreenShare share remove")
        var uid = -1
        if (roomUsersByMongoId.isNotEmpty()) {

            val attachedMongoID = if (attachedVideoView?.tag != null) {
                val mongIdTemp = attachedVideoView?.tag.toString()
                // Only a tag containing "_share_screen" (any case) counts; any other tag gives "".
                if (mongIdTemp.contains("_share_screen", ignoreCase = true)) {
                    mongIdTemp
                } else {
                    ""
                }
            } else {
                ""
            }
            if (attachedMongoID.isNotEmpty()) {
                roomUsersByMongoId[attachedMongoID]
            }
        }
        // After a share ends, the first entry of the visible list moves into the main view: live
        // users in rooms, the side list for lounge and one-to-one meetings.
        when (roomType) {
            "ROOMS" -> {
                if (liveUsers.size > 0) {
                    val item = liveUsers[0]
                    if (item != null) {
                        val isMine =
                            (item.userId != null) && item.userId == AppPrefs.getInstance(applicationContext)!!
                                .getString("LoggedInUSerMongoId", "")
                        val user =
                            item.agoraJoinId?.let { roomUsersByMongoId.get(it) }
                        if (user != null) {
                            uid = user.uid
                        }
                        // The discussion flag is cleared before the main view is rebuilt.
                        discussionActive = false
                        if (isMine) {
                            setupLocalVideo(false)
                        } else {
                            // uid stays -1 when the join id maps to no room user; then no remote
                            // view is set up.
                            if (uid > 0) {
                                setupRemoteVideo(uid, false, true)
                            }
                        }
                    }
                }
            }

            "LOUNGE", "MEETING_1_1" -> {
                if (roomType == "MEETING_1_1") {
                    // A one-to-one meeting turns screen sharing back on once the other share ends.
                    setScreenShareEnabled(true)
                }
                if (channelUsers2.size > 0) {
                    val item = channelUsers2[0]
                    if (item != null) {
                        val isMine =
                            (item.userId != null) && item.userId == AppPrefs.getInstance(applicationContext)!!
                                .getString("LoggedInUSerMongoId", "")
                        val user =
                            item.agoraJoinId?.let { roomUsersByMongoId.get(it) }
                        if (user != null) {
                            uid = user.uid
                        }
                        discussionActive = false
                        if (isMine) {
                            setupLocalVideo(false)
                        } else {
                            if (uid > 0) {
                                setupRemoteVideo(uid, false, true)
                            }
                        }
                    }
                }
            }

        }
    }

    fun leaveCall(isAppEnd: Boolean) {
        // isAudioMuted doubles as a once-only guard: the first call sets it, so repeated calls
        // (for example from both a button and teardown) do nothing.
        if (!isAudioMuted) {
            isAudioMuted = true
            try {
                // unregisterReceiver throws if the receiver was never registered or is already
                // gone; the failure is logged so teardown still continues.
                unregisterReceiver(callEventReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isScreenSharing) {
                toggleScreenShare("", "")
                sendScreenShareState(false)
            }
            // The channel is left before the engine is destroyed. Nulling rtcEngine afterwards
            // makes the later rtcEngine?.let calls in the mute toggles do nothing.
            rtcEngine?.leaveChannel()
            try {
                RtcEngine.destroy()
                rtcEngine = null
            } catch (e: Exception) {
            }
            if (roomType == "ROOMS") {
                // With audio on join set to "YES" the room call is ended; otherwise the user only
                // leaves the room.
                if (audioOnJoin.equals("YES", true)) endRoomCall() else leaveRoom()
            } else if (roomType == "LOUNGE") {
                val bundle = Bundle()
                val objProps = JSONObject()
                objProps.put("source", "lounge")
                objProps.put("table id", loungeId)
                objProps.put("table name", loungeTable?.tableName)
                objProps.put("duration", callDurationText)
                AnalyticsHelperProvider.getInstance().logEvent(
                    this,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "exit from",
                    "VideoCallActivity",
                    bundle,
                    objProps
                )
                leaveLounge(isAppEnd)
            } else {
                leaveMeeting()
            }
            // Call state is reset so a later call in this activity starts with the camera unmuted
            // and an empty duration.
            isObserverAttached =false
            isCameraMuted =false
            callDurationText = ""

            countDownTimer?.cancel()
            roomViewModel.cancelRequests()
            loungeViewModel.requests.cancel()
            backgroundTask?.leaveChannel()
        }
    }
}
