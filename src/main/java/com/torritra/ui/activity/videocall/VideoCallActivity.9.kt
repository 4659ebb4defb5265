package com.torritra.ui.activity.videocall

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.p_2
import androidx.lifecycle.g0_2
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.models.RoomUser
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.userinteraction.UserInteractionRequest
import app.databinding.ProfileCardBinding3 as ActivityVideoCallBinding
import io.agora.rtc2.RtcEngine
import io.socket.client.Socket as j_2
import org.json.JSONObject
import app.util2.AppPrefs
import app.ui.MoreUserActionBottomSheet
import app.ui.RoomLeaveBottomSheet
import network.NetworkUtils

class VideoCallActivity : BaseActivity<ActivityVideoCallBinding>(), View.OnClickListener,
    View.OnFocusChangeListener {

    private var isCameraMuted = false
    private var attachedVideoView: RelativeLayout? = null
    private var isScreenSharing = false
    private var discussionActive = false
    private var rtcEngine: RtcEngine? = null
    private lateinit var socket: j_2
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var isInitialized: Boolean = false
    private var isMainScreenAttached: Boolean = false

    private var room: RoomsItem? = null
    private var loungeTable: LoungeTablesItem? = null
    private var roomType: String = ""
    private var roomId = ""
    private var loungeId = ""
    private val viewModel: g0_2
    private var audioOnJoin: String = ""
    private var isQnaEnabled: String? = null
    private var avStatus: String? = null
    private val liveUsers2: ArrayList<LiveUserDataItem>
    private val liveUserItems: ArrayList<LiveUserDataItem>
    private val roomUsersByMongoId: HashMap<String, RoomUser>
    private var activeSpeakerId2: String? = null
    private var currentTab: Int = 0
    private var meetingId2: String? = null
    private var agoraToken2: String? = null
    private var currentAudioTag: String? = null
    private var callDurationText: String? = null

    // Handles clicks on the call screen controls (audio and video toggles, tabs, leave and share
    // actions) and sends the matching requests.
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.relExitCall -> {
                if (roomType == "LOUNGE") {
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("source", "lounge")
                    jsonObject.put("table id", loungeId)
                    jsonObject.put("table name", loungeTable?.tableName)
                    p_2.f(jsonObject, "duration", callDurationText).logEvent(
                        this,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "exit from",
                        "VideoCallActivity",
                        bundle,
                        jsonObject
                    )
                    println("Something here finish 8")
                    finish()
                } else if (roomType == "MEETING_1_1") {
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("source", "meetings")
                    jsonObject.put("meeting id", meetingId2)
                    p_2.f(jsonObject, "duration", callDurationText).logEvent(
                        this,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "exit from",
                        "VideoCallActivity",
                        bundle,
                        jsonObject
                    )
                    // Meetings are left through leaveMeeting() with no finish() in this branch,
                    // unlike the lounge and room exits.
                    leaveMeeting()
                } else {
                    if (!liveUsers2.isNullOrEmpty()) {
                        // The logged-in user's AV status is taken only when exactly one live entry matches.
                        var idcount = 0
                        var userfound: LiveUserDataItem? = null
                        for (user in liveUsers2) {
                            if ((user?.userId ?: "") == AppPrefs.getInstance(applicationContext)!!
                                    .getString("LoggedInUSerMongoId", "")
                            ) {
                                idcount++
                                if (idcount == 1) {
                                    userfound = user
                                } else {
                                    userfound = null
                                    break
                                }
                            }
                        }
                        userfound?.let {
                            avStatus = it.avStatus ?: ""
                        }
                    }

                    // The leave sheet is offered to users who joined with audio on or whose AV
                    // status is "ACTIVE"; everyone else leaves the room directly.
                    if (audioOnJoin.equals("YES", true) || avStatus == "ACTIVE") {
                        val removeRaiseHandBottomSheetFragment = RoomLeaveBottomSheet.tag
                        val bundle = Bundle()
                        // The audioOnJoin value is passed under "is_moderator", so the sheet sees
                        // "YES" for users who joined with audio on.
                        bundle.putString("is_moderator", audioOnJoin)
                        val roomLeaveBottomSheet = RoomLeaveBottomSheet()
                        roomLeaveBottomSheet.arguments = bundle
                        roomLeaveBottomSheet.listener = object : RoomLeaveBottomSheet.OnLeaveListener {
                            override fun onLeaveSelected(action: String) {
                                // Each branch compares the chosen action against a string
                                // resource, so the sheet must report exactly those resource texts
                                // for any branch to run.
                                if (action == resources.getString(R.string.ROOM_AV_LEAVE)) {
                                    val userInteractionRequest = UserInteractionRequest()
                                    userInteractionRequest.setRoomId(
                                        AppPrefs.getInstance(applicationContext)!!
                                            .getString("roomId", "")
                                    )
                                    userInteractionRequest.setRoomChannelId(
                                        AppPrefs.getInstance(applicationContext)!!
                                            .getString("roomChannelId", "")
                                    )
                                    val payload = Payload(userInteractionRequest)
                                    val remoteRoomInteractionRequest = Request(payload)
                                    getUserInteractionViewModel().postUserInteraction(
                                        remoteRoomInteractionRequest,
                                        "ROOM_OFF_AV",
                                        NetworkUtils.isNetworkAvailable(applicationContext)
                                    )
                                    // Turning AV off keeps the user in the room; unlike the leave
                                    // and end branches, the activity is not finished here.
                                    observeCommands("ROOM_OFF_AV", "")
                                } else if (action == resources.getString(R.string.LEAVE_ROOM)) {
                                    val leaveBundle = Bundle()
                                    val jsonObject = JSONObject()
                                    jsonObject.put("source", "room")
                                    jsonObject.put("room id", roomId)
                                    jsonObject.put("room name", room?.name)
                                    p_2.f(jsonObject, "duration", callDurationText).logEvent(
                                        this@VideoCallActivity,
                                        AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "exit from",
                                        "VideoCallActivity",
                                        leaveBundle,
                                        jsonObject
                                    )
                                    // Leave is requested before finish(), so it starts while the
                                    // activity is still alive.
                                    leaveRoom()
                                    println("Something here finish 6")
                                    finish()
                                } else if (action == resources.getString(R.string.ROOM_END)) {
                                    val endBundle = Bundle()
                                    val jsonObject = JSONObject()
                                    jsonObject.put("source", "room")
                                    jsonObject.put("room id", roomId)
                                    jsonObject.put("room name", room?.name)
                                    p_2.f(jsonObject, "duration", callDurationText).logEvent(
                                        this@VideoCallActivity,
                                        AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "exit from",
                                        "VideoCallActivity",
                                        endBundle,
                                        jsonObject
                                    )
                                    // Ending the room follows the same order as leaving:
                                    // analytics, end request, then finish().
                                    endRoom()
                                    println("Something here finish 5")

                                    finish()
                                }
                            }
                        }
                        roomLeaveBottomSheet.show(supportFragmentManager, removeRaiseHandBottomSheetFragment)
                    } else {
                        val bundle = Bundle()
                        val jsonObject = JSONObject()
                        jsonObject.put("source", "room")
                        jsonObject.put("room id", roomId)
                        jsonObject.put("room name", room?.name)
                        p_2.f(jsonObject, "duration", callDurationText).logEvent(
                            this,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "exit from",
                            "VideoCallActivity",
                            bundle,
                            jsonObject
                        )
                        leaveRoom()
                        println("Something here finish 7")
                        finish()
                    }
                }
            }

            R.id.relMuteAudio -> {
                // The mute analytics event is sent only when muting a "ROOMS" call, never when
                // unmuting or in other room types.
                if (!getBinding().headerInclude.muteAudioButton.isSelected) {
                    if (roomType == "ROOMS") {
                        val bundle = Bundle()
                        val jsonObject = JSONObject()
                        jsonObject.put("action", "mute")
                        jsonObject.put("room id", roomId)
                        p_2.f(jsonObject, "room name", room?.name).logEvent(
                            this,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action",
                            "VideoCallActivity",
                            bundle,
                            jsonObject
                        )
                    }
                    // The button's selected state is flipped first and then read back below, so
                    // the value passed to toggleLocalAudio is the new state: true means muted.
                    getBinding().headerInclude.muteAudioButton.isSelected = true
                    setMuteAudioButtonState(true)
                } else {
                    getBinding().headerInclude.muteAudioButton.isSelected = false
                    setMuteAudioButtonState(false)
                }
                toggleLocalAudio(getBinding().headerInclude.muteAudioButton.isSelected)
            }

            R.id.imgRemoveUser -> {
                var mongoId = ""
                var raiseRequestType = ""
                if (attachedVideoView != null && attachedVideoView?.tag != null) {
                    if (attachedVideoView!!.tag.toString()
                            .contains("_")
                    ) {
                        // A tag shaped like "id_suffix" yields the part before the first
                        // underscore as the target mongo id; a tag with no underscore is used
                        // whole.
                        mongoId = attachedVideoView!!.tag.toString().split("_")[0]
                    } else {
                        mongoId = attachedVideoView!!.tag.toString()
                    }
                }
                val userInteractionRequest = UserInteractionRequest()

                // Outside "ROOMS", or when no attached view tag was found, the request goes out
                // with no room, channel or target set and an empty request type.
                if (roomType == "ROOMS" && !mongoId.isNullOrEmpty()) {
                    userInteractionRequest.setRoomId(
                        AppPrefs.getInstance(applicationContext)!!
                            .getString("roomId", "")
                    )
                    userInteractionRequest.setRoomChannelId(
                        AppPrefs.getInstance(applicationContext)!!
                            .getString("roomChannelId", "")
                    )
                    userInteractionRequest.setTargetId(mongoId)
                    raiseRequestType = "ROOM_OFF_AV_BY_MODERATOR"
                }

                val payload = Payload(userInteractionRequest)
                val remoteRoomInteractionRequest = Request(payload)
                getUserInteractionViewModel().postUserInteraction(
                    remoteRoomInteractionRequest,
                    raiseRequestType,
                    NetworkUtils.isNetworkAvailable(applicationContext)
                )
                observeCommands(raiseRequestType, mongoId)
            }

            R.id.imgCloseReply -> {
                getBinding().headerInclude.replyContainer.visibility = View.GONE
            }

            R.id.relMuteVideo -> {
                if (!getBinding().headerInclude.muteVideoButton.isSelected) {
                    getBinding().headerInclude.muteVideoButton.isSelected = true
                    setMuteVideoButtonState(true)
                } else {
                    getBinding().headerInclude.muteVideoButton.isSelected = false
                    setMuteVideoButtonState(false)
                }
                // As with audio, the selected flag is set before it is read, so toggleLocalVideo
                // receives the state just chosen.
                toggleLocalVideo(getBinding().headerInclude.muteVideoButton.isSelected)
            }

            R.id.relSwitchCamera -> {
                rtcEngine?.apply {
                    switchCamera()
                }
            }

            R.id.relScreenShare -> {
                // The button stays unclickable for 500 ms so a double tap cannot send two opposite
                // share toggles.
                getBinding().headerInclude.screenShareButton.isClickable = false
                val bundle = Bundle()
                val jsonObject = JSONObject()
                jsonObject.put("room id", roomId)
                p_2.f(jsonObject, "room name", room?.name).logEvent(
                    this,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "share av",
                    "VideoCallActivity",
                    bundle,
                    jsonObject
                )
                if (roomType == "MEETING_1_1") {
                    if (!isScreenSharing) {
                        // An active discussion's shared screen is removed before the local share
                        // starts in a 1:1 meeting.
                        if (discussionActive) {
                            handleScreenShareRemoved()
                        }
                        toggleScreenShare(
                            currentAudioTag,
                            AppPrefs.getInstance(this)?.getString("LoggedInUSerMongoId", "") ?: ""
                        )
                    } else {
                        // Empty tag and id stop the current share.
                        toggleScreenShare("", "")
                    }
                } else {
                    // Outside 1:1 meetings the requested state is the inverse of the button's
                    // current selected state; the button itself is not changed here.
                    sendScreenShareState(!getBinding().headerInclude.screenShareButton.isSelected)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    getBinding().headerInclude.screenShareButton.isClickable = true
                }, 500)

            }

            R.id.relDiscussion -> {
                var userInteractionRequest = UserInteractionRequest()
                userInteractionRequest.setRoomId(
                    AppPrefs.getInstance(applicationContext)!!
                        .getString("roomId", "")
                )
                userInteractionRequest.setRoomChannelId(
                    AppPrefs.getInstance(applicationContext)!!
                        .getString("roomChannelId", "")
                )
                val payload = Payload(userInteractionRequest)
                val remoteRoomInteractionRequest = Request(payload)
                getUserInteractionViewModel().postUserInteraction(
                    remoteRoomInteractionRequest,
                    "ROOM_SEND_AUDIO_VIDEO_REQ",
                    NetworkUtils.isNetworkAvailable(applicationContext)
                )
                observeCommands("ROOM_SEND_AUDIO_VIDEO_REQ", "")
            }

            R.id.relChat -> {
                getBinding().topStrip.isEnabled = false
                // The bottom sheet is expanded before the pager moves to the chat page; the strip
                // is disabled for 200 ms to absorb repeated taps.
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                getBinding().headerInclude.tabPager.setCurrentItem(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    getBinding().topStrip.isEnabled = true
                }, 200)
                setupTabs()
            }

            R.id.relInfo -> {
                getBinding().bottomStrip.isEnabled = false
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                // Page indices used by these handlers: 0 chat, 1 people, 2 info, 3 spectators.
                getBinding().headerInclude.tabPager.setCurrentItem(2)
                Handler(Looper.getMainLooper()).postDelayed({
                    getBinding().bottomStrip.isEnabled = true
                }, 200)
                setupTabs()
            }


            R.id.relMore -> {
                // A first tap opens the more-actions sheet and disables the button for 200 ms; a
                // tap while selected only clears the selection without closing any sheet.
                if (!getBinding().headerInclude.moreButton.isSelected) {
                    getBinding().headerInclude.moreButton.isSelected = true
                    val moreUserBottomSheetFragment = MoreUserActionBottomSheet.TAG
                    MoreUserActionBottomSheet().apply {
                        arguments = p_2.c("camefrom", "more")
                    }
                        .show(supportFragmentManager, moreUserBottomSheetFragment)
                    getBinding().headerInclude.moreButton.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        getBinding().headerInclude.moreButton.isEnabled = true
                    }, 200)
                } else {
                    getBinding().headerInclude.moreButton.isSelected = false
                }

            }


            R.id.linSpectator -> {
                getBinding().bottomStrip.isEnabled = false
                // Spectator view sets isInitialized, and unlike the other tab handlers does not
                // call setupTabs().
                isInitialized = true
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                getBinding().headerInclude.tabPager.currentItem = 3
                Handler(Looper.getMainLooper()).postDelayed({
                    getBinding().bottomStrip.isEnabled = true
                }, 200)
            }

            R.id.relRaisedHand -> {
                var action = ""
                val bundle = Bundle()
                val eventAttr = JSONObject()
                eventAttr.put("room id", roomId)
                p_2.f(eventAttr, "room name", room?.name).logEvent(
                    this,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "raise hand",
                    "VideoCallActivity",
                    bundle,
                    eventAttr
                )

                val userInteractionRequest = UserInteractionRequest()
                userInteractionRequest.setRoomId(
                    AppPrefs.getInstance(applicationContext)!!
                        .getString("roomId", "")
                )
                userInteractionRequest.setRoomChannelId(
                    AppPrefs.getInstance(applicationContext)!!
                        .getString("roomChannelId", "")
                )
                // The raise-hand action carries activeSpeakerId2, which may be null.
                userInteractionRequest.setAction(activeSpeakerId2)
                val payload = Payload(userInteractionRequest)
                val remoteRoomInteractionRequest = Request(payload)
                action = "ROOM_SEND_RAISE_HAND_REQ"
                // Observation is registered before the request is posted, so a fast reply to
                // "ROOM_SEND_RAISE_HAND_REQ" is not missed.
                observeCommands(action, "")
                getUserInteractionViewModel().postUserInteraction(
                    remoteRoomInteractionRequest,
                    action,
                    NetworkUtils.isNetworkAvailable(applicationContext)
                )
            }

            R.id.relPeople -> {
                getBinding().startStrip.isEnabled = false
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                getBinding().headerInclude.tabPager.currentItem = 1
                Handler(Looper.getMainLooper()).postDelayed({
                    getBinding().startStrip.isEnabled = true
                }, 200)
                setupTabs()

            }

            R.id.imgClose -> {
                getBinding().endStrip.visibility = View.GONE
            }

            R.id.imgCancel -> {
                onBackPressed()
            }
            R.id.frmAudioIndication -> {
                var mongoId: String? = ""
                var muteAll = false
                if (attachedVideoView != null && attachedVideoView?.tag != null) {
                    // Muting by a moderator is blocked when the attached view's user is already
                    // audio-muted; screen-share tiles and the logged-in user's own tile skip that
                    // check.
                    if (!attachedVideoView!!.tag.toString().contains("_share_screen", true)) {
                        if (!attachedVideoView!!.tag.toString().contains(
                                AppPrefs.getInstance(applicationContext)!!
                                    .getString("LoggedInUSerMongoId", ""),
                                false
                            )
                        ) {
                            // This lookup uses the raw tag, so a tag with a suffix finds no entry
                            // and muteAll stays false.
                            if (roomUsersByMongoId[attachedVideoView!!.tag] != null) {
                                muteAll = roomUsersByMongoId[attachedVideoView!!.tag]?.isAudioMute
                                    ?: false
                            }
                        }
                    }
                    if (attachedVideoView!!.tag.toString().contains("_")) {
                        // The target id is the part of the tag before the first underscore, e.g.
                        // "abc_share_screen" gives "abc".
                        mongoId = attachedVideoView!!.tag.toString().split("_")[0]
                    } else {
                        mongoId = attachedVideoView!!.tag.toString()
                    }
                }
                // The mute request is sent only for a known target, when the target is not already
                // muted and the audio indicator is showing.
                if (!mongoId.isNullOrEmpty() && !muteAll &&
                    getBinding().footerInclude.secondaryIcon.audioIndicator.visibility == View.VISIBLE
                ) {
                    val userInteractionRequest = UserInteractionRequest()
                    userInteractionRequest.setRoomId(
                        AppPrefs.getInstance(applicationContext)!!
                            .getString("roomId", "")
                    )
                    userInteractionRequest.setRoomChannelId(
                        AppPrefs.getInstance(applicationContext)!!
                            .getString("roomChannelId", "")
                    )
                    userInteractionRequest.setTargetId(mongoId)
                    val payload = Payload(userInteractionRequest)
                    val remoteRoomInteractionRequest = Request(payload)
                    getUserInteractionViewModel().postUserInteraction(
                        remoteRoomInteractionRequest,
                        "ROOM_MUTE_BY_MODERATOR",
                        NetworkUtils.isNetworkAvailable(applicationContext)
                    )
                    observeCommands("ROOM_MUTE_BY_MODERATOR", "")
                }
            }

        }
    }


}
