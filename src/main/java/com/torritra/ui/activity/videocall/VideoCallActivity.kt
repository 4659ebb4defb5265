package com.torritra.ui.activity.videocall

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.room.RoomViewModel

import survey.SurveyUiUpdateTask

import session.ui.DispatchRunnable
import app.videocall.BaseVideoCallActivity
import app.videocall.RemoteAudioStateRunnable
import app.videocall.AgoraErrorLogRunnable
import app.videocall.JoinSuccessLogRunnable
import app.videocall.RegisterOrScrollRunnable
import app.videocall.UserInfoOrScrollRunnable
import app.videocall.RemoteVideoStateRunnable
import app.videocall.UserOfflineRunnable

import adapters.VideoCallAdapter

import app.screensharing.VideoTileAdapter

import app.screensharing.aidl.IScreenSharing

import androidx.core.content.ContextCompat as AppIcons

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.UserInfo
import io.socket.client.Socket as j_2

import app.socket.ChannelSocketHandler

import app.databinding.ProfileCardBinding3

class VideoCallActivity : BaseVideoCallActivity(), View.OnClickListener, View.OnFocusChangeListener {
    private var attachedVideoView: RelativeLayout? = null

    /**
     * lateinit: reading this before it is assigned throws, so it must be set before any socket
     * work starts.
     */
    private lateinit var backgroundTask: ChannelSocketHandler

    private lateinit var rtcEngine: RtcEngine

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var listSchedule: ListSchedule? = null
    private var videoCallAdapter: VideoCallAdapter? = null
    private var loungeTable: LoungeTablesItem? = null

    private var isMainScreenAttached = false
    private lateinit var mSocket: j_2

    private var isFirstLaunch = true
    /**
     * Ids and tokens start empty and are filled before use; none of them may be null.
     */
    private var agoraJoinId: String = ""
    private var screenShareAgoraId: String = ""
    private var roomId: String = ""
    private var roomName: String = ""
    private var channelName: String = ""

    private val roomViewModel: RoomViewModel by viewModels()

    private var agoraToken: String = ""
    private var screenShareToken: String = ""
    private var agoraAppId: String = ""
    private var selectedUserIds: Array<String> = arrayOf()
    private var userIdList = ArrayList<String>()
    /**
     * Agora uids are Ints, while app user ids are Strings, so the two kinds are tracked in
     * separate collections.
     */
    private val remoteUids = ArrayList<Int>()

    private var isCameraMuted = false
    private var isAudioMuted = false

    private var discussionActive = false
    /**
     * Status fields hold string values and start from these defaults until server or socket data
     * replaces them.
     */
    private var joinStatus: String = "NO"
    private var speakerStatus: String = "NO"
    private var activeSpeakerId: String = ""
    private var avStatus: String = "NOT_REQUESTED"
    private var audioRequestState: String = "NOT_REQUESTED"

    private var room: RoomsItem? = null
    private val liveUsers = ArrayList<LiveUserDataItem>()
    private val stageUsers = ArrayList<LiveUserDataItem>()
    private val audienceUsers = ArrayList<LiveUserDataItem>()
    /**
     * The same RoomUser can be reached two ways: by app user id and by Agora uid. Both maps must
     * be updated together so a lookup by either key finds it.
     */
    private val roomUsersByUserId = HashMap<String, RoomUser>()
    private val roomUsersByUid = HashMap<Int, RoomUser>()
    private var videoStatus: String = "ON"
    private var startTimeMillis: Long = 0L
    private var countDownTimer: CallTimer? = null

    private val loungeViewModel: LoungeViewModel by viewModels()

    private val channelUsers = ArrayList<ChannelUsersItem>()
    private val tableUsers = ArrayList<ChannelUsersItem>()
    /**
     * -1 is outside any tab index, so no tab counts as selected until one is set.
     */
    private var currentTab: Int = -1
    /**
     * Request code passed with the permission request and returned in the result callback, so that
     * result can be matched to this request.
     */
    private val PERMISSION_REQ_ID = 22
    /**
     * Runtime permissions asked for before joining the call. CAPTURE_VIDEO_OUTPUT and
     * CAPTURE_AUDIO_OUTPUT are signature-level permissions, so an ordinary app will see them
     * denied.
     */
    private val requestedPermissions = arrayOf(
        "android.permission.RECORD_AUDIO",
        "android.permission.CAMERA",
        "android.permission.CAPTURE_VIDEO_OUTPUT",
        "android.permission.CAPTURE_AUDIO_OUTPUT"
    )

    private var meetingId: String = ""
    private var meetingTitle: String = ""
    private var meetingStartTime: String = ""
    private var meetingEndTime: String = ""
    private var meetingUserId: String = ""
    private var meetingUserName: String = ""
    private var meetingStatus: String = ""

    private val meetingJoinViewModel: MeetingJoinViewModel by viewModels()

    private var loungeId: String = ""
    private var tableId: String = ""
    private var tableName: String = ""

    // Handle SDK Events
    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            val activity: Activity = this@VideoCallActivity
            // The speaker array may be null; it is handed on unchanged and the posted task must
            // accept that.
            activity.runOnUiThread(androidx.profileinstaller.b_2(speakers, totalVolume, activity, 3))
        }

        override fun onError(err: Int) {
            super.onError(err)
            this@VideoCallActivity.runOnUiThread(AgoraErrorLogRunnable(err))
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
            val activity = this@VideoCallActivity
            activity.runOnUiThread(SurveyUiUpdateTask(uid, activity))
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            this@VideoCallActivity.runOnUiThread(JoinSuccessLogRunnable(uid))
        }

        override fun onLocalUserRegistered(uid: Int, userAccount: String?) {
            super.onLocalUserRegistered(uid, userAccount)
            val activity = this@VideoCallActivity
            activity.runOnUiThread(RegisterOrScrollRunnable(uid, activity, userAccount))
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            val activity = this@VideoCallActivity
            activity.runOnUiThread(RemoteAudioStateRunnable(uid, reason, state, activity))
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            val activity = this@VideoCallActivity
            activity.runOnUiThread(RemoteVideoStateRunnable(uid, reason, state, activity, 0))
        }

        override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo) {
            super.onUserInfoUpdated(uid, userInfo)
            val activity = this@VideoCallActivity
            activity.runOnUiThread(UserInfoOrScrollRunnable(uid, userInfo, activity, 0))
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            val activity = this@VideoCallActivity
            activity.runOnUiThread(DispatchRunnable(uid, activity))
        }

        // Unlike the other callbacks, this one does not call the superclass method first.
        override fun onUserOffline(uid: Int, reason: Int) {
            val activity = this@VideoCallActivity
            activity.runOnUiThread(UserOfflineRunnable(uid, reason, activity))
        }
    }

    companion object {
        @JvmStatic
        fun applyThemeColor(activity: VideoCallActivity, color: Int) {

            (activity.binding as ProfileCardBinding3).secondaryIcon.background =
                HelperFunctionality.createGradientDrawable(
                    AppIcons.getColor(activity, R.color.color_ef574c),
                    AppIcons.getColor(activity, R.color.color_ef574c),
                    0,
                    activity.resources.getDimension(R.dimen._500sdp),
                    0
                )

            (activity.binding as ProfileCardBinding3).topStrip.background =
                HelperFunctionality.createGradientDrawable(
                    AppIcons.getColor(activity, color),
                    AppIcons.getColor(activity, color),
                    0,
                    activity.resources.getDimension(R.dimen._500sdp),
                    0
                )

            (activity.binding as ProfileCardBinding3).startStrip.background =
                HelperFunctionality.createGradientDrawable(
                    AppIcons.getColor(activity, color),
                    AppIcons.getColor(activity, color),
                    0,
                    activity.resources.getDimension(R.dimen._500sdp),
                    0
                )

            (activity.binding as ProfileCardBinding3).bottomStrip.background =
                HelperFunctionality.createGradientDrawable(
                    AppIcons.getColor(activity, color),
                    AppIcons.getColor(activity, color),
                    0,
                    activity.resources.getDimension(R.dimen._500sdp),
                    0
                )


            (activity.binding as ProfileCardBinding3).tableIcon.setColorFilter(
                AppIcons.getColor(activity, R.color.black)
            )

        }

        @JvmStatic
        fun setupRemoteVideoOf(activity: VideoCallActivity, uid: Int) {
            activity.setupRemoteVideo(uid, false, true)

        }
    }

    private var isSettingAudioIcon = false
    private lateinit var callSettings: VideoTileAdapter
    private var isScreenSharing = false

    private var isRunning = false

    private val colorIds = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_participate_lounge,
        R.drawable.ic_table_info_lounge
    )
    private var pendingUserId: String = ""
    private var screenShareUserId: String = ""

    // Screen share service callbacks
    private val listener = object : VideoTileAdapter.StateListener {
        // The screen-share token is about to lapse. This only acts once callSettings has been
        // assigned; reading a lateinit property earlier would throw
        // UninitializedPropertyAccessException.
        override fun onTokenWillExpire() {
            println("Screen share service token will expire")
            if (::callSettings.isInitialized) {
                // The service is read from a shared static field, so it can be null even when
                // callSettings is set; that case is only logged.
                val service: IScreenSharing? = VideoTileAdapter.screenSharingService
                if (service != null) {
                    // setSessionName is an AIDL call into another process and may throw
                    // RemoteException if that process has died. It is caught here so the token
                    // callback never crashes the activity.
                    try {
                        service.setSessionName(null)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        Log.e("a", Log.getStackTraceString(e))
                    }
                } else {
                    Log.e("a", "screen sharing service not exist")
                }
            }
        }

        // Errors from the screen-share service are only printed; no state in this activity
        // changes.
        override fun onError(errorCode: Int) {
            println("Screen share service error happened: $errorCode")
        }
    }

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posts it.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Stops the screen share when the broadcast arrives
    private val callEventReceiver = object : BroadcastReceiver() {
        // Turns screen sharing off, then reports the stopped state. The order keeps the reported
        // state from going out before the toggle has run.
        override fun onReceive(context: Context, intent: Intent) {
            toggleScreenShare("", "")
            sendScreenShareState(false)
        }
    }

}
