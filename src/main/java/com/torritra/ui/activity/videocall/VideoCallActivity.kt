/*
 * Runs one video call screen for three kinds of session, chosen by the "camefrom" extra: "ROOMS",
 * "LOUNGE" and "MEETING_1_1". onCreate reads the extras and then asks a view model to join the
 * room or fetch the lounge table's people, or, for a one-to-one meeting, builds both channel users
 * and starts the call timer; the timer start checks permissions and lets initRtcEngine create the
 * Agora engine and join the channel. Engine callbacks are passed to runnables on the UI thread,
 * and socket messages arrive through EventBus in onSocketReceiveEvent, which updates the live user
 * lists, the two RoomUser maps and the main video container, whose tag names the user it shows.
 * clearAndRefillLiveUsersData and the two attachment methods then decide who sits in the main view
 * and who fills the participant strip. leaveCall tears the session down once, whether it is called
 * from the lounge timer or from onDestroy.
 */
package com.torritra.ui.activity.videocall

import adapters.VideoCallAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.p_2
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.callback.LoadCallback
import app.click2.ClickDispatcher
import app.databinding.ProfileCardBinding3
import databinding.ActivityVideoCallBinding
import app.videocall.LoungePeopleCallback
import app.videocall.RoomErrorHandler
import app.models.LabelHolder
import app.screensharing.aidl.IScreenSharing
import app.socket.BroadcastEvent
import app.socket.ChannelSocketHandler
import app.socket.ChatEventData
import app.socket.ProfilePictures as ProfilePictures2
import app.socket.SocketResponse
import app.ui.MoreUserActionBottomSheet
import app.ui.RoomLeaveBottomSheet
import app.util2.AppHelper
import app.util2.AppPrefs
import app.videocall.AgoraErrorLogRunnable
import app.videocall.AttachSurfaceRunnable
import app.videocall.BaseVideoCallActivity
import app.videocall.JoinRoomCallback
import app.videocall.JoinSuccessLogRunnable
import app.videocall.LeaveRoomListener
import app.videocall.RegisterOrScrollRunnable
import app.videocall.RemoteAudioStateRunnable
import app.videocall.RemoteVideoStateRunnable
import app.videocall.RoomErrorLogHandler
import app.videocall.SwitchEnableOrFinishRunnable
import app.videocall.TabSelectionListener
import app.videocall.UserInfoOrScrollRunnable
import app.videocall.UserOfflineRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.torritra.agora.ss.impl.ScreenSharingService
import com.torritra.analytics.AnalyticsEnum
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import app.analytics2.AnalyticsTracker
import com.torritra.database.AppUtils
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.RoomUser
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.joinroom.ProfilePictures
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.lounge.ProfilePictures as LoungeProfilePictures
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.room.RoomViewModel
import config.EventConfig
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.UserInfo
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.socket.client.Socket
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import screenshare.VideoTileAdapter
import session.ui.DispatchRunnable
import survey.SurveyUiUpdateTask
import ui.GroupChatFragment
import ui.LoungeChatParticipateFragment
import ui.LoungeTableInfoFragment
import ui.ParticipantTabsFragment
import ui.PollFragment
import ui.QnaParticipateFragment
import ui.RoomInfoFragment

class VideoCallActivity : BaseVideoCallActivity<ActivityVideoCallBinding>(), View.OnClickListener, View.OnFocusChangeListener {
    /**
     * The main video container; its tag holds the id of the user it shows.
     */
    @JvmField
    var attachedVideoView: RelativeLayout? = null

    /**
     * Null until the channel socket is opened for a room or lounge; meetings never open one.
     */
    var backgroundTask: ChannelSocketHandler? = null

    /**
     * Created by initRtcEngine and set back to null by leaveCall after the engine is destroyed.
     * Many callers use ?. or check for null first, so their engine calls do nothing before the
     * join or after leaving.
     */
    var rtcEngine: RtcEngine? = null

    /**
     * Set in onCreate from the header include's root, but only when the network is available. The
     * tab clicks use it with !!, so they rely on onCreate having taken the online path.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * The meeting schedule passed in MEETING_USER_DATA; it is set only for "MEETING_1_1".
     */
    var listSchedule: ListSchedule? = null
    /**
     * Built in onCreate over the shared lists. refreshUserAdapter only notifies it, so the lists
     * it holds must be changed in place and never replaced.
     */
    var participantsAdapter: VideoCallAdapter? = null
    /**
     * Lounge table from the LOUNGE_DATA extra. It is null outside lounges, and lounge leave and
     * screen-share messages are ignored while it is null.
     */
    @JvmField
    var loungeTable: LoungeTablesItem? = null
    /**
     * Room from the ROOM_DATA extra. Socket updates for the local user read
     * room!!.shareAVPermission, so in rooms they assume this has been set.
     */
    @JvmField
    var room: RoomsItem? = null
    /**
     * "ROOMS", "LOUNGE" or "MEETING_1_1", taken from the camefrom extra. It stays empty until
     * onCreate reads it online. The join, layout, tab, socket and leave code all branch on it.
     */
    @JvmField
    var roomType: String = ""

    /**
     * True once showMainScreen has put a surface at child 0 of the main container. The next call
     * removes that child before it adds the new one, so the container holds one video at a time.
     */
    var isMainScreenAttached = false
    /**
     * Socket from the socket view model. onResume fetches it again when it is still null, and the
     * channel handlers are built on it with !!.
     */
    var socket3: Socket? = null

    var isFirstLaunch = true
    /**
     * Agora user account for the local join. In meetings buildChannelUser overwrites it on each
     * call, and onCreate then sets it to the current channel user's agoraJoinId.
     */
    var agoraJoinId: String = ""
    /**
     * Agora id of the local user's own room screen share, from the SCREENSHAREJOIN socket message.
     * It is cleared each time a room share is requested.
     */
    var screenShareAgoraId: String? = ""
    /**
     * Room id from the ROOM_ID extra. It is part of the room socket channel name and is the
     * channel a room screen share joins.
     */
    @JvmField
    var roomId: String = ""
    var roomName: String = ""
    /**
     * In meetings this holds the MEETING_CHANNELTIMER_END_TIME_MILLIE extra, an end time in epoch
     * milliseconds as text. startMeetingTimer subtracts the current time from it.
     */
    var channelName: String = ""
    /**
     * Room code from ROOM_CODE. It is sent with the join request only when it is not empty.
     */
    var roomCode: String = ""
    /**
     * In meetings this is the current channel user's loungeChannelId. startMeetingTimer starts the
     * engine only when it is not empty.
     */
    var agoraChannelName: String = ""

    val roomViewModel: RoomViewModel by viewModels()

    /**
     * Meeting channel user token from the extras. agoraToken3 starts as a copy of it, and it is
     * passed on to buildChannelUser.
     */
    var agoraToken: String = ""
    /**
     * Meeting token expiry from MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI, passed on to
     * buildChannelUser.
     */
    var agoraToken2: String = ""
    /**
     * The token actually given to joinChannelWithUserAccount. In meetings it is replaced by the
     * current channel user's channelUserToken when that value is set.
     */
    var agoraToken3: String = ""
    var screenShareToken: String = ""
    /**
     * In meetings this is set to the current channel user's userId. startMeetingTimer only checks
     * that it is not empty; the engine itself is created with Store.appId.
     */
    var agoraAppId: String = ""
    /**
     * The screen-share token of a one-to-one meeting, handed to the share service.
     */
    var currentAudioTag: String = ""
    var selectedUserIds: Array<String> = arrayOf()
    var userIdList = ArrayList<String>()
    val remoteUids = ArrayList<Int>()

    /**
     * Works as a once-only guard in onCreate: it is set when the lounge people observers are
     * registered, and leaveCall clears it again.
     */
    var isCameraMuted = false
    /**
     * Once-only guard for leaveCall. The first call sets it and runs the teardown; any later call
     * finds it set and does nothing.
     */
    var isAudioMuted = false

    /**
     * True while another user's screen share fills the main view (set by onScreenShareAdded).
     * While it is set, the attachment methods keep every user in the strip, and
     * clearAndRefillLiveUsersData promotes nobody into the main view.
     */
    @JvmField
    var discussionActive = false
    var joinStatus: String = "NO"
    var speakerStatus: String = "NO"
    /**
     * Name of the last command handed to observeCommands. The shared result observer reads it when
     * each response arrives to decide how to handle that response.
     */
    var activeSpeakerId: String? = ""
    /**
     * The raise-hand action sent with the next request: "ON" raises the hand, "OFF" lowers it.
     */
    var activeSpeakerId2: String? = "ON"
    /**
     * The local user's AV status, read from liveUsers2 when the exit control is tapped. "ACTIVE"
     * sends the user through the leave sheet instead of leaving at once.
     */
    var avStatus: String? = "NOT_REQUESTED"
    var raiseHandStatus: String? = "NOT_REQUESTED"
    /**
     * Who may take the stage in a room ("ANYONE" or by request), from the join answer.
     */
    var shareAVPermission: String? = ""
    var audioRequestState: String = "NOT_REQUESTED"
    /**
     * Compared with "YES", ignoring case. A "YES" gives the local user the full call controls,
     * publishes from the start and is handed to the leave sheet as is_moderator.
     */
    @JvmField
    var audioOnJoin: String = ""
    /**
     * The QnA tab is enabled only when this equals "YES", ignoring case.
     */
    var isQnaEnabled: String? = null

    /**
     * Room users shown in the participant strip: active users not in the main view, or every
     * active user during a discussion. It is rebuilt from liveUsers2 in place.
     */
    @JvmField
    val liveUsers = ArrayList<LiveUserDataItem>()
    /**
     * Every room user reported by the socket, inactive ones included. liveUsers is filtered from
     * this list.
     */
    @JvmField
    val liveUsers2 = ArrayList<LiveUserDataItem>()
    val liveUsers3 = ArrayList<LiveUserDataItem>()
    /**
     * The same RoomUser can be reached two ways: by its Agora account (the user's id) and by Agora
     * uid. Both maps must be updated together so a lookup by either key finds it.
     */
    @JvmField
    val roomUsersByMongoId = HashMap<String, RoomUser>()
    /**
     * The local user is stored under uid 0, and updateRoomUser keeps its real engine uid in
     * ownUid.
     */
    @JvmField
    val roomUsersByUid = HashMap<Int, RoomUser>()
    var videoStatus: String = "ON"
    /**
     * Set when the call timer starts. onTick measures the elapsed call time from it.
     */
    var startTimeMillis: Long = 0L
    /**
     * Counts down to the session end. leaveCall cancels it.
     */
    var countDownTimer: CallTimer? = null

    /**
     * Every lounge or meeting channel user.
     */
    val channelUsers = ArrayList<ChannelUsersItem>()
    /**
     * Channel users shown in the strip: those not in the main view, or all of them during a
     * discussion.
     */
    val channelUsers2 = ArrayList<ChannelUsersItem>()
    @JvmField
    var currentTab: Int = -1
    /**
     * Lounge tab titles. colorIds gives their icons by the same index.
     */
    @JvmField
    var tabTitles: Array<String> = arrayOf()
    /**
     * Room tabs: their titles and, by the same index, their icons.
     */
    @JvmField
    var pendingRoomIds: ArrayList<String> = arrayListOf()
    /**
     * Icon resources for the room tabs, read with the same index as pendingRoomIds.
     */
    @JvmField
    var attendeeUids: ArrayList<Int> = arrayListOf()
    /**
     * Also used as the permission request code. onRequestPermissionsResult ignores any other code.
     */
    val localUid = 0
    /**
     * All four are requested together whenever any one is missing. startMeetingTimer checks them
     * in this order, and onRequestPermissionsResult looks only at the first two results.
     */
    val requestedPermissions = arrayOf(
        "android.permission.RECORD_AUDIO",
        "android.permission.CAMERA",
        "android.permission.CAPTURE_VIDEO_OUTPUT",
        "android.permission.CAPTURE_AUDIO_OUTPUT"
    )

    /**
     * Meeting id from MEETING_ID. It is the channel a meeting joins and shares its screen into,
     * and the id sent with MEETING_LEAVE.
     */
    @JvmField
    var meetingId2: String = ""
    /**
     * Meeting title shown in the caption as "meeting with" text.
     */
    var meetingTitle: String = ""
    /**
     * The meeting's slot length in minutes, used when the meeting gives no end time.
     */
    var localUserId: String = ""
    var meetingStartTime: String = ""
    var meetingEndTime: String = ""
    var meetingUserId: String = ""
    var meetingUserName: String = ""
    var meetingStatus: String = ""

    /**
     * Used here only to send MEETING_LEAVE and observe its answer.
     */
    val meetingJoinViewModel: MeetingJoinViewModel by viewModels()

    /**
     * Lounge id from LOUNGE_ID. It is the lounge channel to join, the loungeTableId of the join
     * request and part of the lounge socket channel name.
     */
    @JvmField
    var loungeId: String = ""
    var tableId: String = ""
    var tableName: String = ""

    /**
     * Elapsed call time text from CallTimer.onTick. It is added to the exit analytics and cleared
     * by leaveCall.
     */
    @JvmField
    var callDurationText: String = ""
    /**
     * Screen-share session token from the ROOM_SCREEN_SHARE_JOIN response. checkSessionInfoReady
     * waits for both this and screenShareAgoraId.
     */
    var callSessionId: String? = ""
    /**
     * Set by the spectator tab tap before the sheet expands, so the expanded handler consumes this
     * flag instead of clearing sheetVisible.
     */
    var isInitialized = false
    /**
     * Cleared on the first ordinary expansion of the sheet and set again whenever the sheet
     * collapses.
     */
    var sheetVisible = true
    /**
     * Set by bindUserTile when the main tile hides its mic overlay, as it does for a screen share.
     * Meetings then add the presenting text to the caption.
     */
    var audioIconHidden = false
    var callEnabled = false
    var isMeetingObserved = false

    /**
     * Typed view of the base class binding; every view this class touches is reached through it.
     */
    val binding: ProfileCardBinding3
        get() = mBinding

    // Handle SDK Events
    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        // Each override calls super and then hands its arguments to a runnable through
        // runOnUiThread. The follow-up work therefore runs on the UI thread, where the views and
        // maps live.
        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            val activity: Activity = this@VideoCallActivity
            activity.runOnUiThread(androidx.profileinstaller.AudioVolumeRunnable(speakers, totalVolume, activity, 3))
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

        override fun onUserOffline(uid: Int, reason: Int) {
            val activity = this@VideoCallActivity
            activity.runOnUiThread(UserOfflineRunnable(uid, reason, activity))
        }
    }

    companion object {
        const val CLASS_ID = 0
        const val PERMISSION_REQUEST_CODE = 0
        /**
         * Repaints the top, start and bottom strips in the given colour resource, and
         * secondaryIcon in a fixed colour resource. Each background is a gradient drawable whose
         * two colours are equal, with the same corner dimension. The cover image gets a black
         * colour filter. color must be a resource id, because it goes through
         * ContextCompat.getColor.
         */
        @JvmStatic
        fun applyThemeColor(activity: VideoCallActivity, color: Int) {

            activity.binding.secondaryIcon.background =
                HelperFunctionality.createGradientDrawable(
                    ContextCompat.getColor(activity, R.color.color_ef574c),
                    ContextCompat.getColor(activity, R.color.color_ef574c),
                    0,
                    activity.resources.getDimension(R.dimen._500sdp),
                    0
                )

            activity.binding.topStrip.background =
                HelperFunctionality.createGradientDrawable(
                    ContextCompat.getColor(activity, color),
                    ContextCompat.getColor(activity, color),
                    0,
                    activity.resources.getDimension(R.dimen._500sdp),
                    0
                )

            activity.binding.startStrip.background =
                HelperFunctionality.createGradientDrawable(
                    ContextCompat.getColor(activity, color),
                    ContextCompat.getColor(activity, color),
                    0,
                    activity.resources.getDimension(R.dimen._500sdp),
                    0
                )

            activity.binding.bottomStrip.background =
                HelperFunctionality.createGradientDrawable(
                    ContextCompat.getColor(activity, color),
                    ContextCompat.getColor(activity, color),
                    0,
                    activity.resources.getDimension(R.dimen._500sdp),
                    0
                )


            activity.binding.coverImage.setColorFilter(
                ContextCompat.getColor(activity, R.color.black)
            )

        }

        /**
         * Static entry point for other classes. It shows uid's video as the main view in
         * fill-and-crop mode and does nothing for a uid missing from roomUsersByUid.
         */
        @JvmStatic
        fun setupRemoteVideoOf(activity: VideoCallActivity, uid: Int) {
            activity.setupRemoteVideo(uid, false, true)

        }
    }

    var isSettingAudioIcon = false
    /**
     * Screen-share client from VideoTileAdapter.getInstance(), set by startMeetingTimer. Starting
     * a share dereferences it with !!, so the timer must have started first.
     */
    var callSettings: VideoTileAdapter? = null
    /**
     * True from the start of a local share until it is stopped, including the time when the
     * service is still binding.
     */
    var isScreenSharing = false

    var isRunning = false

    /**
     * Icons for the three lounge tabs, in tabTitles order.
     */
    val colorIds = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_participate_lounge,
        R.drawable.ic_table_info_lounge
    )
    /**
     * Target id passed to the last observeCommands call. The ROOM_OFF_AV_BY_MODERATOR result uses
     * it to find the removed user.
     */
    var pendingUserId: String = ""
    var screenShareUserId: String = ""

    // Screen share service callbacks
    private val listener = object : VideoTileAdapter.StateListener {
        // The screen-share token is about to lapse. This only acts once callSettings has been
        // assigned.
        override fun onTokenWillExpire() {
            println("Screen share service token will expire")
            if (callSettings != null) {
                val service: IScreenSharing? = VideoTileAdapter.screenShareService
                if (service != null) {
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

        override fun onError(errorCode: Int) {
            // Errors from the share service are only printed; the share state is left as it was.
            println("Screen share service error happened: $errorCode")
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    // Stops the screen share when the broadcast arrives
    private val callEventReceiver = object : BroadcastReceiver() {
        // Registered in onResume for the com.torritra.ScreenShareCancel action. An empty token
        // makes toggleScreenShare take its stop branch, and the server is then told that the share
        // ended.
        override fun onReceive(context: Context, intent: Intent) {
            toggleScreenShare("", "")
            sendScreenShareState(false)
        }
    }

    // ===== from VideoCallActivity.2.kt =====













    fun clearAndRefillLiveUsersData(isScreenShareActive: Boolean) {
        // Rebuilds the strip list and, when nobody is in the main view, promotes the first waiting
        // user into it. isScreenShareActive only reaches setupLocalVideo as isCheck. In rooms,
        // liveUsers becomes the active, unattached users of liveUsers2. If no entry is both active
        // and attached, the head of liveUsers is flagged attached, dropped from the list and
        // shown. Example: A and B are active and unattached, and C is inactive. A goes to the main
        // view and the strip shows only B.
        var liveUserUID: Int = -1
        var joinedUser: LiveUserDataItem? = null
        if (roomType == "ROOMS") {
            liveUsers.clear()
            if (liveUsers2.isNotEmpty()) {
                // active users whose video is not attached yet
                liveUsers.addAll(liveUsers2.filter { !it?.avStatus.isNullOrEmpty() && it?.avStatus.equals("ACTIVE", ignoreCase = true) && it?.isUserAttachedInVideo == false})
            }

            try {
                // the one active user whose video is attached, null if none or several
                joinedUser = liveUsers2.filter { !it?.avStatus.isNullOrEmpty() && it?.avStatus.equals("ACTIVE", ignoreCase = true) && it?.isUserAttachedInVideo == true}.singleOrNull()

                if (joinedUser == null) {
                    if (liveUsers.size > 0) {
                        val liveUserItem = liveUsers[0]
                        if (liveUserItem != null) {
                            // Decides between the local preview and a remote view for the promoted
                            // user.
                            val isAttachedToVideoIsMine =
                                liveUserItem.userId != null && liveUserItem.userId == (AppPrefs.getInstance(applicationContext)
                                    ?.getString(
                                        "LoggedInUSerMongoId", ""
                                    ))

                            // liveUserUID changes from -1 only when a RoomUser is stored under the
                            // user's agoraJoinId, and a remote view is set up only for a uid above
                            // 0.
                            if (liveUserItem.agoraJoinId != null && roomUsersByMongoId[liveUserItem.agoraJoinId] != null) {
                                liveUserUID =
                                    roomUsersByMongoId[liveUserItem.agoraJoinId]!!.uid
                            }

                            // During a discussion the shared screen keeps the main view, so nobody
                            // is promoted and the flags stay as they are.
                            if (!discussionActive) {
                                // attach the first waiting user to the video
                                val lastActiveUser2 = liveUsers2.filter { it?.userId == liveUserItem.userId }.singleOrNull()
                                // Flagging the entry in liveUsers2 first lets the rebuild just
                                // below drop the promoted user from the strip.
                                lastActiveUser2?.isUserAttachedInVideo = true

                                liveUsers.apply {
                                    clear()
                                    addAll(liveUsers2.filter { !it?.avStatus.isNullOrEmpty() && it?.avStatus.equals("ACTIVE", ignoreCase = true) && it?.isUserAttachedInVideo == false})
                                }

                                if (isAttachedToVideoIsMine) {
                                    setupLocalVideo(isScreenShareActive)
                                } else if (liveUserUID > 0) {
                                    setupRemoteVideo(liveUserUID, false, true)
                                }
                                updateLiveUserAttachments()
                            }
                        }
                        // listLayout is hidden whenever someone was waiting to be shown.
                        binding.footerInclude.listLayout.isVisible = false
                    } else {
                        // When nobody is active and audioOnJoin is "NO", listLayout is shown only
                        // if no active user is attached.
                        if (audioOnJoin == "NO") {
                            joinedUser = liveUsers2.filter { !it?.avStatus.isNullOrEmpty() && it?.avStatus.equals("ACTIVE", ignoreCase = true) && it?.isUserAttachedInVideo == true}.singleOrNull()
                            if (joinedUser == null) {
                                binding.footerInclude.listLayout.isVisible = true
                            } else {
                                binding.footerInclude.listLayout.isVisible = false
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                println("Lounge Fragment clearAndRefillLiveUsersData => ${e.message}")
            }
        } else {
            // Lounges and meetings: channelUsers2 becomes every unattached channel user. This
            // branch does not set the attached flag itself. The setup calls below do that through
            // updateChannelUserAttachments, which reads the new main view tag.
            channelUsers2.clear()
            if (channelUsers.isNotEmpty()) {
                channelUsers2.addAll(channelUsers.filter { !it?.isUserAttachedInVideo!! })
            }
               try {
                   val activeSpeaker =
                       channelUsers2.filter { it?.isUserAttachedInVideo!! }.singleOrNull()

                   if (activeSpeaker == null) {
                       if (channelUsers2.size > 0) {
                           val activeSpeaker = channelUsers2[0]
                           if (activeSpeaker != null) {
                               val isSpeakerMine =
                                   activeSpeaker.userId != null && activeSpeaker.userId == AppPrefs.getInstance(applicationContext)
                                       ?.getString("LoggedInUSerMongoId", "")


                               if (activeSpeaker.agoraJoinId != null && roomUsersByMongoId[activeSpeaker.agoraJoinId] != null) {
                                   liveUserUID =
                                       roomUsersByMongoId[activeSpeaker.agoraJoinId]!!.uid
                               }

                               if (!discussionActive) {
                                   if (isSpeakerMine) {
                                       setupLocalVideo(false)
                                   } else {
                                       if (liveUserUID > 0) {
                                           setupRemoteVideo(liveUserUID, false, true)
                                       }
                                   }
                               }
                           }
                       }
                   }
               } catch (e: Exception) {
                   println("Lounge Fragment clearAndRefillLiveUsersData => ${e.message}")
               }
        }

        // The adapter is refreshed in both branches, even when nothing changed.
        refreshUserAdapter()
    }

    /**
     * Styles the screen-share control. When enabled and sharing, it is selected with a red
     * background. When enabled and idle, it is clickable with the normal look. When disabled, it
     * is not clickable and greyed out. The sharing branch leaves clickability as it was.
     */
    fun setScreenShareEnabled(isEnabled: Boolean) {
        println("Enables or disabled = $isEnabled")
        if (isEnabled) {
            if (isScreenSharing) {
                binding.headerInclude.fourthActionButton.isSelected = true
                binding.headerInclude.fourthActionButton.setDrawableTintColor(
                    getString(R.string.TERTIARY_FONT_COLOR)
                )
                binding.headerInclude.fourthActionButton.setButtonBgAndBorder(
                    0,
                    getString(R.string.SEMANTIC_ERROR_RED),
                    getString(R.string.SEMANTIC_ERROR_RED)
                )
            } else {
                binding.headerInclude.fourthActionButton.isClickable = true
                binding.headerInclude.fourthActionButton.setDrawableTintColor(
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
                binding.headerInclude.fourthActionButton.setButtonBgAndBorder(
                    0,
                    getString(R.string.STATE_HOVER_90),
                    getString(R.string.STATE_HOVER_90)
                )
            }
        } else {
            binding.headerInclude.fourthActionButton.isClickable = false
            binding.headerInclude.fourthActionButton.setDrawableTintColor(
                getString(R.string.STATE_DISABLE_50)
            )

            binding.headerInclude.fourthActionButton.setButtonBgAndBorder(
                0,
                getString(R.string.STATE_HOVER_90),
                getString(R.string.STATE_HOVER_90)
            )
        }
    }


    // ===== from VideoCallActivity.3.kt =====












    @JvmName("getLoungeViewModelFn") // the property of this name has the plain JVM getter/setter
    fun getLoungeViewModel() = loungeViewModel
    @JvmName("getRoomViewModelFn") // the property of this name has the plain JVM getter/setter
    fun getRoomViewModel() = roomViewModel

    // Starts the session only once both values have been received
    fun checkSessionInfoReady() {
        // The two values arrive by different paths: callSessionId from the ROOM_SCREEN_SHARE_JOIN
        // response in observeCommands, and screenShareAgoraId from the SCREENSHAREJOIN socket
        // message. Each path calls this method, so whichever arrives second starts the share.
        // sendScreenShareState(true) clears both values first, so values left from an earlier
        // share cannot start it.
        if (!callSessionId.isNullOrEmpty() && !screenShareAgoraId.isNullOrEmpty()) {
            onSessionInfoReady(screenShareAgoraId, callSessionId)
        }
    }


    /**
     * Fills the bottom sheet pager and gives every tab a custom view. Rooms get one fragment per
     * title in pendingRoomIds, matched against the localized tab names; other sessions get three
     * fixed pages. The custom views are set after setupWithViewPager, which rebuilds the tabs from
     * the adapter, and before configureBottomSheet, whose collapse handler reads them.
     */
    fun setupBottomSheetTabs() {
        binding.headerInclude.viewPager.visibility = View.VISIBLE
        binding.headerInclude.inputFrame.visibility = View.GONE

        if(roomType == "ROOMS"){
            // The page count comes from pendingRoomIds, so every title must match one of the five
            // names below. Otherwise the adapter reports more pages than it holds.
            val adapter2 = TabPagerAdapter(
                supportFragmentManager,
                pendingRoomIds.size
            )
            for(tabName in pendingRoomIds){
                if(tabName == resources.getString(R.string.LIVE_CHAT)){
                    adapter2.fragmentList.add(
                        GroupChatFragment.GroupChatFactory.newInstance(
                            roomType,
                            audioOnJoin.equals("YES", ignoreCase = true),
                            roomId,
                            agoraChannelName,
                            room?.name ?: ""
                        )
                    )
                }else if(tabName == resources.getString(R.string.POLLS)){
                    adapter2.fragmentList.add(
                        PollFragment.newInstance(
                            "ROOMS",
                            roomId,
                            audioOnJoin.equals("YES", ignoreCase = true),
                            AppPrefs.getInstance(applicationContext)!!.getString("roomChannelId",""),
                            room?.name ?: ""
                        )
                    )
                }else if(tabName == resources.getString(R.string.QNA)){
                    adapter2.fragmentList.add(
                        QnaParticipateFragment.QnaFragmentFactory.newInstance(
                            "ROOMS",
                            roomId,
                            AppPrefs.getInstance(applicationContext)!!.getString("roomChannelId",""),
                            room?.name ?: "",
                            0,
                            audioOnJoin.equals("YES", ignoreCase = true),
                            isQnaEnabled.equals("YES", ignoreCase = true)
                        )
                    )
                }else if(tabName == resources.getString(R.string.PEOPLE)){
                    adapter2.fragmentList.add(
                        ParticipantTabsFragment.newInstance(
                            roomId,
                            agoraChannelName,
                            room
                        )
                    )
                }else if(tabName == resources.getString(R.string.INFO)){
                    adapter2.fragmentList.add(
                        RoomInfoFragment.newInstance(
                            room
                        )
                    )
                }
            }
            binding.headerInclude.viewPager.adapter = adapter2

        }else {
            // Outside rooms the sheet always has three pages: group chat, the participant list and
            // table info.
            val adapter2 = TabPagerAdapter(
                supportFragmentManager,
                3
            )



            for (i in 0 until 3) {
                when (i) {
                    0 -> {
                        adapter2.fragmentList.add(
                            GroupChatFragment.GroupChatFactory.newInstance(
                                roomType, audioOnJoin.equals(
                                    "YES",
                                    ignoreCase = true
                                ), loungeId, agoraChannelName, loungeTable?.tableName ?: ""
                            )
                        )

                    }

                    1 -> {
                        adapter2.fragmentList.add(LoungeChatParticipateFragment.newInstance(channelUsers,
                            "LOUNGE",loungeId))

                    }
                    else -> {
                        adapter2.fragmentList.add(LoungeTableInfoFragment.newInstance(loungeTable))
                    }
                }
            }
            binding.headerInclude.viewPager.adapter = adapter2
        }
        binding.headerInclude.tabLayout.setupWithViewPager(binding.headerInclude.viewPager)

        val fragmentPosition = 0

        val viewPager = binding.headerInclude.viewPager

        // pageToShow is the fixed empty string, so the loop in the else branch below builds the
        // tab views.
        val pageToShow = ""

        when {
            pageToShow == "bottomsheet" -> {
                val title = if (roomType == "ROOMS") {
                    pendingRoomIds[fragmentPosition]
                } else {
                    tabTitles[fragmentPosition]
                }

                val tab = binding.headerInclude.tabLayout.getTabAt(fragmentPosition)
                val customLayout = tab!!.customView
                val title_tv = customLayout!!.findViewById<TextView>(R.id.tvTabTitle)
                val tabImage = customLayout.findViewById<ImageView>(R.id.ivTabImage)
                val viewNotifier = customLayout.findViewById<View>(R.id.viewNotifier)
                viewNotifier.background = HelperFunctionality.getCornerDrawable(HDSThemeColorHelper.getColorByKey(this,getString(
                    R.string.ACCENT_COLOR)), resources.getDimension(R.dimen._500sdp),0,HDSThemeColorHelper.getColorByKey(this,getString(
                    R.string.ACCENT_COLOR)),1)

                if (roomType == "ROOMS") {
                    tabImage.setImageResource(attendeeUids[fragmentPosition])
                } else {
                    tabImage.setImageResource(colorIds[fragmentPosition])
                }

                title_tv.text = title
                title_tv.gravity = Gravity.CENTER
                title_tv.setTextColor(HDSThemeColorHelper.getColorByKey(this,getString(
                    R.string.PRIMARY_FONT_COLOR)))
                tabImage.setColorFilter(HDSThemeColorHelper.getColorByKey(this,getString(
                    R.string.PRIMARY_FONT_COLOR)))
            }

            else -> {
                val viewPagerAdapter = viewPager.adapter!!
                val tabsCount = viewPagerAdapter.count

                for (i in 0 until tabsCount) {
                    val title = if (roomType == "ROOMS") {
                        pendingRoomIds[i]
                    } else {
                        tabTitles[i]
                    }

                    // Each tab gets a fresh custom view in the unselected colours. The
                    // accent-coloured notifier dot is styled here and shown later by
                    // updateTabBadges.
                    val tabView = layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
                    val tv_title = tabView.findViewById<TextView>(R.id.tvTabTitle)
                    val tabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                    val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)
                    viewNotifier.background = HelperFunctionality.getCornerDrawable(HDSThemeColorHelper.getColorByKey(this,getString(
                        R.string.ACCENT_COLOR)), resources.getDimension(R.dimen._500sdp),0,HDSThemeColorHelper.getColorByKey(this,getString(
                        R.string.ACCENT_COLOR)),1)

                    if (roomType == "ROOMS") {
                        tabImage.setImageResource(attendeeUids[i])
                    } else {
                        tabImage.setImageResource(colorIds[i])
                    }

                    tv_title.text = title
                    tv_title.gravity = Gravity.CENTER
                    tv_title.setTextColor(HDSThemeColorHelper.getColorByKey(this,getString(
                        R.string.SECONDARY_FONT_COLOR_GHOST_45)))
                    tabImage.setColorFilter(HDSThemeColorHelper.getColorByKey(this,getString(
                        R.string.SECONDARY_FONT_COLOR_BODY_20)))
                    val currentTab = binding.headerInclude.tabLayout.getTabAt(i)
                    currentTab!!.setCustomView(tabView)
                }
            }
        }
        configureBottomSheet()
        binding.headerInclude.viewPager.currentItem = 0
        // Keeping every page alive stops the pager from destroying the chat and poll fragments
        // when the user swipes away from them.
        binding.headerInclude.viewPager.offscreenPageLimit = binding.headerInclude.viewPager.adapter!!.count

        binding.headerInclude.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.headerInclude.tabLayout.setSelectedTabIndicatorColor(HDSThemeColorHelper.getColorByKey(this,getString(
            R.string.ACCENT_COLOR)))

        // The styling of a selected tab is left to TabSelectionListener.
        binding.headerInclude.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
    }




    /**
     * Sets which call controls the local room user sees from four values: the room's stage rule,
     * the moderator flag, the user's AV status and the raise-hand status. With "ANYONE" the user
     * can take the stage directly, so the raise-hand control is hidden. Otherwise a non-moderator
     * who is not active sees the raise-hand control instead of the media controls.
     */
    fun updateDiscussionState(
        stageRequestType: String?,
        audioOnJoin: String?,
        discussionStatus: String?,
        stageRequestIsRequested: String?
    ) {
        binding.headerInclude.leftContainer.visibility = View.VISIBLE
        binding.headerInclude.leftContainer.visibility = View.VISIBLE
        binding.headerInclude.fifthActionButton.visibility = View.GONE
        binding.headerInclude.statusIcon.visibility = View.GONE
        // Example: stage rule "ANYONE", AV status "NOT_REQUESTED" and only one entry in
        // roomUsersByMongoId give the Start discussion label. A second known user turns the label
        // into Join discussion.
        if (stageRequestType == "ANYONE") {
            binding.headerInclude.thirdActionButton.visibility = View.GONE
            if (discussionStatus == "ACTIVE") {
                binding.headerInclude.actionLayout.visibility = View.GONE
                binding.headerInclude.firstActionButton.visibility = View.VISIBLE
                binding.headerInclude.secondActionButton.visibility = View.VISIBLE
                binding.headerInclude.fifthActionButton.visibility = View.VISIBLE
                binding.headerInclude.fourthActionButton.visibility = View.VISIBLE
                binding.footerInclude.listLayout.visibility = View.GONE

            } else {
                binding.headerInclude.actionLayout.visibility = View.VISIBLE
                binding.headerInclude.firstActionButton.visibility = View.GONE
                binding.headerInclude.secondActionButton.visibility = View.GONE
                binding.headerInclude.fifthActionButton.visibility = View.GONE
                binding.headerInclude.fourthActionButton.visibility = View.GONE
                if (roomUsersByMongoId.size == 1 && discussionStatus == "NOT_REQUESTED") {
                    binding.footerInclude.listLayout.visibility = View.VISIBLE
                    binding.headerInclude.actionLayout.tag =
                        resources.getString(R.string.START_DISCUSSION)
                    binding.headerInclude.submitButton.text =
                        resources.getString(R.string.START_DISCUSSION)
                } else {
                    binding.footerInclude.listLayout.visibility = View.GONE
                    binding.headerInclude.actionLayout.tag =
                        resources.getString(R.string.JOIN_DISCUSSION)
                    binding.headerInclude.submitButton.text =
                        resources.getString(R.string.JOIN_DISCUSSION)
                }
            }
        } else {
            binding.headerInclude.actionLayout.visibility = View.GONE
            binding.footerInclude.listLayout.visibility = View.GONE

            // A moderator (audioOnJoin "YES") always gets the full controls, whatever the AV
            // status.
            if (audioOnJoin.equals("YES", ignoreCase = true)) {
                binding.headerInclude.thirdActionButton.visibility = View.GONE
                binding.headerInclude.firstActionButton.visibility = View.VISIBLE
                binding.headerInclude.secondActionButton.visibility = View.VISIBLE
                binding.headerInclude.fifthActionButton.visibility = View.VISIBLE
                binding.headerInclude.fourthActionButton.visibility = View.VISIBLE
            } else {
                if (discussionStatus == "ACTIVE") {
                    binding.headerInclude.firstActionButton.visibility = View.VISIBLE
                    binding.headerInclude.secondActionButton.visibility = View.VISIBLE
                    binding.headerInclude.fifthActionButton.visibility = View.VISIBLE
                    binding.headerInclude.thirdActionButton.visibility = View.GONE
                    binding.headerInclude.fourthActionButton.visibility = View.VISIBLE
                } else {
                    binding.headerInclude.thirdActionButton.visibility = View.VISIBLE
                    binding.headerInclude.thirdActionButton.tag = "NOT_REQUESTED"
                    // A PENDING request shows the raised style and the REQUESTED tag. Any other
                    // status lowers the control and hides the media controls.
                    if (stageRequestIsRequested == "PENDING") {
                        binding.headerInclude.thirdActionButton.tag = "REQUESTED"
                        setRaiseHandState(true)
                    } else {
                        setRaiseHandState(false)
                        binding.headerInclude.firstActionButton.visibility = View.GONE
                        binding.headerInclude.secondActionButton.visibility = View.GONE
                        binding.headerInclude.fifthActionButton.visibility = View.GONE
                        binding.headerInclude.fourthActionButton.visibility = View.GONE
                    }

                }
            }
        }
    }

    /**
     * Creates a video surface for a user and posts it to be attached, without making it the main
     * view (setupLocalVideo and setupRemoteVideo do that). Nothing happens without an engine. The
     * local branch acts only for uid 0, so a negative uid with isLocalUser false is dropped.
     * Remote uids must already be in roomUsersByUid.
     */
    fun generateSurfaceView(uid: Int, isLocalUser: Boolean ) {
        if (rtcEngine == null)
            return
        if (isLocalUser ||  uid <= 0) {
            println("generateSurfaceView = $uid islocal user - $isLocalUser")

            if (uid == 0) {
                val surfaceView = RtcEngine.CreateRendererView(baseContext)
                surfaceView.setZOrderMediaOverlay(true)
                surfaceView.setZOrderOnTop(false)
                // The local surface is tagged with the logged-in user's id, the same key the main
                // view tag is compared against.
                surfaceView.tag = AppPrefs.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId","")
                setupLocalVideoView(surfaceView)
                postMainScreenView(true,
                    surfaceView.tag.toString(), surfaceView)
                if (isLocalUser) {
                    // Restores a saved video mute for the local user: the button goes to its muted
                    // look and the camera is stopped again.
                    if (roomUsersByUid.get(uid) != null && roomUsersByUid.get(uid)!!.isVideoMute.equals(true)) {
                        binding.headerInclude.secondActionButton.isSelected = true
                        setMuteVideoButtonState(true)
                        toggleLocalVideo(binding.headerInclude.secondActionButton.isSelected)
                    }
                }
            }
        } else {
            if (roomUsersByUid.get(uid) != null) {
                val mSurfaceView = RtcEngine.CreateRendererView(applicationContext)?.apply {
                    setZOrderOnTop(false)
                    setZOrderMediaOverlay(true)
                    if (rtcEngine != null) {
                        rtcEngine!!.setupRemoteVideo(
                            VideoCanvas(
                                this,
                                VideoCanvas.RENDER_MODE_HIDDEN,
                                uid
                            )
                        )
                        // Lets the engine drop this subscription to audio only when the network is
                        // poor.
                        rtcEngine!!.setRemoteSubscribeFallbackOption(io.agora.rtc2.Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY)
                    }
                    // Tagging with the RoomUser's mongo id matches how setupRemoteVideo tags its
                    // surfaces.
                    tag = roomUsersByUid[uid]!!.userMongoId
                }
                if (mSurfaceView != null) {
                    postMainScreenView(false,
                        roomUsersByUid[uid]!!.userMongoId, mSurfaceView)
                }
            }
        }

    }

    // ===== from VideoCallActivity.4.kt =====



    fun configureBottomSheet() {
        // Drives the status bar, navigation bar, divider and tabs from the sheet's state, then
        // picks the header controls for the user's room role. Each call adds one more callback to
        // the behavior.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). The
                // divider therefore fades in between hidden and collapsed and stays opaque above
                // that. Example: -0.4 gives alpha 0.6, and 0.3 gives 1.
                if (slideOffset + 1 <= 1) binding.divider.alpha = slideOffset + 1
                else binding.divider.alpha = 1f
            }

            override fun onStateChanged(bottomSheetView: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        if (roomType == "ROOMS") {
                            // Rooms with no tabs, and one-to-one meetings, have nothing to open,
                            // so any drag snaps back to collapsed.
                            if (pendingRoomIds.size == 0) bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        } else if (roomType == "MEETING_1_1") bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val window = this@VideoCallActivity.window
                        val defColor = HDSThemeColorHelper.getAccentColorValue(this@VideoCallActivity)
                        // defColor and accentColor hold the same value, and the animation runs
                        // from that colour to its darker version. Example: an accent of (200, 120,
                        // 40) becomes (100, 60, 20) with the same alpha. The max with 0 never
                        // changes a channel, because none is negative.
                        val accentColor = HDSThemeColorHelper.getAccentColorValue(this@VideoCallActivity)
                        // Half-brightness version of the accent colour
                        val darkerColor = Color.argb(
                            Color.alpha(accentColor),
                            max((Color.red(accentColor) * 0.5f).toInt(), 0),
                            max((Color.green(accentColor) * 0.5f).toInt(), 0),
                            max((Color.blue(accentColor) * 0.5f).toInt(), 0)
                        )
                        // A 150 ms animator blends the status bar between the two colours on each
                        // frame through ArgbEvaluator.
                        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        valueAnimator.addUpdateListener { animation ->
                            window.statusBarColor = ArgbEvaluator().evaluate(animation.animatedFraction, defColor, darkerColor) as Int
                        }
                        valueAnimator.setDuration(150).start()

                        binding.divider.visibility = View.VISIBLE
                        updateBarColor(this@VideoCallActivity, R.color.color_808080)

                        // The first ordinary expansion clears sheetVisible. An expansion started
                        // from the spectator tab arrives with isInitialized set and only clears
                        // that flag.
                        if (sheetVisible && !isInitialized) sheetVisible = false
                        else isInitialized = false
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.divider.visibility = View.GONE
                        val window = this@VideoCallActivity.window
                        val accentColor = HDSThemeColorHelper.getAccentColorValue(this@VideoCallActivity)
                        val darkerColor = Color.argb(
                            Color.alpha(accentColor),
                            max((Color.red(accentColor) * 0.5f).toInt(), 0),
                            max((Color.green(accentColor) * 0.5f).toInt(), 0),
                            max((Color.blue(accentColor) * 0.5f).toInt(), 0)
                        )
                        val defColor = HDSThemeColorHelper.getAccentColorValue(this@VideoCallActivity)
                        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        valueAnimator.addUpdateListener { animation ->
                            window.statusBarColor = ArgbEvaluator().evaluate(animation.animatedFraction, darkerColor, defColor) as Int
                        }
                        valueAnimator.setDuration(150).start()

                        updateBarColor(this@VideoCallActivity, R.color.color_f0f0f0)

                        // Collapsing hides the soft keyboard, so chat input does not stay open
                        // over the video.
                        currentFocus?.let { focusedView ->
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                                ?.hideSoftInputFromWindow(focusedView.windowToken, 0)
                        }

                        sheetVisible = true
                        if (isInitialized) isInitialized = false

                        // Reset every tab to its unselected look
                        if (binding.headerInclude.viewPager.adapter != null) {
                            val adapter = binding.headerInclude.viewPager.adapter!!
                            for (i in 0 until adapter.count) {
                                // Relies on every tab having the custom view set by
                                // setupBottomSheetTabs; a tab without one would throw here.
                                val view = binding.headerInclude.tabLayout.getTabAt(i)!!.customView!!
                                val tvTabTitle: TextView = view.findViewById(R.id.tvTabTitle)
                                val ivTabImage: ImageView = view.findViewById(R.id.ivTabImage)
                                val viewNotifier: View = view.findViewById(R.id.viewNotifier)
                                tvTabTitle.setTextColor(
                                    HDSThemeColorHelper.getColorByKey(
                                        this@VideoCallActivity,
                                        getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                    )
                                )
                                ivTabImage.setColorFilter(
                                    HDSThemeColorHelper.getColorByKey(
                                        this@VideoCallActivity,
                                        getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                                    )
                                )
                                if (viewNotifier.visibility == View.VISIBLE) viewNotifier.visibility = View.GONE
                            }
                        }
                    }

                    // Hiding the sheet only restores the status bar colour; the divider was hidden
                    // above, and the navigation bar and tabs stay as they were.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.divider.visibility = View.GONE
                        val window = this@VideoCallActivity.window
                        val accentColor = HDSThemeColorHelper.getAccentColorValue(this@VideoCallActivity)
                        val darkerColor = Color.argb(
                            Color.alpha(accentColor),
                            max((Color.red(accentColor) * 0.5f).toInt(), 0),
                            max((Color.green(accentColor) * 0.5f).toInt(), 0),
                            max((Color.blue(accentColor) * 0.5f).toInt(), 0)
                        )
                        val defColor = HDSThemeColorHelper.getAccentColorValue(this@VideoCallActivity)
                        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        valueAnimator.addUpdateListener { animation ->
                            window.statusBarColor = ArgbEvaluator().evaluate(animation.animatedFraction, darkerColor, defColor) as Int
                        }
                        valueAnimator.setDuration(150).start()
                    }
                }
            }
        })

        // Non-moderators in a room: with no shareAVPermission the join layout is shown. Only the
        // exact value "shareAVPermission" shows the call controls instead, and any other value
        // also shows the join layout. In every case the join layout starts tagged NOT_REQUESTED.
        if (roomType == "ROOMS" && room?.isModerator != null && room?.isModerator.equals(
                "NO",
                true
            )
        ) {
            if (room == null || room?.shareAVPermission.isNullOrEmpty()) {
                binding.headerInclude.actionLayout.visibility = View.VISIBLE
                binding.headerInclude.leftContainer.visibility = View.GONE
            } else if (room?.shareAVPermission == "shareAVPermission") {
                binding.headerInclude.actionLayout.visibility = View.GONE
                binding.headerInclude.leftContainer.visibility = View.VISIBLE
            } else {
                binding.headerInclude.actionLayout.visibility = View.VISIBLE
                binding.headerInclude.leftContainer.visibility = View.GONE
            }

            binding.headerInclude.actionLayout.tag = "NOT_REQUESTED"
        } else if (roomType == "ROOMS") {
            // Moderators in rooms, and everyone outside rooms, get the full set of controls and
            // the more button.
            binding.headerInclude.actionLayout.visibility = View.GONE
            binding.headerInclude.firstActionButton.visibility = View.VISIBLE
            binding.headerInclude.secondActionButton.visibility = View.VISIBLE
            binding.headerInclude.firstActionButton.visibility = View.VISIBLE
            binding.headerInclude.fifthActionButton.visibility = View.VISIBLE
            binding.headerInclude.secondaryLayout.visibility = View.VISIBLE
        } else {
            binding.headerInclude.actionLayout.visibility = View.GONE
            binding.headerInclude.firstActionButton.visibility = View.VISIBLE
            binding.headerInclude.secondActionButton.visibility = View.VISIBLE
            binding.headerInclude.firstActionButton.visibility = View.VISIBLE
            binding.headerInclude.fifthActionButton.visibility = View.VISIBLE
            binding.headerInclude.secondaryLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Creates the Agora engine, configures it for the session type and joins the channel under
     * agoraJoinId. It then starts the local preview for users who publish from the start. If
     * creation throws, the engine stays null and only the preview call remains, and that call then
     * does nothing.
     */
    fun initRtcEngine() {
        try {
            rtcEngine =
                RtcEngine.create(baseContext, Store.appId, rtcEventHandler)
        } catch (e: java.lang.Exception) { }

        if (rtcEngine != null) {
            // Rooms use the live broadcasting profile, where setClientRole decides who may
            // publish. Lounges and meetings use the communication profile.
            if (roomType == "ROOMS") rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            else rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)

            rtcEngine?.enableVideo()
            // Camera stream settings: 640x360 at 15 fps, standard bitrate, with the orientation
            // following the device.
            val configuration = VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            )

            rtcEngine?.setVideoEncoderConfiguration(configuration)
        }

        if (rtcEngine != null) {
            // The channel is the meeting id, the room id saved in preferences, or the lounge id.
            // Any other roomType joins nothing but still gets the audio settings below.
            when (roomType) {
                "MEETING_1_1" -> {
                    rtcEngine!!.joinChannelWithUserAccount(
                        agoraToken3,
                        meetingId2,
                        agoraJoinId
                    )
                }

                "ROOMS" -> {
                    // Rooms join under the roomId saved in preferences, not under the roomId
                    // field.
                    rtcEngine!!.joinChannelWithUserAccount(
                        agoraToken3,
                        AppPrefs.getInstance(applicationContext)!!.getString(
                            "roomId",
                            ""
                        ),
                        agoraJoinId
                    )
                }

                "LOUNGE" -> {
                    rtcEngine!!.joinChannelWithUserAccount(
                        agoraToken3,
                        loungeId,
                        agoraJoinId
                    )
                }
            }

            // The engine reports volumes every 700 ms with smoothing 3 and without local voice
            // detection, which feeds onAudioVolumeIndication. Audio is routed to the loudspeaker.
            rtcEngine!!.enableAudioVolumeIndication(700, 3, false)
            rtcEngine!!.setEnableSpeakerphone(true)
        }

        // Lounges, meetings and room moderators publish from the start, and isCheck true applies
        // the saved video mute.
        if (roomType == "LOUNGE" || roomType == "MEETING_1_1" || audioOnJoin.equals(
                "YES",
                true
            )
        ) setupLocalVideo(true)
    }

    /**
     * Tells the server the local user left the meeting and finishes on success; on an error, a
     * message is shown and the activity stays open. When offline, only a toast appears and the
     * screen stays open. Each call adds one more observer to meetingJoinResponse.
     */
    fun leaveMeeting() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val meetingJoinRequest = MeetingJoinRequest()
            meetingJoinRequest.meetingId = meetingId2
            val payload = Payload(meetingJoinRequest)
            val request = Request(payload)
            meetingJoinViewModel.fetchMeetingJoin(
                request,
                "MEETING_LEAVE",
                NetworkUtils.isNetworkAvailable(this)
            )
            meetingJoinViewModel.meetingJoinResponse.observe(
                this
            ) { commonResponse ->
                if (commonResponse.error == null) {
                    println("Something here finish 9")
                    finish()
                } else AppHelper.showErrorMessage(
                    this, null,
                    commonResponse.error.message.toString(), true
                )
            }
        } else {
            AppHelper.showToastDefault(
                this,
                getString(R.string.NO_INTERNET_CONNECTION),
                window.decorView as ViewGroup,
                3000,
                false,
                Gravity.TOP
            )
        }
    }

    /**
     * Builds the ChannelUsersItem for one side of a meeting: previous "TARGET" takes the target
     * user, and any other value takes the requesting user. It also sets the activity's agoraJoinId
     * to that side's id, so after two calls the field holds the side built last. The other values
     * are passed by position, so their order must match the item's constructor.
     */
    fun buildChannelUser(enabledCamera: ListSchedule?, previous: String, mic: String, channelRoom: String, vidhubroom: String): ChannelUsersItem   {


        val data: ChannelUsersItem?
        var id = ""
        // Resetting here means a null schedule leaves agoraJoinId empty, and the item gets empty
        // ids.
        agoraJoinId = ""
        // The picture fields stay unset unless the schedule user has non-empty ones.
        var orignal = LoungeProfilePictures()
        var organizationName = ""
        var userFirstName = ""
        var userLastName = ""
        var designation = ""


        if (enabledCamera != null) {
            if (previous == "TARGET") {

                id = enabledCamera.target.orEmpty()
                agoraJoinId = id
                if (enabledCamera.targetUser != null) {
                    userLastName = enabledCamera.targetUser?.lastName.orEmpty()
                    userFirstName = enabledCamera.targetUser?.firstName.orEmpty()
                    designation = enabledCamera.targetUser?.designation.orEmpty()
                    organizationName =
                        enabledCamera.targetUser?.organisationName.orEmpty()
                    if (enabledCamera.targetUser?.profilePictures != null) {
                        if (!enabledCamera.targetUser?.profilePictures?.orignal.isNullOrEmpty()) {
                            orignal.orignal = enabledCamera.targetUser?.profilePictures?.orignal
                        }
                        if (!enabledCamera.targetUser?.profilePictures?.thumb.isNullOrEmpty()) {
                            orignal.thumb = enabledCamera.targetUser?.profilePictures?.thumb
                        }
                    }
                }

            } else {
                id = enabledCamera.requestedBy.orEmpty()
                agoraJoinId = id

                if (enabledCamera.requestedUser != null) {
                    userLastName = enabledCamera.requestedUser?.lastName.orEmpty()
                    userFirstName = enabledCamera.requestedUser?.firstName.orEmpty()
                    designation = enabledCamera.requestedUser?.designation.orEmpty()
                    organizationName =
                        enabledCamera.requestedUser?.organisationName.orEmpty()
                    if (enabledCamera.requestedUser?.profilePictures != null) {
                        if (!enabledCamera.requestedUser?.profilePictures?.orignal.isNullOrEmpty()) {
                            orignal.orignal = enabledCamera.requestedUser?.profilePictures?.orignal
                        }
                        if (!enabledCamera.requestedUser?.profilePictures?.thumb.isNullOrEmpty()) {
                            orignal.thumb = enabledCamera.requestedUser?.profilePictures?.thumb
                        }
                    }
                }
            }
        }


        data = ChannelUsersItem(
            userLastName,
            "",
            "",
            meetingId2,
            orignal,
            agoraJoinId,
            id,
            0,
            userFirstName,
            organizationName,
            mic,
            vidhubroom,
            "",
            channelRoom,
            designation,
            "",
            ""
        )


        return data
    }

    /**
     * Reports to the server that the given user's moderator mute was carried out, using the room
     * ids saved in preferences.
     */
    fun approveMuteAudio(source: String) {
        val userRequest = UserInteractionRequest()
        userRequest.roomId = AppPrefs.getInstance(applicationContext)!!.getString("roomId", "")
        userRequest.roomChannelId = AppPrefs.getInstance(applicationContext)!!.getString("roomChannelId", "")
        userRequest.targetId = source

        val userInteractionRequest = Request(Payload(userRequest))

        userInteractionViewModel.fetchUserInteraction(userInteractionRequest, "ROOM_MUTE_AUDIO_APPROVED", NetworkUtils.isNetworkAvailable(applicationContext))
        observeCommands("ROOM_MUTE_AUDIO_APPROVED", "")
    }
    // ===== from VideoCallActivity.5.kt =====







    // Receiver unregistered when the call is left



    fun setCameraButtonEnabled(disabled: Boolean) {
        // The flag disables the control: true makes fifthActionButton unclickable and greyed, and
        // false restores it. toggleLocalVideo passes its mute flag, so this button is off while
        // the camera is muted.
        if (disabled) {
            binding.headerInclude.fifthActionButton.isClickable = false
            binding.headerInclude.fifthActionButton.setDrawableTintColor(getString(R.string.STATE_DISABLE_50))
        } else {
            binding.headerInclude.fifthActionButton.isClickable = true
            binding.headerInclude.fifthActionButton.setDrawableTintColor(getString(R.string.PRIMARY_FONT_COLOR))
        }
    }

    /**
     * Mutes or unmutes the local camera. muteLocalVideoStream stops sending and
     * enableLocalVideo(false) stops capture. The mute is then recorded for uid 0, and the tiles
     * are redrawn.
     */
    fun toggleLocalVideo(shouldMute: Boolean) {

        rtcEngine?.let {
            it.muteLocalVideoStream(shouldMute)
            rtcEngine!!.enableLocalVideo(!shouldMute)
        }

        setCameraButtonEnabled(shouldMute)
        updateUserMuteState(0, shouldMute, isVideo = true)
    }

    /**
     * Mutes or unmutes the local microphone in the engine (stream and capture), then records the
     * state for uid 0 and redraws the tiles.
     */
    fun toggleLocalAudio(shouldMute: Boolean) {

        val tag = if (attachedVideoView?.tag != null) {
            val mongoIdTemp = attachedVideoView?.tag.toString()
            if (mongoIdTemp.contains("_")) {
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
            // Example: uid 5 maps to a muted user, but isTagBaseCase is false and layoutUid names
            // an unmuted user. The icon then shows unmuted, or the animation while speaking.
            layoutUid?.let { key ->
                roomUsersByMongoId[key]?.let { roomUser ->
                    isCurrentUserMuted = roomUser.isAudioMute
                }
            }
        }

        // Update UI based on mute status
        if (isCurrentUserMuted) {
            binding.footerInclude.includedHostBinding.secondThemeImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_mute_audio
                )
            )
            binding.footerInclude.includedHostBinding.secondThemeImage.visibility = View.VISIBLE
            binding.footerInclude.includedHostBinding.lottieAnimation.visibility = View.GONE
        } else if (!isSpeaking) {
            binding.footerInclude.includedHostBinding.lottieAnimation.visibility = View.GONE
            binding.footerInclude.includedHostBinding.secondThemeImage.visibility = View.VISIBLE
            binding.footerInclude.includedHostBinding.secondThemeImage.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.unmute)
            )
        } else {
            binding.footerInclude.includedHostBinding.lottieAnimation.visibility = View.VISIBLE
            binding.footerInclude.includedHostBinding.secondThemeImage.visibility = View.GONE
        }
    }

    /**
     * attach the given surface as the local video view; in rooms the user joins as broadcaster
     */
    fun setupLocalVideoView(videoView: SurfaceView) {
        val vc = videoView

        rtcEngine?.let {
            if (roomType == "ROOMS") {
                println("Joined as broadcaster")
                it.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            }

            // A VideoCanvas with uid 0 renders the local camera.
            it.setupLocalVideo(VideoCanvas(vc, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        }
    }

    // Marks the channel user shown in the main video view as attached and rebuilds the side list
    fun updateChannelUserAttachments() {
        try {
            // The main view's tag is cut at the first underscore, so a share tag such as
            // "abc_share_screen" counts as user "abc".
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

            // Clears the previous attached flag first. With none or several flagged, the !! throws
            // into the catch and nothing is cleared.
            try {
                channelUsers.filter { channelUser ->
                    channelUser?.isUserAttachedInVideo == true
                }.singleOrNull()!!.apply { this.isUserAttachedInVideo = false }
            } catch (e: Exception) {
            }
            // During a discussion nobody is marked attached, so the strip keeps every user.
            val isDiscussionEnabledForPost = !discussionActive
            try {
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
            // channelUsers2 is cleared and refilled in place because the adapter holds this same
            // list object.
            if (channelUsers.isNotEmpty()) {
                channelUsers2.clear()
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

    /**
     * Room version of updateChannelUserAttachments. It flags the liveUsers2 entry named by the
     * main view's tag as attached, unless a discussion is running, and rebuilds liveUsers from the
     * active users. Example: the tag is "abc", users abc and def are active, and no discussion
     * runs. abc is flagged and the strip shows only def.
     */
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


            // Clears whichever entry was flagged before. With several flagged, singleOrNull gives
            // null and none is cleared.
            try {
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

            if (liveUsers2.isNotEmpty()) {
                liveUsers.clear()
                if (!discussionActive) {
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

    /**
     * Notifies the existing adapter; only when there is none is a new one built and installed. The
     * adapter is given the lists themselves, which is why the other methods clear and refill them
     * rather than assigning new ones.
     */
    fun refreshUserAdapter() {
        if (participantsAdapter != null) {
            participantsAdapter!!.notifyDataSetChanged()
        } else {
            participantsAdapter = null
            participantsAdapter = VideoCallAdapter(
                this, this, roomType, audioOnJoin, liveUsers, channelUsers2, channelUsers, roomUsersByMongoId
            )
            binding.footerInclude.recyclerView.adapter = participantsAdapter
        }

    }

    /**
     * Puts the first waiting user back into the main view after a screen share ends, and clears
     * discussionActive. Rooms take the head of liveUsers; lounges and meetings take the head of
     * channelUsers2, and meetings also re-enable the share control. With an empty list nothing is
     * shown, and discussionActive keeps its value.
     */
    fun handleScreenShareRemoved() {
        println("ScreenShare share remove")
        var uid = -1
        if (roomUsersByMongoId.isNotEmpty()) {

            val attachedMongoID = if (attachedVideoView?.tag != null) {
                val mongIdTemp = attachedVideoView?.tag.toString()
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
                        // The uid comes from the RoomUser stored under agoraJoinId; a remote view
                        // needs a uid above 0.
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

            "LOUNGE", "MEETING_1_1" -> {
                if (roomType == "MEETING_1_1") {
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

    /**
     * Ends the call once. Because isAudioMuted guards it, the lounge timer's leaveCall(false)
     * followed by onDestroy's leaveCall(true) tears down only once. The order matters: a running
     * local share is stopped while the engine still exists, then the channel is left and the
     * engine destroyed, and only then is the server told which kind of session was left.
     */
    fun leaveCall(isAppEnd: Boolean) {
        if (!isAudioMuted) {
            isAudioMuted = true
            try {
                // Throws when the receiver is not registered, for example if onResume never ran.
                // The catch keeps the teardown going.
                unregisterReceiver(callEventReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isScreenSharing) {
                toggleScreenShare("", "")
                sendScreenShareState(false)
            }
            rtcEngine?.leaveChannel()
            try {
                // RtcEngine.destroy releases the engine, and the field is then set to null so that
                // later calls skip it.
                RtcEngine.destroy()
                rtcEngine = null
            } catch (e: Exception) {
            }
            if (roomType == "ROOMS") {
                // The user only leaves the room; ending it is chosen in the leave sheet.
                leaveRoom()
            } else if (roomType == "LOUNGE") {
                val bundle = Bundle()
                val objProps = JSONObject()
                objProps.put("source", "lounge")
                objProps.put("table id", loungeId)
                objProps.put("table name", loungeTable?.tableName)
                objProps.put("duration", callDurationText)
                AnalyticsTracker().trackEvent(
                    this,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "exit from",
                    "VideoCallActivity",
                    bundle,
                    objProps
                )
                // isAppEnd is passed on only for lounges.
                leaveLounge(isAppEnd)
            } else {
                leaveMeeting()
            }
            // Resetting isObserverAttached lets observeCommands register a new observer if it runs
            // again.
            isObserverAttached =false
            isCameraMuted =false
            callDurationText = ""

            countDownTimer?.cancel()
            roomViewModel.clear()
            loungeViewModel.clear()
            // Leaves the room or lounge socket channel; meetings never open one.
            backgroundTask?.leaveChannel()
        }
    }
    // ===== from VideoCallActivity.6.kt =====



    fun sendScreenShareState(isStart: Boolean) {
        // Asks the server to start or stop the local user's screen share: ROOM_SCREEN_SHARE_JOIN
        // or LEAVE with the room ids, and LOUNGE_SCREEN_SHARE_JOIN or LEAVE with the lounge ids
        // from preferences. Meetings get an empty command name. The share itself starts later,
        // when the server's reply and its socket message have both arrived.
        val request = UserInteractionRequest()
        val event = if (roomType == "ROOMS") {
            request.roomId = AppPrefs.getInstance(applicationContext)!!.getString("roomId", "")
            request.roomChannelId = AppPrefs.getInstance(applicationContext)!!.getString("roomChannelId", "")
            if (isStart) {
                // Clearing both values before a room share means checkSessionInfoReady fires only
                // on values from this request.
                this.callSessionId = ""
                this.screenShareAgoraId = ""
                "ROOM_SCREEN_SHARE_JOIN"
            } else {
                "ROOM_SCREEN_SHARE_LEAVE"
            }
        } else if (roomType == "LOUNGE") {
            request.loungeChannelId = AppPrefs.getInstance(applicationContext)!!.getString("loungeChannelId", "")
            request.loungeChannelUserId = AppPrefs.getInstance(applicationContext)!!.getString("loungeChannelUserId", "")
            if (isStart) {
                "LOUNGE_SCREEN_SHARE_JOIN"
            } else {
                "LOUNGE_SCREEN_SHARE_LEAVE"
            }
        } else {
            ""
        }
        val payload = Payload(request)
        userInteractionViewModel.fetchUserInteraction(
            Request(payload), event, NetworkUtils.isNetworkAvailable(applicationContext)
        )
        observeCommands(event, "")
    }

    /**
     * Starts the local screen share when the share control is not selected and a token is given;
     * otherwise it stops a running share. On the first start it binds ScreenSharingService with
     * the channel, token, account and screen size; later starts ask the already bound service to
     * begin. Stopping asks the service to stop, removes the listener, drops the service reference
     * and unbinds.
     */
    fun toggleScreenShare(token: String, agoraJoinId: String) {
        val KEY_AGORA_ACCESS_TOKEN = "access_token"
        val KEY_AGORA_APP_ID = "app_id"
        val KEY_AGORA_CHANNEL = "channel"
        val KEY_AGORA_UID = "uid"
        val KEY_ACCOUNT_NAME = "user_account_name"
        val KEY_SCREEN_CAPTURE_WIDTH = "width"
        val KEY_SCREEN_CAPTURE_HEIGHT = "height"
        val KEY_SCREEN_CAPTURE_FRAME_RATE = "frame_rate"
        val KEY_SCREEN_CAPTURE_BIT_RATE = "bit_rate"

        val KEY_SCREEN_CAPTURE_ORIENTATION_MODE = "orientation_mode"
        val KEY_SCREEN_CAPTURE_HAS_NOTCH = "hasNotch"
        // An empty token always leads to the stop branch. This is how the cancel broadcast and the
        // socket leave messages stop a share.
        if (!binding.headerInclude.fourthActionButton.isSelected && token.isNotEmpty()) {
            // start sharing
            binding.headerInclude.fourthActionButton.isSelected = true
            binding.headerInclude.fourthActionButton.setIconOnStartOrEnd(null, ContextCompat.getDrawable(applicationContext, R.drawable.ic_screen_share))
            binding.headerInclude.fourthActionButton.setDrawableTintColor(getString(R.string.TERTIARY_FONT_COLOR))
            binding.headerInclude.fourthActionButton.setButtonBgAndBorder(0, getString(R.string.SEMANTIC_ERROR_RED), getString(R.string.SEMANTIC_ERROR_RED))

            // Display cutouts exist from API 28; older devices count as having no notch.
            val hasNotch = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    window.decorView.rootWindowInsets
                        .displayCutout != null
            // The share is encoded at the full physical screen size and 15 fps.
            val m = Resources.getSystem().displayMetrics
            val screenHeight = m.heightPixels
            val screenWidth = m.widthPixels

            val configuration = VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VideoDimensions(screenWidth, screenHeight),
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            )
            // prepare the service config
            val channelName: String = when (roomType) {
                "ROOMS" -> {
                    roomId
                }
                "LOUNGE" -> {
                    loungeId
                }
                "MEETING_1_1" -> {
                    meetingId2
                }
                else -> {
                    ""
                }
            }
            // Needs callSettings from startMeetingTimer; calling this before the timer has started
            // throws.
            val screenShareClient = callSettings!!
            val context = applicationContext
            val appId = Store.appId
            // Outside rooms the share joins under the user's account plus "_share_screen", the
            // suffix that the tile and screen-share code look for. Rooms pass the share id from
            // the socket unchanged.
            val accountName = if (roomType == "ROOMS") {
                agoraJoinId
            } else {
                "${agoraJoinId}_share_screen"
            }
            val service = VideoTileAdapter.screenShareService
            if (service == null) {
                // the screen share stream joins the channel with its own uid
                val intent = Intent(context, ScreenSharingService::class.java)
                intent.putExtra(KEY_AGORA_APP_ID, appId)
                intent.putExtra(KEY_AGORA_ACCESS_TOKEN, token)
                intent.putExtra(KEY_AGORA_CHANNEL, channelName)
                intent.putExtra(KEY_AGORA_UID, 2)
                intent.putExtra(KEY_ACCOUNT_NAME, accountName)
                intent.putExtra(KEY_SCREEN_CAPTURE_WIDTH, configuration.dimensions.width)
                intent.putExtra(KEY_SCREEN_CAPTURE_HEIGHT, configuration.dimensions.height)
                intent.putExtra(KEY_SCREEN_CAPTURE_FRAME_RATE, configuration.frameRate)
                intent.putExtra(KEY_SCREEN_CAPTURE_BIT_RATE, configuration.bitrate)
                intent.putExtra(KEY_SCREEN_CAPTURE_ORIENTATION_MODE, configuration.orientationMode.value)
                intent.putExtra(KEY_SCREEN_CAPTURE_ORIENTATION_MODE, configuration.orientationMode.value)
                intent.putExtra(KEY_SCREEN_CAPTURE_HAS_NOTCH, hasNotch)
                // BIND_AUTO_CREATE creates the service if it is not running, and the binding goes
                // through the connection object of callSettings.
                context.bindService(intent, screenShareClient.serviceConnection, Context.BIND_AUTO_CREATE)
            } else {
                try {
                    service.startSharing()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    Log.e("a", Log.getStackTraceString(e))
                }
            }
            // Set as soon as the bind is requested, before the service is connected.
            isScreenSharing = true
        } else {
            // stop sharing
            if (isScreenSharing) {
                binding.headerInclude.fourthActionButton.isSelected = false
                binding.headerInclude.fourthActionButton.setDrawableTintColor(getString(R.string.PRIMARY_FONT_COLOR))
                binding.headerInclude.fourthActionButton.setButtonBgAndBorder(0, getString(R.string.STATE_HOVER_90), getString(R.string.STATE_HOVER_90))
                val screenShareClient = callSettings
                if (screenShareClient != null) {
                    val context = applicationContext
                    val service = VideoTileAdapter.screenShareService
                    if (service != null) {
                        try {
                            service.stopSharing()
                            service.removeListener(screenShareClient.callback)
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            Log.e("a", Log.getStackTraceString(e))
                        } finally {
                            // The static reference is dropped even when stopping failed, so the
                            // next start binds again.
                            VideoTileAdapter.screenShareService = null
                        }
                    }
                    try {
                        // Unbinding throws if the connection was never bound; the catch lets the
                        // stop finish.
                        context.unbindService(screenShareClient.serviceConnection)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("a", Log.getStackTraceString(e))
                    }
                }
                isScreenSharing = false
            }
        }
    }

    /**
     * Makes the local camera the main view. A new surface tagged with the logged-in user's id is
     * bound to the engine, put into the main container at once and posted for the attach runnable,
     * and then the attached flags are recomputed. isCheck also applies the local user's video
     * mute, and mutes by default when uid 0 has no entry yet. Does nothing without an engine.
     */
    fun setupLocalVideo(isCheck: Boolean) {

        // Local
        if (rtcEngine != null) {
            val surfaceView =
                RtcEngine.CreateRendererView(baseContext)
            surfaceView.setZOrderMediaOverlay(true)
            surfaceView.setZOrderOnTop(false)
            attachedVideoView?.tag = ""
            surfaceView.tag = AppPrefs.getInstance(applicationContext)!!
                .getString("LoggedInUSerMongoId", "")
            setupLocalVideoView(surfaceView)
            println("Local video setup")
            showMainScreen(surfaceView, true, 0)
            postMainScreenView(true, surfaceView.tag.toString(), surfaceView)

            if (roomType == "ROOMS") {
                updateLiveUserAttachments()
            } else {
                updateChannelUserAttachments()
            }
            if (isCheck) {
                // mute our own video by default
                val localUser = roomUsersByUid[0]
                // Example: on the first join roomUsersByUid is empty, so this stays true, the
                // camera starts muted and the video button shows red.
                var isLocalVideoMuted = true

                if (roomUsersByUid.isNotEmpty() && localUser != null) {
                    isLocalVideoMuted = localUser.isVideoMute
                }
                val logF = "User entered first time $isCheck  fireed from $roomType"
                println(logF)
                if (isLocalVideoMuted) {
                    binding.headerInclude.secondActionButton.isSelected = true
                    setMuteVideoButtonState(true)
                    toggleLocalVideo(binding.headerInclude.secondActionButton.isSelected)
                }
            }

        }
    }

    /**
     * Shows a remote user's video if their uid is in roomUsersByUid; unknown uids do nothing.
     * isMainVideo picks fit mode, which onScreenShareAdded uses so the whole shared screen is
     * visible; otherwise the view fills and crops. setAsMain puts the surface into the main
     * container at once. Either way the surface is posted for attaching and the attached flags are
     * recomputed.
     */
    fun setupRemoteVideo(uid: Int, isMainVideo: Boolean, setAsMain: Boolean) {
        if (roomUsersByUid[uid] != null) {
            val videoView = RtcEngine.CreateRendererView(applicationContext)
            if (videoView != null) {
                videoView.setZOrderOnTop(false)
                videoView.setZOrderMediaOverlay(true)
                if (rtcEngine != null) {
                    val renderMode = if (isMainVideo) VideoCanvas.RENDER_MODE_FIT else VideoCanvas.RENDER_MODE_HIDDEN
                    val videoCanvas = VideoCanvas(videoView, renderMode, uid)
                    rtcEngine!!.setupRemoteVideo(videoCanvas)
                    rtcEngine!!.setRemoteSubscribeFallbackOption(
                        Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY
                    )
                }
                videoView.tag = roomUsersByUid[uid]!!.userMongoId
                println("setUpRemoteVideo = $uid")

                if (setAsMain) {
                    attachedVideoView?.tag = ""
                    showMainScreen(videoView, false, uid)
                }
                postMainScreenView(false, roomUsersByUid[uid]!!.userMongoId, videoView)
                if (roomType == "ROOMS") {
                    updateLiveUserAttachments()
                } else {
                    updateChannelUserAttachments()
                }
            }
        }
    }

    /**
     * Adds a lounge user announced by the socket. The item is built with empty defaults for
     * missing fields and appended to channelUsers unless exactly one entry with the same userId
     * already exists. The user is registered as a RoomUser under their agoraJoinId, and then the
     * strip and main view are refilled.
     */
    fun addChannelUser(tempUser: ChatEventData) {
        val channelUser = ChannelUsersItem(
            firstName = tempUser.firstName ?: "",
            lastName = tempUser.lastName ?: "",
            channelStartMilli = tempUser.channelStartMilli ?: "",
            loungeTableId = tempUser.loungeTableId ?: "",
            loungeChannelId = tempUser.loungeChannelId ?: "",
            profilePictures = LoungeProfilePictures(
                orignal = tempUser.profilePictures?.orignal,
                thumb = tempUser.profilePictures?.thumb
            ),
            agoraJoinId = tempUser.agoraJoinId ?: "",
            userId = tempUser.userId?.toString() ?: "",
            organisationName = tempUser.organisationName ?: "",
            seatNumber = tempUser.seatNumber ?: 0,
            channelUserToken = tempUser.channelUserToken ?: "",
            channelExipryMilli = tempUser.channelExipryMilli ?: "",
            loungeChannelUserId = tempUser.loungeChannelUserId ?: "",
            channelUserTokenExpiryMilli = tempUser.channelUserTokenExpiryMilli ?: "",
            designation = tempUser.designation ?: "",
            isScreenShare = tempUser.isScreenShare ?: "",
            channelUserExhibitorId = tempUser.channelUserExhibitorId ?: ""
        )

        var isAvailable = true
        if (!channelUsers.isNullOrEmpty()) {
            var existingUser: ChannelUsersItem? = null
            try {
                // only a single matching entry counts as already present
                existingUser = channelUsers.singleOrNull {
                    it != null && channelUser.userId != null && it.userId != null && channelUser.userId == it.userId
                }
            } catch (e: Exception) {
            }
            isAvailable = existingUser != null
        }
        if (!isAvailable) {
            channelUsers.add(channelUser)
        }
        var isLoggedinUser = false
        if (channelUser.userId != null) {
            if (channelUser.userId == AppPrefs.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId", "")) {
                isLoggedinUser = true
            }
        }

        var profileName = ""
        if (!channelUser.firstName.isNullOrEmpty()) {
            profileName = "${channelUser.firstName} "
        }
        if (!channelUser.lastName.isNullOrEmpty()) {
            profileName += channelUser.lastName
        }

        val thumb = if (channelUser.profilePictures != null) channelUser.profilePictures?.thumb.orEmpty() else ""
        val orignal = if (channelUser.profilePictures != null) channelUser.profilePictures?.orignal.orEmpty() else ""

        // uid -1 keeps a non-local user out of roomUsersByUid, while the logged-in user still goes
        // under uid 0.
        updateRoomUser(-1, channelUser.agoraJoinId!!, profileName.orEmpty().trim(), thumb, orignal, "", isLocalUser = isLoggedinUser)
        clearAndRefillLiveUsersData(false)
    }

    /**
     * Starts the countdown to the session end and, when time remains, the engine. meetingDuration
     * is an end time in epoch milliseconds, except in meetings, where empty, "null" or "0" means
     * the slot length in localUserId, in minutes. Text that is not a number throws
     * NumberFormatException here. Example: a slot of "15" gives 900,000 ms, while an end time
     * already in the past gives a negative value and the activity finishes.
     */
    fun startMeetingTimer(meetingDuration: String) {
        val currentTimeMilli = System.currentTimeMillis()
        val timeDifference = if (roomType == "MEETING_1_1") {
            if (meetingDuration.isEmpty() || meetingDuration == "null" || meetingDuration == "0") {
                val meetingTime = localUserId.toLong()
                TimeUnit.MINUTES.toMillis(meetingTime)
            } else {
                meetingDuration.toLong() - currentTimeMilli
            }
        } else {
            meetingDuration.toLong() - currentTimeMilli
        }

        if (timeDifference > 0) {
            // callSettings and its listener are set here, before anything can start a screen
            // share.
            callSettings = VideoTileAdapter.getInstance()
            callSettings?.listener = listener
            countDownTimer = CallTimer(timeDifference)
            startTimeMillis = System.currentTimeMillis()
            countDownTimer!!.start()

            // The engine starts only when the token, channel and app id are present and all four
            // permissions are held. The first missing permission requests all of them and stops
            // this chain, and onRequestPermissionsResult calls initRtcEngine later.
            if (agoraToken3.isNotEmpty() && agoraChannelName.isNotEmpty() && agoraAppId.isNotEmpty()) {
                if (hasPermissionOrRequest(localUid, requestedPermissions[0])) {
                    if (hasPermissionOrRequest(localUid, requestedPermissions[1])) {
                        if (hasPermissionOrRequest(localUid, requestedPermissions[2])) {
                            if (hasPermissionOrRequest(localUid, requestedPermissions[3])) {
                                initRtcEngine()
                            }
                        }
                    }
                }
            }
        } else {
            println("Something here finish 2")
            finish()
        }
    }
    // ===== from VideoCallActivity.7.kt =====

    // Agora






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
            // A null userId becomes the text "null" through toString.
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
            ban = dataObj.isBan.orEmpty()
            kickOff = ""
            if (!dataObj.isKickOff.isNullOrEmpty()) {
                kickOff = dataObj.isKickOff.orEmpty()
            }
            offAVByModerator = dataObj.isOffAVByModerator.orEmpty()
            channelUserToken = dataObj.channelUserToken.orEmpty()
            channelUserTokenExpiryMilli = dataObj.channelUserTokenExpiryMilli.orEmpty()
            channelStartMilli = dataObj.channelStartMilli.orEmpty()
            channelExpiryMilli = dataObj.channelExipryMilli.orEmpty()
            status = dataObj.isActive.toString()
            agoraJoinId = dataObj.agoraJoinId.orEmpty()

            // The new item is kept only when the user is new; for a known user it is discarded and
            // the existing entry is changed below.
            val liveUserDataItem = LiveUserDataItem()

            liveUserDataItem.roomChannelId = roomChannelId
            liveUserDataItem.roomChannelUserId = socketRoomChannelUserId
            liveUserDataItem.roomId = roomId
            liveUserDataItem.isActive = status
            liveUserDataItem.agoraJoinId = agoraJoinId
            liveUserDataItem.userId = userId
            liveUserDataItem.designation = designation
            liveUserDataItem.organisation = organisation
            liveUserDataItem.organisationName = organisation
            liveUserDataItem.channelExipryMilli = channelExpiryMilli
            liveUserDataItem.channelStartMilli = channelStartMilli
            liveUserDataItem.channelUserTokenExpiryMilli = channelUserTokenExpiryMilli
            liveUserDataItem.isOffAVByModerator = offAVByModerator
            liveUserDataItem.isKickOff = kickOff
            liveUserDataItem.channelUserToken = channelUserToken
            val profilePictures = ProfilePictures()
            profilePictures.orignal = profilePic.orignal
            profilePictures.thumb = profilePic.thumb
            liveUserDataItem.profilePictures = profilePictures
            liveUserDataItem.isBan = ban
            liveUserDataItem.avStatus = avStatus
            liveUserDataItem.raiseHandStatus = raiseHandStatus
            liveUserDataItem.firstName = firstName
            liveUserDataItem.lastName = lastName
            liveUserDataItem.userJoinAs = userJoinAs

            // True only when the user is already listed; into an empty list the user is added
            var skipAdding = false

            if (skipAdding.not()) {
                var tempLiveUser: LiveUserDataItem? = null
                try {
                    tempLiveUser = liveUsers2.singleOrNull {
                        it != null && liveUserDataItem.userId != null && it.userId != null
                                && liveUserDataItem.userId == it.userId
                    }
                } catch (e: Exception) {
                }
                skipAdding = tempLiveUser != null
                // A known user who is missing from the strip list is put back into liveUsers.
                if (tempLiveUser != null && !liveUsers.contains(tempLiveUser)) liveUsers.add(tempLiveUser)
            }

            if (skipAdding.not()) {
                println("Video call before => Socket $firstName  ${liveUsers.size} ")
                // A new user goes into both lists and into roomUsersByMongoId under their
                // agoraJoinId.
                liveUsers2.add(liveUserDataItem)
                liveUsers.add(liveUserDataItem)
                println("Video call after => Socket $firstName  ${liveUsers.size} ")
                val isSelf =
                    if (liveUserDataItem.userId != null) liveUserDataItem.userId == AppPrefs.AppPrefsProvider.getInstance(
                        applicationContext
                    )!!.getString("LoggedInUSerMongoId", "") else false

                // An empty raise-hand status is stored as NOT_REQUESTED.
                val rhStatus = if (liveUserDataItem.raiseHandStatus.isNullOrEmpty()
                        .not()
                ) liveUserDataItem.raiseHandStatus.orEmpty() else "NOT_REQUESTED"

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
        // The type-specific handling needs a non-empty liveUsers. Every branch looks the user up
        // there by userId, and singleOrNull gives null when no entry or several entries match.
        if (liveUsers.isNotEmpty() && dataObj != null) {

            if (dataObj.userId.toString().isNotEmpty()) {
                var isRaiseHandApproved = false
                // AV requests: the new AV status is stored and, when it is ACTIVE, that user's
                // video is shown.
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

                    if (user != null && user.avStatus == "ACTIVE") {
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

                        // For the local user the controls are rebuilt first. This reads room!!, so
                        // it needs room data.
                        if (userId == AppPrefs.AppPrefsProvider.getInstance(applicationContext)
                                ?.getString("LoggedInUSerMongoId", "")
                        ) {
                            updateDiscussionState(
                                room!!.shareAVPermission.orEmpty(),
                                audioOnJoin,
                                user.avStatus.orEmpty(),
                                user.raiseHandStatus ?: ""
                            )
                        }

                        // With someone already in the main view, the surface is only created and
                        // posted. With the main view empty, the local user becomes the main view
                        // through setupLocalVideo, while a remote user's video is cleared instead.
                        if (attachedVideoView?.tag != null && attachedVideoView!!.tag != "") {
                            if (avStatus == "ACTIVE") {
                                if (userId == AppPrefs.AppPrefsProvider.getInstance(
                                        applicationContext
                                    )!!.getString("LoggedInUSerMongoId", "")
                                ) {
                                    generateSurfaceView(0, true)
                                } else if (user.agoraJoinId != null && roomUsersByMongoId[user.agoraJoinId] != null) {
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
                            if (user.agoraJoinId != null && roomUsersByMongoId[user.agoraJoinId] != null) {
                                if (roomUsersByMongoId[user.agoraJoinId]!!.isLocalUser.not()) {
                                    clearRemoteVideo(roomUsersByMongoId[user.agoraJoinId]!!.uid)
                                }
                            }
                            binding.footerInclude.listLayout.visibility = View.GONE
                        }
                    }
                } else if (type.equals("SENDRHREQUEST", ignoreCase = true)
                    || type.equals("ACCEPTRHREQUEST", ignoreCase = true)
                ) {

                    // Raise-hand answers. APPROVED switches the local user to broadcaster so they
                    // can publish. Both APPROVED and REJECTED reset the control, so the next tap
                    // raises the hand again (activeSpeakerId2 "ON").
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
                                rtcEngine!!.setClientRole(
                                    Constants.CLIENT_ROLE_BROADCASTER
                                )
                                binding.headerInclude.thirdActionButton.tag = "NOT_REQUESTED"
                                activeSpeakerId2 = "ON"
                            }
                            // isRaiseHandApproved reaches clearAndRefillLiveUsersData and, through
                            // it, setupLocalVideo's isCheck.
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
                                binding.headerInclude.thirdActionButton.tag = "NOT_REQUESTED"
                                activeSpeakerId2 = "ON"
                            }
                        }
                        if (dataObj.agoraJoinId.isNullOrEmpty()
                                .not() && roomUsersByMongoId[dataObj.agoraJoinId] != null
                        ) {
                            // Keeps the RoomUser's status in step, so bindUserTile sees the
                            // approved status.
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
                            // A local user who has just become active, with no discussion running,
                            // gets their video created, and listLayout is hidden.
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

                                binding.footerInclude.listLayout.visibility = View.GONE
                            }
                        }
                    }
                    if (dataObj.raiseHandStatus == "PENDING") {
                    }
                } else if (type.equals("OFFAVBYMODERATOR", ignoreCase = true)) {

                    // The moderator took the user off stage. The flag is stored and a YES detaches
                    // the user. For the local user, a YES also switches to audience, so they stop
                    // publishing.
                    if (dataObj.isOffAVByModerator != null) {
                        liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }?.isOffAVByModerator = dataObj.isOffAVByModerator
                        if (dataObj.isOffAVByModerator == "YES") {
                            liveUsers.singleOrNull {
                                it?.userId.isNullOrEmpty()
                                    .not() && it?.userId.toString() == dataObj.userId
                            }?.isUserAttachedInVideo =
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

                            if (dataObj.isOffAVByModerator == "YES") {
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
                    // Moderator mute: the local user mutes their mic, shows it on the button and
                    // confirms with approveMuteAudio. Every user muted this way is marked in their
                    // RoomUser.
                    if (dataObj.isMuteByModerator != null) {
                        val userList = liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }
                        userList?.isMuteByModerator = dataObj.isMuteByModerator!!
                        val user = liveUsers.singleOrNull {
                            it?.userId.isNullOrEmpty()
                                .not() && it?.userId.toString() == dataObj.userId
                        }
                        if (dataObj.userId.toString() == AppPrefs.AppPrefsProvider.getInstance(
                                applicationContext
                            )!!.getString("LoggedInUSerMongoId", "")
                            && dataObj.isMuteByModerator.equals("YES", ignoreCase = true)
                        ) {
                            binding.headerInclude.firstActionButton.isSelected = true
                            setMuteButtonState(true)
                            toggleLocalAudio(true)
                            approveMuteAudio(dataObj.userId.toString())
                        }
                        if (user?.agoraJoinId != null && roomUsersByMongoId[user.agoraJoinId] != null
                            && dataObj.isMuteByModerator.equals("YES", ignoreCase = true)
                        ) {
                            roomUsersByMongoId[user.agoraJoinId]?.isAudioMute = true
                        }
                    }
                } else if (type.equals("KICKOFF", ignoreCase = true)) {
                    // Kick-off: the flag is stored and the user's attached flag is cleared.
                    if (dataObj.isKickOff != null) {
                        var user = liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }

                        user?.isKickOff = dataObj.isKickOff
                        user = liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }

                        if (user != null) {
                            user.isUserAttachedInVideo =
                                false
                        }
                    }
                } else if (type.equals("OFFAV", ignoreCase = true)) {
                    // The user left the stage: the new AV and raise-hand statuses are stored and
                    // the user is detached. The local user also becomes audience and gets their
                    // controls rebuilt.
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
                            user.isUserAttachedInVideo = false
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
                    // Screen share start or stop. A start by the local user records
                    // screenShareAgoraId and waits for the session token. A start by another user
                    // shows the RoomUser stored as "<agoraJoinId>_share_screen" once it has a uid.
                    // A stop ends the local share, or restores the main view if a remote share was
                    // being shown during a discussion.
                    val sharerAgoraId: String =
                        if (dataObj.agoraJoinId != null && dataObj.agoraJoinId.isNotEmpty()) dataObj.agoraJoinId else ""
                    val screenShareState: String
                    if (dataObj.isScreenShare != null && dataObj.isScreenShare.isNotEmpty()) {
                        screenShareState = dataObj.isScreenShare
                        liveUsers.singleOrNull {
                            if (it?.userId.isNullOrEmpty()
                                    .not()
                            ) it?.userId.equals(dataObj.userId.toString()) else false
                        }?.isScreenShare = screenShareState
                    } else {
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
                            screenShareAgoraId = dataObj.screenShareAgoraId
                            checkSessionInfoReady()
                        } else {
                            // Example: sharer "abc" is looked up as "abc_share_screen"; without
                            // that entry the uid is -1 and nothing is shown yet.
                            val idToSearch: String = sharerAgoraId + "_share_screen"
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
                            toggleScreenShare("", "")
                        } else if (screenShareState.equals(
                                "NO",
                                ignoreCase = true
                            ) && discussionActive
                        ) {
                            handleScreenShareRemoved()
                        }
                    }
                }
                // Every handled type ends with a refill of the strip and main view.
                clearAndRefillLiveUsersData(isRaiseHandApproved)
            }
        }
    }
    // ===== from VideoCallActivity.8.kt =====





    @Synchronized
    fun bindUserTile(position: Int, key: String, isLocalTile: Boolean) {
        // Draws the main tile's overlays for one user: the speaker frame, mic icon, video or
        // avatar, caption and avatar image. position is an engine uid, with 0 meaning the local
        // user when isLocalTile is set; -1 means the user is looked up by key. Only the user whose
        // id is the main view's tag is drawn, so calls for anyone else change nothing.
        val videoViewContainer = binding.footerInclude.includedHostBinding
        val roomUser = if (position != -1) {
            if (isLocalTile) roomUsersByUid[0] else roomUsersByUid[position]
        } else if (key.isNotEmpty()) {
            roomUsersByMongoId[key]
        } else {
            null
        }
        // A key of the form "<mongoId>_..." that is not a screen share may belong to the logged-in user
        var isSelf = false
        if (!key.contains("_share_screen", true) && key.contains("_")) {
            val mongoId = key.split("_")[0]
            var loggedInMongoId = AppPrefs.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId", "")

            if (mongoId == loggedInMongoId) {
                val sharedScreenView = attachedVideoView

                if (sharedScreenView?.tag != null) {
                    // Example: key "abc_1", with "abc" logged in and the main tag "abc", counts as
                    // self.
                    isSelf = sharedScreenView.tag.toString() == key.split("_")[0]
                }
            }
        }

        // Nothing is drawn without a main container or tag.
        roomUser?.let { user ->

            if (attachedVideoView == null || attachedVideoView?.tag == null) return

            if (attachedVideoView?.tag == key || isSelf) {
                // The bottom frame shows only in rooms, when audioOnJoin is "YES" and the shown
                // user is someone else whose raise hand was APPROVED.
                if (roomType == "ROOMS" && user.raiseHandStatus.equals("APPROVED", true) && audioOnJoin.equals("YES",true)) {
                    var loggedInMongoId = AppPrefs.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId", "")
                    if (!key.contains(loggedInMongoId.orEmpty())) {
                        videoViewContainer.bottomFrame.visibility = View.VISIBLE
                        videoViewContainer.secondImage.visibility = View.VISIBLE
                    } else {
                        videoViewContainer.bottomFrame.visibility = View.GONE
                        videoViewContainer.secondImage.visibility = View.GONE
                    }
                } else {
                    videoViewContainer.bottomFrame.visibility = View.GONE
                    videoViewContainer.secondImage.visibility = View.GONE
                }

                if (user.isAudioMute) {
                    videoViewContainer.secondThemeImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mute_audio))
                    videoViewContainer.secondThemeImage.visibility = View.VISIBLE
                    videoViewContainer.titleText.visibility = View.GONE
                } else {
                    videoViewContainer.secondThemeImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.unmute))
                    videoViewContainer.secondThemeImage.visibility = View.VISIBLE
                    videoViewContainer.titleText.visibility = View.GONE
                }

                // Screen shares, and users with hideAudioIcon set, lose the mic overlay and always
                // count as showing video.
                if (!user.hideAudioIcon && !key.contains("_share_screen", true)) {
                    audioIconHidden = false
                    videoViewContainer.topFrame.visibility = View.VISIBLE

                } else {
                    videoViewContainer.topFrame.visibility = View.GONE
                    user.isVideoMute = false
                    audioIconHidden = true
                }
                println("Load placeholder Video mute = ${user.isVideoMute} user name = ${user.name}")
                // A muted camera hides the first child of thirdRelativeLayout and shows the avatar
                // instead.
                if (user.isVideoMute) {
                    videoViewContainer.thirdRelativeLayout.getChildAt(0)?.visibility = View.GONE
                    videoViewContainer.circularAvatar.visibility = View.VISIBLE
                } else {
                    videoViewContainer.thirdRelativeLayout.getChildAt(0)?.visibility = View.VISIBLE
                    videoViewContainer.circularAvatar.visibility = View.GONE
                }

                // Without a stored name, the caption comes from the matching live or channel user,
                // and their pictures are copied into the RoomUser for next time.
                val name = user.name
                if (!name.isNullOrEmpty()) {
                    videoViewContainer.captionText.text = name
                } else {
                    var userId = ""
                    if (key.isNotEmpty()) {
                        userId = if (key.contains("_")) key.split("_")[0] else key
                    }

                    var speakerModel: LiveUserDataItem? = null
                    var lounge: ChannelUsersItem? = null
                    if (userId.isNotEmpty()) {
                        try {
                            // Only a single matching user is accepted; duplicates resolve to none
                            if (roomType == "ROOMS") {
                                speakerModel = liveUsers2.singleOrNull { it?.userId != null && it.userId == userId }
                            } else {
                                lounge = channelUsers.singleOrNull { it?.userId != null && it.userId == userId }
                            }
                        } catch (e: Exception) {
                        }

                        if (speakerModel != null && roomType == "ROOMS") {
                            var userName = ""
                            if (!speakerModel.firstName.isNullOrEmpty()) {
                                userName = "${speakerModel.firstName} "
                            }
                            if (!speakerModel.lastName.isNullOrEmpty()) {
                                userName = "$userName${speakerModel.lastName}"
                            }
                            videoViewContainer.captionText.text = userName.trim()
                            user.profileThumb = speakerModel.profilePictures?.thumb ?: ""
                            user.profileOrignal = speakerModel.profilePictures?.orignal ?: ""
                        } else if (lounge != null) {
                            var userName = ""
                            if (!lounge.firstName.isNullOrEmpty()) {
                                userName = "${lounge.firstName} "
                            }
                            if (!lounge.lastName.isNullOrEmpty()) {
                                userName = "$userName${lounge.lastName}"
                            }
                            if ((lounge.isScreenShare ?: "").equals("YES", true)) {
                                userName = "${userName.trim()} " + resources.getString(R.string.IS_PRESENTING)

                            }

                            // In meetings a hidden mic overlay means a share is on screen, so the
                            // caption adds the presenting text. The share control is then enabled
                            // only for the local sharer.
                            if (roomType == "MEETING_1_1") {
                                if (audioIconHidden) {
                                    userName = "${userName.trim()} " + resources.getString(R.string.IS_PRESENTING)
                                    setScreenShareEnabled(isScreenSharing)
                                } else {
                                    setScreenShareEnabled(true)
                                }
                            }

                            videoViewContainer.captionText.text = userName.trim()
                            user.profileThumb = lounge.profilePictures?.thumb ?: ""
                            user.profileOrignal = lounge.profilePictures?.orignal ?: ""
                        } else {
                            videoViewContainer.captionText.text = ""

                        }
                    }

                }

                // The thumbnail is preferred over the original. With neither, a placeholder built
                // from the caption text is loaded instead.
                if (!user.profileThumb.isNullOrEmpty() || !user.profileOrignal.isNullOrEmpty()) {
                    val imageUrl = if (!user.profileThumb.isNullOrEmpty()) {
                        user.profileThumb
                    } else if (!user.profileOrignal.isNullOrEmpty()) {
                        user.profileOrignal.toString()
                    } else {
                        ""
                    }
                    GlideHelper.loadProfileImage(
                        videoViewContainer.circularAvatar,
                        videoViewContainer.circularAvatar.context,
                        imageUrl,
                        AppHelper.getPlaceholderName(videoViewContainer.captionText.text.toString().trim())
                    )
                } else {
                    val fallbackImageUrl = AppHelper.getPlaceholderName(videoViewContainer.captionText.text.toString().trim())
                    println("Load placeholder $fallbackImageUrl  profile visible = ${videoViewContainer.circularAvatar.visibility}")
                    if (!fallbackImageUrl.isNullOrEmpty()) {
                        val imageView = videoViewContainer.circularAvatar
                        val context = videoViewContainer.circularAvatar.context
                        Glide.with(context)
                            .load(fallbackImageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }
            }
        }

    }

    /**
     * programDetailsVisibility is the fixed value "TABS", so the sheet always shows the tab bar
     * and pager and hides the content and input areas.
     */
    fun setupTabs() {
        val headerInclude = binding.headerInclude
        val programDetailsVisibility = "TABS"
        if (programDetailsVisibility == "TABS") {
            headerInclude.tabLayout.visibility = View.VISIBLE
            headerInclude.contentLayout.visibility = View.GONE
            headerInclude.viewPager.visibility  = View.VISIBLE
            headerInclude.inputFrame.visibility = View.GONE
        } else if (programDetailsVisibility == "Spectators") {
            headerInclude.titleText.text = resources.getString(R.string.SPECTATORS)

            headerInclude.tabLayout.visibility = View.GONE
            headerInclude.footerContainer.visibility = View.GONE
            headerInclude.footerContainer.visibility = View.GONE

            headerInclude.contentLayout.visibility = View.VISIBLE
            headerInclude.viewPager.visibility = View.GONE

            headerInclude.inputFrame.visibility = View.VISIBLE

        }
    }


    /**
     * Back first collapses a half-expanded sheet; otherwise it acts as a tap on primaryButton. If
     * either step throws, the default back handling runs.
     */
    override fun onBackPressed() {
        try {
            val bottomSheetBehavior = bottomSheetBehavior
            if (bottomSheetBehavior != null && bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                binding.headerInclude.primaryButton.performClick()
            }
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }
    // ===== from VideoCallActivity.9.kt =====



    // Handles clicks on the call screen controls (audio and video toggles, tabs, leave and share
    // actions) and sends the matching requests.
    override fun onClick(view: View?) {
        when (view!!.id) {
            // Exit: lounges log the exit and finish, after which onDestroy runs leaveCall.
            // Meetings log and send MEETING_LEAVE. Rooms either leave at once or open the leave
            // sheet.
            R.id.relExitCall -> {
                if (roomType == "LOUNGE") {
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("source", "lounge")
                    jsonObject.put("table id", loungeId)
                    jsonObject.put("table name", loungeTable?.tableName)
                    p_2.f(jsonObject, "duration", callDurationText).trackEvent(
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
                    p_2.f(jsonObject, "duration", callDurationText).trackEvent(
                        this,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "exit from",
                        "VideoCallActivity",
                        bundle,
                        jsonObject
                    )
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

                    // Moderators and users on stage choose in the sheet between stepping off
                    // stage, leaving and ending the room; everyone else leaves at once.
                    if (audioOnJoin.equals("YES", true) || avStatus == "ACTIVE") {
                        val removeRaiseHandBottomSheetFragment = RoomLeaveBottomSheet.tag
                        val bundle = Bundle()
                        bundle.putString("is_moderator", audioOnJoin)
                        val roomLeaveBottomSheet = RoomLeaveBottomSheet()
                        roomLeaveBottomSheet.arguments = bundle
                        roomLeaveBottomSheet.listener = object : RoomLeaveBottomSheet.OnLeaveListener {
                            override fun onLeaveSelected(action: String) {
                                // Stepping off stage keeps the user in the room: only ROOM_OFF_AV
                                // is sent, and the activity stays open.
                                if (action == resources.getString(R.string.ROOM_AV_LEAVE)) {
                                    val userInteractionRequest = UserInteractionRequest()
                                    userInteractionRequest.roomId = AppPrefs.getInstance(applicationContext)!!
                                            .getString("roomId", "")
                                    userInteractionRequest.roomChannelId = AppPrefs.getInstance(applicationContext)!!
                                            .getString("roomChannelId", "")
                                    val payload = Payload(userInteractionRequest)
                                    val remoteRoomInteractionRequest = Request(payload)
                                    userInteractionViewModel.fetchUserInteraction(
                                        remoteRoomInteractionRequest,
                                        "ROOM_OFF_AV",
                                        NetworkUtils.isNetworkAvailable(applicationContext)
                                    )
                                    observeCommands("ROOM_OFF_AV", "")
                                } else if (action == resources.getString(R.string.LEAVE_ROOM)) {
                                    val leaveBundle = Bundle()
                                    val jsonObject = JSONObject()
                                    jsonObject.put("source", "room")
                                    jsonObject.put("room id", roomId)
                                    jsonObject.put("room name", room?.name)
                                    p_2.f(jsonObject, "duration", callDurationText).trackEvent(
                                        this@VideoCallActivity,
                                        AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "exit from",
                                        "VideoCallActivity",
                                        leaveBundle,
                                        jsonObject
                                    )
                                    leaveRoom()
                                    println("Something here finish 6")
                                    finish()
                                } else if (action == resources.getString(R.string.ROOM_END)) {
                                    val endBundle = Bundle()
                                    val jsonObject = JSONObject()
                                    jsonObject.put("source", "room")
                                    jsonObject.put("room id", roomId)
                                    jsonObject.put("room name", room?.name)
                                    p_2.f(jsonObject, "duration", callDurationText).trackEvent(
                                        this@VideoCallActivity,
                                        AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "exit from",
                                        "VideoCallActivity",
                                        endBundle,
                                        jsonObject
                                    )
                                    endRoomCall()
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
                        p_2.f(jsonObject, "duration", callDurationText).trackEvent(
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

            // Mic toggle. The selected state is the muted state, and only a mute in a room is
            // logged.
            R.id.relMuteAudio -> {
                if (!binding.headerInclude.firstActionButton.isSelected) {
                    if (roomType == "ROOMS") {
                        val bundle = Bundle()
                        val jsonObject = JSONObject()
                        jsonObject.put("action", "mute")
                        jsonObject.put("room id", roomId)
                        p_2.f(jsonObject, "room name", room?.name).trackEvent(
                            this,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action",
                            "VideoCallActivity",
                            bundle,
                            jsonObject
                        )
                    }
                    binding.headerInclude.firstActionButton.isSelected = true
                    setMuteButtonState(true)
                } else {
                    binding.headerInclude.firstActionButton.isSelected = false
                    setMuteButtonState(false)
                }
                toggleLocalAudio(binding.headerInclude.firstActionButton.isSelected)
            }

            // A moderator removes the user shown in the main view from the stage. Only rooms with
            // a non-empty tag fill in the request and the command name.
            R.id.imgRemoveUser -> {
                var mongoId = ""
                var raiseRequestType = ""
                if (attachedVideoView != null && attachedVideoView?.tag != null) {
                    if (attachedVideoView!!.tag.toString()
                            .contains("_")
                    ) {
                        mongoId = attachedVideoView!!.tag.toString().split("_")[0]
                    } else {
                        mongoId = attachedVideoView!!.tag.toString()
                    }
                }
                val userInteractionRequest = UserInteractionRequest()

                if (roomType == "ROOMS" && !mongoId.isNullOrEmpty()) {
                    userInteractionRequest.roomId = AppPrefs.getInstance(applicationContext)!!
                            .getString("roomId", "")
                    userInteractionRequest.roomChannelId = AppPrefs.getInstance(applicationContext)!!
                            .getString("roomChannelId", "")
                    userInteractionRequest.targetId = mongoId
                    raiseRequestType = "ROOM_OFF_AV_BY_MODERATOR"
                }

                val payload = Payload(userInteractionRequest)
                val remoteRoomInteractionRequest = Request(payload)
                userInteractionViewModel.fetchUserInteraction(
                    remoteRoomInteractionRequest,
                    raiseRequestType,
                    NetworkUtils.isNetworkAvailable(applicationContext)
                )
                // The target id is kept as pendingUserId, so the result handler can take that user
                // out of the strip.
                observeCommands(raiseRequestType, mongoId)
            }

            R.id.imgCloseReply -> {
                binding.headerInclude.centerContainer.visibility = View.GONE
            }

            R.id.relMuteVideo -> {
                if (!binding.headerInclude.secondActionButton.isSelected) {
                    binding.headerInclude.secondActionButton.isSelected = true
                    setMuteVideoButtonState(true)
                } else {
                    binding.headerInclude.secondActionButton.isSelected = false
                    setMuteVideoButtonState(false)
                }
                toggleLocalVideo(binding.headerInclude.secondActionButton.isSelected)
            }

            R.id.relSwitchCamera -> {
                rtcEngine?.apply {
                    switchCamera()
                }
            }

            // Screen share: the control is locked for 500 ms against repeated taps. Meetings start
            // or stop the share directly with the meeting's share token, restoring the main view
            // first if a remote share is on it. Rooms and lounges ask the server, and the share
            // starts when its answer and socket message arrive.
            R.id.relScreenShare -> {
                binding.headerInclude.fourthActionButton.isClickable = false
                val bundle = Bundle()
                val jsonObject = JSONObject()
                jsonObject.put("room id", roomId)
                p_2.f(jsonObject, "room name", room?.name).trackEvent(
                    this,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "share av",
                    "VideoCallActivity",
                    bundle,
                    jsonObject
                )
                if (roomType == "MEETING_1_1") {
                    if (!isScreenSharing) {
                        if (discussionActive) {
                            handleScreenShareRemoved()
                        }
                        toggleScreenShare(
                            currentAudioTag,
                            AppPrefs.getInstance(this)?.getString("LoggedInUSerMongoId", "") ?: ""
                        )
                    } else {
                        toggleScreenShare("", "")
                    }
                } else {
                    sendScreenShareState(!binding.headerInclude.fourthActionButton.isSelected)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.headerInclude.fourthActionButton.isClickable = true
                }, 500)

            }

            R.id.relDiscussion -> {
                var userInteractionRequest = UserInteractionRequest()
                userInteractionRequest.roomId = AppPrefs.getInstance(applicationContext)!!
                        .getString("roomId", "")
                userInteractionRequest.roomChannelId = AppPrefs.getInstance(applicationContext)!!
                        .getString("roomChannelId", "")
                val payload = Payload(userInteractionRequest)
                val remoteRoomInteractionRequest = Request(payload)
                userInteractionViewModel.fetchUserInteraction(
                    remoteRoomInteractionRequest,
                    "ROOM_SEND_AUDIO_VIDEO_REQ",
                    NetworkUtils.isNetworkAvailable(applicationContext)
                )
                observeCommands("ROOM_SEND_AUDIO_VIDEO_REQ", "")
            }

            // The chat, people, info and spectator taps expand the sheet on page 0, 1, 2 or 3 and
            // disable their strip for 200 ms, so a double tap does not act twice.
            R.id.relChat -> {
                binding.topStrip.isEnabled = false
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                binding.headerInclude.viewPager.setCurrentItem(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.topStrip.isEnabled = true
                }, 200)
                setupTabs()
            }

            R.id.relInfo -> {
                binding.bottomStrip.isEnabled = false
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                binding.headerInclude.viewPager.setCurrentItem(2)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.bottomStrip.isEnabled = true
                }, 200)
                setupTabs()
            }


            // More: the first tap opens the action sheet and marks the control selected; the next
            // tap only clears the selection.
            R.id.relMore -> {
                if (!binding.headerInclude.secondaryLayout.isSelected) {
                    binding.headerInclude.secondaryLayout.isSelected = true
                    val moreUserBottomSheetFragment = MoreUserActionBottomSheet.TAG
                    MoreUserActionBottomSheet().apply {
                        arguments = p_2.c("camefrom", "more")
                    }
                        .show(supportFragmentManager, moreUserBottomSheetFragment)
                    binding.headerInclude.secondaryLayout.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.headerInclude.secondaryLayout.isEnabled = true
                    }, 200)
                } else {
                    binding.headerInclude.secondaryLayout.isSelected = false
                }

            }


            R.id.linSpectator -> {
                binding.bottomStrip.isEnabled = false
                // Flags this expansion so the sheet callback does not clear sheetVisible.
                isInitialized = true
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                binding.headerInclude.viewPager.currentItem = 3
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.bottomStrip.isEnabled = true
                }, 200)
            }

            // Raises or lowers the hand by sending activeSpeakerId2 ("ON" or "OFF"). The observer
            // is set before the request, so the answer can flip the control.
            R.id.relRaisedHand -> {
                var action = ""
                val bundle = Bundle()
                val eventAttr = JSONObject()
                eventAttr.put("room id", roomId)
                p_2.f(eventAttr, "room name", room?.name).trackEvent(
                    this,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "raise hand",
                    "VideoCallActivity",
                    bundle,
                    eventAttr
                )

                val userInteractionRequest = UserInteractionRequest()
                userInteractionRequest.roomId = AppPrefs.getInstance(applicationContext)!!
                        .getString("roomId", "")
                userInteractionRequest.roomChannelId = AppPrefs.getInstance(applicationContext)!!
                        .getString("roomChannelId", "")
                userInteractionRequest.action = activeSpeakerId2
                val payload = Payload(userInteractionRequest)
                val remoteRoomInteractionRequest = Request(payload)
                action = "ROOM_SEND_RAISE_HAND_REQ"
                observeCommands(action, "")
                userInteractionViewModel.fetchUserInteraction(
                    remoteRoomInteractionRequest,
                    action,
                    NetworkUtils.isNetworkAvailable(applicationContext)
                )
            }

            R.id.relPeople -> {
                binding.startStrip.isEnabled = false
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                binding.headerInclude.viewPager.currentItem = 1
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.startStrip.isEnabled = true
                }, 200)
                setupTabs()

            }

            R.id.imgClose -> {
                binding.endStrip.visibility = View.GONE
            }

            R.id.imgCancel -> {
                onBackPressed()
            }
            // A moderator mutes the user in the main view. Nothing is sent for a screen share, for
            // the local user's own view, for a user who is already muted, or while the mic overlay
            // is hidden.
            R.id.frmAudioIndication -> {
                var mongoId: String? = ""
                var muteAll = false
                if (attachedVideoView != null && attachedVideoView?.tag != null) {
                    if (!attachedVideoView!!.tag.toString().contains("_share_screen", true)) {
                        if (!attachedVideoView!!.tag.toString().contains(
                                AppPrefs.getInstance(applicationContext)!!
                                    .getString("LoggedInUSerMongoId", "").orEmpty(),
                                false
                            )
                        ) {
                            // The tag object itself is the map key here, so it must equal the
                            // RoomUser's key exactly.
                            if (roomUsersByMongoId[attachedVideoView!!.tag] != null) {
                                muteAll = roomUsersByMongoId[attachedVideoView!!.tag]?.isAudioMute
                                    ?: false
                            }
                        }
                    }
                    if (attachedVideoView!!.tag.toString().contains("_")) {
                        mongoId = attachedVideoView!!.tag.toString().split("_")[0]
                    } else {
                        mongoId = attachedVideoView!!.tag.toString()
                    }
                }
                if (!mongoId.isNullOrEmpty() && !muteAll &&
                    binding.footerInclude.includedHostBinding.topFrame.visibility == View.VISIBLE
                ) {
                    val userInteractionRequest = UserInteractionRequest()
                    userInteractionRequest.roomId = AppPrefs.getInstance(applicationContext)!!
                            .getString("roomId", "")
                    userInteractionRequest.roomChannelId = AppPrefs.getInstance(applicationContext)!!
                            .getString("roomChannelId", "")
                    userInteractionRequest.targetId = mongoId
                    val payload = Payload(userInteractionRequest)
                    val remoteRoomInteractionRequest = Request(payload)
                    userInteractionViewModel.fetchUserInteraction(
                        remoteRoomInteractionRequest,
                        "ROOM_MUTE_BY_MODERATOR",
                        NetworkUtils.isNetworkAvailable(applicationContext)
                    )
                    observeCommands("ROOM_MUTE_BY_MODERATOR", "")
                }
            }

        }
    }


    // ===== from VideoCallActivity.10.kt =====

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }




    // Media config fields — populated from meeting intent extras




    // Set once the lounge observers have been registered


    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets up the screen and starts the session. All session setup happens only when online;
        // offline, a toast is the whole result.
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // A luminance below 0.5 means a dark bar, so the light-status-bar flag is cleared and the
        // icons are drawn light. Example: pure black has luminance 0, so its icons are drawn
        // light.
        val isLightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBar) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility
        }
        setContentBinding(R.layout.activity_video_call)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intentPip = Intent()
            // Broadcasts the FINISH_PIP control action, only on API 26 and later.
            intentPip.action = "pip_video_control"
            intentPip.putExtra("control_type", "FINISH_PIP")
            sendBroadcast(intentPip)
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            isLoungeObserving = false
            isCameraMuted = false
            val extras = intent.extras
            if (extras != null) {
                if (extras.get("camefrom") != null) {
                    roomType = "${intent.getStringExtra("camefrom")}"
                    if (roomType == "ROOMS") {
                        if (extras.containsKey("ROOM_DATA")) {
                            room = extras.getSerializable("ROOM_DATA") as RoomsItem
                        }
                    } else if (roomType == "LOUNGE") {
                        if (extras.containsKey("LOUNGE_DATA")) {
                            loungeTable = extras.getSerializable("LOUNGE_DATA") as LoungeTablesItem
                        }
                    } else if (roomType == "MEETING_1_1") {
                        if (extras.get("TITLE") != null) {
                            meetingTitle = "${intent.getStringExtra("TITLE")}"
                        }
                        if (extras.get("MEETING_ID") != null) {
                            meetingId2 = "${intent.getStringExtra("MEETING_ID")}"
                        }
                        if (extras.get("MEETING_CHANNEL_USER_TOKEN") != null) {
                            agoraToken = "${intent.getStringExtra("MEETING_CHANNEL_USER_TOKEN")}"
                            agoraToken3 = agoraToken
                        }
                        if (extras.get("MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI") != null) {
                            agoraToken2 = "${intent.getStringExtra("MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI")}"
                        }
                        if (extras.get("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN") != null) {
                            currentAudioTag = "${intent.getStringExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN")}"
                        }
                        if (extras.get("MEETING_CHANNELTIMER_END_TIME_MILLIE") != null) {
                            channelName = "${intent.getStringExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE")}"
                        }
                        if (extras.get("MEETING_SLOT_DURATION") != null) {
                            localUserId = "${intent.getStringExtra("MEETING_SLOT_DURATION")}"
                        }
                        if (extras.get("MEETING_USER_DATA") != null) {
                            // One-to-one meeting: both sides become channel users, requester
                            // first. The logged-in user's entry supplies the token, account,
                            // channel and app id, and the timer starts from the end time.
                            val schedule = intent.getSerializableExtra("MEETING_USER_DATA") as ListSchedule
                            listSchedule = schedule
                            val publisher = buildChannelUser(schedule, "REQUEST", agoraToken, agoraToken2, channelName)
                            val subscriber = buildChannelUser(schedule, "TARGET", agoraToken, agoraToken2, channelName)
                            channelUsers.add(publisher)
                            channelUsers.add(subscriber)
                            // Both users start in the strip list; the current user is then flagged
                            // attached, and the next attachment update leaves them out of the
                            // strip.
                            channelUsers2.addAll(channelUsers)
                            val roomExpiryMs = channelName
                            // The logged-in user must match exactly one channel user
                            var currentUser: ChannelUsersItem? = null
                            try {
                                currentUser = channelUsers2.singleOrNull {
                                    it.userId != null && it.userId.equals(
                                        AppPrefs.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId", ""),
                                        false
                                    )
                                }!!
                            } catch (e: Exception) {
                            }
                            currentUser?.let {
                                if (!it.channelUserToken.isNullOrEmpty()) {
                                    agoraToken3 = it.channelUserToken!!
                                }
                                if (!it.agoraJoinId.isNullOrEmpty()) {
                                    agoraJoinId = it.agoraJoinId!!
                                }
                                if (!it.loungeChannelId.isNullOrEmpty()) {
                                    agoraChannelName = it.loungeChannelId!!
                                }
                                if (!it.userId.isNullOrEmpty()) {
                                    agoraAppId = it.userId ?: ""
                                }
                                it.isUserAttachedInVideo = true
                            }
                            var t = ""
                            if (!currentUser?.firstName.isNullOrEmpty()) {
                                t = "${currentUser?.firstName} "
                            }
                            if (!currentUser?.lastName.isNullOrEmpty()) {
                                t = "$t${currentUser?.lastName}"
                            }
                            val thumb = currentUser?.profilePictures?.let { prof ->
                                if (prof.thumb.isNullOrEmpty()) "" else prof.thumb!!
                            } ?: ""
                            val orignal = currentUser?.profilePictures?.let { prof ->
                                if (prof.orignal.isNullOrEmpty()) "" else prof.orignal!!
                            } ?: ""
                            // The last argument is true whenever the current user has a userId, so
                            // the local RoomUser is stored under uid 0.
                            updateRoomUser(-1, if (!currentUser?.agoraJoinId.isNullOrEmpty()) currentUser?.agoraJoinId!! else "", t.trim(), thumb, orignal, "", currentUser?.userId != null && currentUser?.userId != null && currentUser?.userId == currentUser?.userId)
                            // channelName holds the meeting's end time here.
                            startMeetingTimer(roomExpiryMs)
                            participantsAdapter = VideoCallAdapter(this, this, "LOUNGE", audioOnJoin, liveUsers, channelUsers2, channelUsers, roomUsersByMongoId)
                            binding.footerInclude.recyclerView.adapter = participantsAdapter
                        }
                    }
                }
                if (extras.get("ROOM_ID") != null) {
                    roomId = "${intent.getStringExtra("ROOM_ID")}"
                }
                if (extras.get("LOUNGE_ID") != null) {
                    loungeId = "${intent.getStringExtra("LOUNGE_ID")}"
                }
                if (extras.get("ROOM_CODE") != null) {
                    roomCode = "${intent.getStringExtra("ROOM_CODE")}"
                }
            }
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // The sheet is five sixths of the screen height: a 2400 px screen gives 2000 px.
            val controlsPeekHeight = (screenHeight - screenHeight / 6)
            bottomSheetBehavior = BottomSheetBehavior.from(binding.headerInclude.root)
            binding.headerInclude.root.layoutParams.height = controlsPeekHeight
            if (roomType != "MEETING_1_1") {
                binding.leftContainer.visibility = View.GONE
            }
            tabTitles = arrayOf(
                resources.getString(R.string.LIVE_CHAT),
                resources.getString(R.string.PARTICIPANTS),
                resources.getString(R.string.TABLE_INFO)
            )
            (binding.footerInclude.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Rooms show a progress dialog and send the join request; JoinRoomCallback and
            // RoomErrorLogHandler receive the result.
            if (roomType == "ROOMS" && room != null && !room?.name.isNullOrEmpty()) {
                binding.captionText.text = room?.name
                binding.headerInclude.root.visibility = View.GONE
                showProgressDialog(this)
                val joinRequest = JoinRoomRequest()
                joinRequest.roomId = roomId
                if (roomCode.length > 0) {
                    joinRequest.code = roomCode
                }
                val roomRequest = Request(Payload(joinRequest))
                roomViewModel.joinRoom(roomRequest)
                roomViewModel.joinRoomResult.observe(this, ObserverFunctionWrapper(JoinRoomCallback(this)))
                roomViewModel.joinRoomError.observe(this, ObserverFunctionWrapper(RoomErrorLogHandler(this)))
            } else if (roomType == "LOUNGE" && loungeTable != null && !loungeTable?.tableName.isNullOrEmpty()) {
                showProgressDialog(this)
                val loungeRequest = LoungeJoinRequest()
                loungeRequest.loungeTableId = loungeId
                loungeRequest.sourceId = loungeTable!!.sourceId
                // The seat number is the count of users already listed at the table, or 1 when
                // none are listed. Example: three listed users give seat 3.
                if (!loungeTable?.channelUsers.isNullOrEmpty()) {
                    loungeRequest.seatNumber = loungeTable?.channelUsers!!.size
                } else {
                    loungeRequest.seatNumber = 1
                }
                val loungeRoomRequest = Request(Payload(loungeRequest))
                loungeViewModel.fetchLoungePeople(loungeRoomRequest)
                // isCameraMuted keeps these observers from being registered twice.
                if (!isCameraMuted) {
                    isCameraMuted = true
                    loungeViewModel.peopleResponse.observe(this, ObserverFunctionWrapper(LoungePeopleCallback(this)))
                    loungeViewModel.peopleError.observe(this, ObserverFunctionWrapper(RoomErrorHandler(this)))
                }
            } else if (roomType == "MEETING_1_1") {
                if (!meetingTitle.isNullOrEmpty()) {
                    binding.captionText.text = resources.getString(R.string.MEETING_WITH_NAME, meetingTitle)
                }
                // The peek height can only be read after layout, so a one-shot layout listener
                // sets it to the control row's height and then removes itself.
                binding.headerInclude.leftContainer.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        try {
                            binding.headerInclude.leftContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val behavior = bottomSheetBehavior
                        if (behavior != null) {
                            behavior.setPeekHeight(binding.headerInclude.leftContainer.height)
                        }
                    }
                })
                configureBottomSheet()
            }
            val currentOrientation = resources.configuration.orientation
            binding.primaryIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_40_black))
            binding.primaryIcon.setOnClickListener(this)
            if (roomType != "ROOMS") {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)
            }
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
            binding.headerInclude.divider.background = HelperFunctionality.getCornerDrawable(ContextCompat.getColor(this, R.color.color_e0e0e0), resources.getDimension(R.dimen._12sdp), 0, ContextCompat.getColor(this, R.color.color_e0e0e0), 0)
            resources.getDimension(R.dimen._172sdp)
            // The adapter built here replaces any adapter made in the meeting branch above, and
            // uses the real roomType.
            participantsAdapter = VideoCallAdapter(this, this, roomType, audioOnJoin, liveUsers, channelUsers2, channelUsers, roomUsersByMongoId)
            binding.footerInclude.recyclerView.setAdapter(participantsAdapter)
            setWindowBackgroundColor(this, R.color.color_f0f0f0)
            binding.headerInclude.statusIcon.setColorFilter(ContextCompat.getColor(this, R.color.black))
            // Initial control looks: the hand is lowered and the video button looks muted. After
            // the two setCameraButtonEnabled calls the camera button ends up disabled.
            setRaiseHandState(false)
            setMuteVideoButtonState(true)
            setCameraButtonEnabled(false)
            binding.headerInclude.fourthActionButton.setIconOnStartOrEnd(null, ContextCompat.getDrawable(applicationContext, R.drawable.ic_screen_share))
            binding.headerInclude.secondaryLayout.background = HelperFunctionality.getCornerDrawable(ContextCompat.getColor(this, R.color.white), resources.getDimension(R.dimen._500sdp), 1, ContextCompat.getColor(this, R.color.color_e0e0e0), 0)
            binding.headerInclude.statusIcon.setColorFilter(ContextCompat.getColor(this, R.color.black))
            setCameraButtonEnabled(true)
            binding.badgeImage.setOnClickListener(this)
            binding.rightContainer.setOnClickListener(this)
            binding.topStrip.setOnClickListener(this)
            binding.headerInclude.firstActionButton.setOnClickListener(this)
            binding.headerInclude.secondActionButton.setOnClickListener(this)
            binding.headerInclude.fourthActionButton.setOnClickListener(this)
            binding.headerInclude.secondaryLayout.setOnClickListener(this)
            binding.headerInclude.fifthActionButton.setOnClickListener(this)
            binding.headerInclude.primaryButton.setOnClickListener(this)
            binding.startStrip.setOnClickListener(this)
            binding.bottomStrip.setOnClickListener(this)
            binding.headerInclude.thirdActionButton.setOnClickListener(this)
            binding.secondaryIcon.background = HelperFunctionality.getCornerDrawable(HDSThemeColorHelper.getColorByKey(this, getString(R.string.ACCENT_COLOR_LIGHT_10)), 
                resources.getDimension(R.dimen._10sdp), 1,
                HDSThemeColorHelper.getColorByKey(this, getString(R.string.ACCENT_COLOR_LIGHT_10)), 0
            )
            val controlsLayoutParams = binding.headerInclude.leftContainer.layoutParams
            val controlsLayoutParams2 = controlsLayoutParams as LinearLayout.LayoutParams
            // Every session type hides the side container, title and card and centres the control
            // row. Outside rooms, a lounge table with an image shows the card again.
            if (roomType == "ROOMS") {
                binding.rightContainer.visibility = View.GONE
                binding.headerInclude.titleText.visibility = View.GONE
                binding.headerInclude.fifthActionButton.visibility = View.GONE
                binding.cardLayout.visibility = View.GONE
                controlsLayoutParams2.gravity = Gravity.CENTER_HORIZONTAL
                binding.headerInclude.leftContainer.layoutParams = controlsLayoutParams2
            } else {
                binding.rightContainer.visibility = View.GONE
                binding.headerInclude.titleText.visibility = View.GONE
                binding.cardLayout.visibility = View.GONE
                if (loungeTable != null && !loungeTable?.loungeImage.isNullOrEmpty()) {
                    binding.cardLayout.visibility = View.VISIBLE
                    var profileUrl: String? = ""
                    // Exhibitor tables use the exhibitor image path and attendee tables the logo
                    // path; any other table type loads an empty URL.
                    if (loungeTable?.tableType == "EXHIBITOR") {
                        val cdnUrl = Store.cdnUrl
                        profileUrl = "${cdnUrl}exhibitor/${EventConfig.eventId}/300/${loungeTable!!.loungeImage}"
                    } else if (loungeTable!!.tableType == "ATTENDEE") {
                        val cdnUrl = Store.cdnUrl
                        profileUrl = "${cdnUrl}logo/${EventConfig.eventId}/300/${loungeTable!!.loungeImage}"
                    }
                    val imageView = binding.avatarImage
                    val context = binding.avatarImage.context
                    if (context != null && imageView != null && profileUrl != null) {
                        Glide.with(context).load(profileUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                    }
                }
                binding.headerInclude.fifthActionButton.visibility = View.GONE
                controlsLayoutParams2.gravity = Gravity.CENTER_HORIZONTAL
                binding.headerInclude.leftContainer.layoutParams = controlsLayoutParams2
            }
            binding.cardLayout.setOnClickListener(ClickDispatcher(15, this))
            binding.headerInclude.inputField.onFocusChangeListener = this
            binding.headerInclude.backIcon.background = HelperFunctionality.getCornerDrawable(ContextCompat.getColor(this, R.color.appColor), resources.getDimension(R.dimen._500sdp), 0, ContextCompat.getColor(this, R.color.appColor), 1)
            binding.headerInclude.backIcon.setOnClickListener(this)
            binding.topStrip.visibility = View.VISIBLE
            // Rooms and lounges join their socket channel now; onResume builds the handler again
            // if it is still missing.
            socket3 = getSocketViewModel().getSocket()
            if (roomType == "ROOMS") {
                backgroundTask = ChannelSocketHandler(socket3!!, "room", roomId)
                backgroundTask?.joinChannel()
            } else if (roomType == "LOUNGE") {
                backgroundTask = ChannelSocketHandler(socket3!!, "lounge", loungeId)
                backgroundTask?.joinChannel()
            }
        } else {
            AppHelper.showToastDefault(this, getString(R.string.NO_INTERNET_CONNECTION), window.decorView as ViewGroup, 3000)
        }
    }

    // ===== from VideoCallActivity.11.kt =====


    @Subscribe
    fun onEvent(event: String) {
        // EventBus string events: only "Reply to msg" acts, by showing the reply container.
        println("Event: $event")
        if (event == "Reply to msg") {
            binding.headerInclude.rightContainer.visibility = View.VISIBLE
        }
    }


    override fun onDestroy() {
        // The call is left before the activity is torn down. The guard in leaveCall makes this
        // call do nothing when a leave has already run.
        leaveCall(true)
        super.onDestroy()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 0 is handled. The engine starts when at least two results came back
        // and audio and camera were granted; the two capture permissions are not checked.
        // Otherwise a dialog offers to finish or to open the app's settings page, and that choice
        // also finishes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode != localUid) {
            return
        }

        if (grantResults.size > 1
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            initRtcEngine()
        } else {

            val alertTitle = resources.getString(R.string.PERMISSION_TITLE)
            val textMessage = resources.getString(R.string.AGORA_CALL_PERMISSION_MSG)
            val posButtonLabel = resources.getString(R.string.SETTINGS)
            val negButtonLabel = resources.getString(R.string.CANCEL)

            AppHelper.showConfirmDialog(this, alertTitle,textMessage,posButtonLabel,negButtonLabel,
                object: LoadCallback {
                    override fun onComplete() {
                        println("Something here finish 1")
                        finish()
                    }

                    override fun onDismiss2() {
                        val intent: Intent = AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val packageUri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = packageUri
                        startActivity(intent)
                        println("Something here finish 3")
                        finish()
                    }
                })
        }
    }

    override fun onResume() {
        // Registers the share-cancel receiver on each resume, and leaveCall unregisters it. It
        // also makes sure the socket channel handler exists and reconnects it if needed.
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.torritra.ScreenShareCancel")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(callEventReceiver,intentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(callEventReceiver,intentFilter)
        }
        if(socket3 == null) {
            socket3 = getSocketViewModel().getSocket()
        }
        // Builds the handler if it does not exist yet; the handler joins its channel only through
        // the reconnect check below.
        if(roomType == "ROOMS" && backgroundTask == null) {
            backgroundTask = ChannelSocketHandler(socket3!!, "room", roomId)
        }else if(roomType == "LOUNGE" && backgroundTask == null){
            backgroundTask = ChannelSocketHandler(socket3!!, "lounge", loungeId)
        }
        // Reconnect and rejoin the channel when the handler's socket is not connected
        if (backgroundTask?.socket != null && !backgroundTask?.socket!!.connected()) {
            backgroundTask?.socket?.connect()
            backgroundTask?.joinChannel()
        }
    }

    // ===== from VideoCallActivity.12.kt =====


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketReceiveEvent(event: BroadcastEvent?) {
        // Handles socket messages addressed to this session's room or lounge channel. Rooms act on
        // the user added, removed, updated and END actions in the listed sections. Lounges act on
        // join, leave and screen-share sections. Messages for any other channel are ignored.
        if (event?.data != null) {
            println("Socket response = ${event?.data}")
            val response = Gson().fromJson(event?.data.toString(), SocketResponse::class.java)

            if (response != null) {
                // socket channel names for this room and lounge
                val roomBuilder = StringBuilder("room_")
                // p_2.s acts on the builder before the id is appended, and only a message whose to
                // field equals the result is handled.
                p_2.s(roomBuilder, '_')
                val room = roomBuilder.append(roomId).toString()
                val loungeBuilder = StringBuilder("lounge_")
                p_2.s(loungeBuilder, '_')
                val lounge = loungeBuilder.append(loungeId).toString()
                if ((roomType == "ROOMS") && response.to != null && response.to == room) {
                    response.data?.apply {
                        val section = if (section.isNullOrEmpty()) "" else section
                        val mAction = if (payload?.action.isNullOrEmpty()) "" else payload?.action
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
                            // A return inside these blocks leaves the whole handler.
                            if (mAction!!.equals("USERADDED", true)) {

                                payload?.data?.let { onUserAdded(it) }
                            } else if (mAction.equals("USERREMOVED", true)) {
                                // Removing a user: they are detached, marked DEACTIVE and dropped
                                // from both RoomUser maps, and then the view is refilled. If their
                                // screen share was the main view, the next user is restored.
                                if (liveUsers2.isEmpty()) return
                                if (payload?.data == null || payload?.data?.userId.toString().isEmpty()) return
                                val userId = payload?.data?.userId

                                try {
                                    liveUsers2.singleOrNull {
                                        it != null && !it.userId.isNullOrEmpty() && it.userId.toString() == userId
                                    }?.isUserAttachedInVideo = false

                                    liveUsers2.singleOrNull {
                                        it != null && !it.userId.isNullOrEmpty() && it.userId.toString() == userId
                                    }?.avStatus = "DEACTIVE"
                                } catch (e: Exception) {
                                }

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
                                        // Outside a discussion, a main tag that contains the
                                        // leaving user's id is cleared, so later tile updates no
                                        // longer match them.
                                        if (attachedVideoView != null && attachedVideoView?.tag != null && attachedVideoView?.tag.toString()
                                                .contains(it.userId ?: "")
                                        ) {
                                            attachedVideoView?.tag = ""
                                        }
                                    }

                                    // The uid is read through the agoraJoinId entry before that
                                    // entry is removed, so the uid map can be cleaned with it.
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
                                    if (userUid != -1) {
                                        if (roomUsersByUid.isNotEmpty()) {
                                            if (roomUsersByUid[userUid] != null) {
                                                roomUsersByUid.remove(userUid)
                                            }
                                        }
                                    }
                                    clearAndRefillLiveUsersData(false)
                                    // A ban also posts a label event, and a banned local user
                                    // leaves the screen.
                                    if (section.equals("BANUSER", true)) {
                                        EventBus.getDefault()
                                            .post(
                                                LabelHolder(
                                                    resources.getString(
                                                        R.string.BANNED_FROM_ROOM
                                                    )
                                                )
                                            )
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
                                    // After an AV change, the join layout's label follows whether
                                    // anyone is on stage: with nobody ACTIVE in liveUsers2 it
                                    // reads Start discussion.
                                    if ((section.equals("SENDAVREQUEST", true)
                                                || section.equals("OFFAV", true))
                                        && binding.headerInclude.actionLayout.visibility == View.VISIBLE
                                    ) {
                                        val filteredList =
                                            liveUsers2.filter { it?.avStatus == "ACTIVE" }
                                        if (filteredList.isEmpty()) {
                                            binding.headerInclude.actionLayout.tag =
                                                resources.getString(R.string.START_DISCUSSION)
                                            binding.headerInclude.submitButton.text =
                                                resources.getString(R.string.START_DISCUSSION)
                                        } else {
                                            binding.headerInclude.actionLayout.tag =
                                                resources.getString(R.string.JOIN_DISCUSSION)
                                            binding.headerInclude.submitButton.text =
                                                resources.getString(R.string.JOIN_DISCUSSION)
                                        }
                                    }
                                }
                            } else if (mAction.equals("END", true)) {
                                println("Something here finish 4")
                                this@VideoCallActivity.finish()
                            }
                        }
                    }
                } else if ((roomType == "LOUNGE") && response.to != null && response.to == lounge) {
                    response.data?.apply {
                        val action = if (section.isNullOrEmpty()) "" else section
                        val mAction = if (payload?.action.isNullOrEmpty()) "" else payload?.action

                        // Lounge join adds the channel user and refills the view.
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

                                // Lounge leave: the local user leaving ends the screen, while
                                // another user is removed from channelUsers and the RoomUser map.
                                // If one channel user or fewer remain, the screen also finishes.
                                // Example: two people sit at the table and one leaves, so one
                                // remains and the activity finishes.
                                if (loungeTable != null) {
                                    var isActiveUserLeft = false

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
                                                    it?.userId != null && it.userId == userIdS
                                                }
                                            if (foundAttendee != null) {
                                                val isFoundAttendeeExhibitor =
                                                    foundAttendee.channelUserExhibitorId.isNullOrEmpty()
                                                        .not()
                                                if (isFoundAttendeeExhibitor) {
                                                    // otherExhibitors still includes the leaving user,
                                                    // so a size of 1 means they were the only exhibitor;
                                                    // the alert's LeaveRoomListener handles what
                                                    // follows.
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

                                    if ((channelUsers.size > 1).not()) isActiveUserLeft =
                                        true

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
                                    val agoraJoinId = if (agoraJoinId.isNullOrEmpty()) "" else agoraJoinId
                                    // Lounge share: a YES for the local user starts the share with
                                    // the token from the message, and a YES from another user
                                    // shows their share once it has a uid. A NO stops a local
                                    // share, or takes down a remote one during a discussion.
                                    var screenShare = if (isScreenShare.isNullOrEmpty()) "NO" else isScreenShare
                                    if (this.isScreenShare.isNullOrEmpty().not()) {
                                        try {
                                            channelUsers.singleOrNull { it?.userId == userIdS }?.apply {
                                                this.isScreenShare = screenShare
                                            }
                                        } catch (e: java.lang.Exception) {
                                        }
                                    }
                                    var attachedId = if (attachedVideoView != null && attachedVideoView?.tag != null) attachedVideoView?.tag.toString() else ""
                                    val channelUserScreenShareToken = channelUserScreenShareToken
                                    if (channelUserScreenShareToken != null && screenShare.equals("YES", true)) {
                                        val activeUsers = userIdS == AppPrefs.AppPrefsProvider.getInstance(this@VideoCallActivity)?.getString("LoggedInUSerMongoId", "")
                                        if (activeUsers && !isScreenSharing) {
                                            toggleScreenShare(channelUserScreenShareToken, agoraJoinId)
                                        } else {
                                            var uid = roomUsersByMongoId["${agoraJoinId}_share_screen"]?.uid ?: -1
                                            if (uid != -1) onScreenShareAdded(uid, agoraJoinId)
                                        }
                                    } else {
                                        val activeUsers = userIdS == AppPrefs.AppPrefsProvider.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId", "")
                                        if (activeUsers && isScreenSharing) {
                                            toggleScreenShare("", "")
                                        } else {
                                            if (screenShare.equals("NO", true) && discussionActive) handleScreenShareRemoved()
                                        }
                                    }
                                    clearAndRefillLiveUsersData(false)
                                }
                            }
                        }
                    }
                }

            }
        }
    }
    // ===== from VideoCallActivity.13.kt =====


    override fun onStart() {
        // EventBus is registered only while the activity is started, and onStop unregisters it, so
        // socket messages and string events are not delivered while the screen is stopped.
        super.onStart()
        // register the event bus only when not registered yet
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Shows the notifier dot on the tab whose title equals the given text, ignoring case, when
     * that tab is not the current page or the sheet is collapsed. In rooms the People dot appears
     * only when audioOnJoin is "YES". It stops at the first matching tab.
     */
    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    fun updateTabBadges(localUserAvStatus: String) {
        // getting total tabs
        binding.headerInclude.viewPager.adapter?.let { adapter ->
            for (counter in 0 until adapter.count) {
                val tabName = if (roomType == "ROOMS") pendingRoomIds[counter] else tabTitles[counter]
                // fetching tab by position
                binding.headerInclude.tabLayout.getTabAt(counter)!!.customView!!.apply {
                    val tabTitle: TextView = findViewById(R.id.tvTabTitle)

                    val viewNotifier: View =
                        findViewById(R.id.viewNotifier)

                    viewNotifier.background = HelperFunctionality.getCornerDrawable(
                        HDSThemeColorHelper.getThemeColor(this@VideoCallActivity, getString(R.string.ACCENT_COLOR)),
                        this@VideoCallActivity.resources.getDimension(R.dimen._500sdp), 0,
                        HDSThemeColorHelper.getThemeColor(this@VideoCallActivity, getString(R.string.ACCENT_COLOR)), 1
                    )

                    /*just like you are getting total and dynamically set the above view
                    now check if tab localUserAvStatus matches with received localUserAvStatus, if yes just update its visibility only*/
                    if (localUserAvStatus.equals(
                            tabTitle.text.toString(),
                            true
                        )
                    ) {
                        // check if the updated tab is not selected tab , if yes just update visibility
                        if (binding.headerInclude.viewPager.currentItem != counter || bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            if (roomType == "ROOMS" && localUserAvStatus.equals(
                                    this@VideoCallActivity.resources.getString(
                                        R.string.PEOPLE
                                    ), true
                                )
                            ) {
                                if (audioOnJoin.equals("YES", true)) {
                                    viewNotifier.visibility = View.VISIBLE
                                } else {
                                    viewNotifier.visibility = View.GONE
                                }
                            } else {
                                viewNotifier.visibility = View.VISIBLE
                            }
                            return
                        }
                    }
                }
            }
        }
    }


    /**
     * Remembers the command and its target, then makes sure one observer is on interactionResult.
     * That single observer handles every response by reading activeSpeakerId when the response
     * arrives, so each response is treated as belonging to the latest command sent. leaveCall
     * resets isObserverAttached.
     */
    fun observeCommands(updateCommand: String, messageDetail: String) {
        pendingUserId = messageDetail
        activeSpeakerId = updateCommand

        // Avoid re-registering observer repeatedly
        if (!isObserverAttached) {
            isObserverAttached = true

            userInteractionViewModel.interactionResult.observe(this, { it: CommonResponse<UserInteractionResponse?>? ->
                if (it != null) {
                    println("cameFrom hit $activeSpeakerId")
                    // status must not be null; a false status changes nothing.
                    if (it.status!!) {
                        if (activeSpeakerId == "ROOM_SEND_RAISE_HAND_REQ") {
                            // A successful raise-hand request flips the control: ON becomes
                            // raised, with the tag REQUESTED, and the next tap sends OFF; OFF does
                            // the reverse.
                            if(activeSpeakerId2.equals("ON",true)) {
                                binding.headerInclude.thirdActionButton.tag="REQUESTED"
                                activeSpeakerId2="OFF"
                                setRaiseHandState(true)
                            }else{
                                binding.headerInclude.thirdActionButton.tag="NOT_REQUESTED"
                                activeSpeakerId2="ON"
                                setRaiseHandState(false)
                            }

                        }else if(activeSpeakerId=="ROOM_OFF_AV_BY_MODERATOR") {
                            // A successful removal by the moderator: the user leaves the strip,
                            // the next user takes the main view and the removed user is marked
                            // detached.
                            val user =
                                liveUsers2.singleOrNull { it?.userId == pendingUserId }
                            if(user!=null)
                            {
                                liveUsers.remove(user)
                            }

                            handleScreenShareRemoved()
                            val user2 =
                                liveUsers2.singleOrNull { it?.userId == user?.userId }
                            if(user2!=null)
                            {
                                user2.isUserAttachedInVideo = false
                            }
                        } else if(activeSpeakerId=="ROOM_SCREEN_SHARE_JOIN"){
                            callSessionId = it.success?.data?.screenShareAgoraId ?: ""
                            checkSessionInfoReady()

                        }
                    }
                }
            })
        }

    }

    /**
     * Shows another user's screen share as the main view in fit mode and sets discussionActive.
     * mongoId must contain an underscore whose first part is not the logged-in user's id; anything
     * else clears discussionActive and shows nothing. Example: "abc_1" with "def" logged in is
     * shown, while "abc" alone is not.
     */
    fun onScreenShareAdded(uid: Int, mongoId: String) {
        println("ScreenShare share add")
        if (mongoId.contains("_")) {
            val ids = mongoId.split("_").toTypedArray()
            if (!ids[0].equals(AppPrefs.getSharedPrefInstance(applicationContext)!!.getString("LoggedInUSerMongoId", ""), true)) {
                discussionActive = true
                setupRemoteVideo(uid, true, true)
                return
            }
        }
        discussionActive = false

    }

    
    /**
     * Puts a surface into the relsingleUser container at index 0, replacing the one placed before,
     * and copies its tag to the container. The tile overlays are drawn only when the uid's
     * RoomUser id contains the new tag's part before the first underscore, so an unknown uid skips
     * them.
     */
    fun showMainScreen(surfaceView: SurfaceView, isLocalUser: Boolean, uid: Int) {
        attachedVideoView = findViewById(R.id.relsingleUser)
        if (isMainScreenAttached) {
            if (attachedVideoView?.getChildAt(0) != null) {
                attachedVideoView?.removeViewAt(
                    0
                )
                isMainScreenAttached = false
            }
        }
        binding.footerInclude.includedHostBinding.secondLinearLayout.visibility = View.VISIBLE
        attachedVideoView?.addView(surfaceView, 0, attachedVideoView!!.layoutParams)
        attachedVideoView?.tag=surfaceView.tag
        isMainScreenAttached = true
        val userMongoId=if(roomUsersByUid.get(uid)!=null) roomUsersByUid.get(uid)?.userMongoId?:"" else ""
        val userMongoIdMain=if(attachedVideoView!=null && attachedVideoView?.tag!=null) {
            if (attachedVideoView!!.tag.toString().contains("_")) attachedVideoView?.tag.toString().split("_")[0] else attachedVideoView?.tag.toString()
        } else ""
        println("Main screen is displayed - $uid local user - $isLocalUser attached mongo - $userMongoIdMain mongoid - $userMongoId")
        if(!(userMongoIdMain.isNotEmpty() && userMongoId.contains(userMongoIdMain))){
            return
        }

        bindUserTile(uid, userMongoId, isLocalUser)
    }


    /**
     * Posts the attach step to the main thread's queue, so it runs after the current work, such as
     * the setup method that called this, has finished.
     */
    fun postMainScreenView(
        isLocalUser: Boolean,
        userMongoId: String,
        view: SurfaceView
    ) {

        // Create a handler associated with the main looper (UI thread)
        val handler = Handler(Looper.getMainLooper())
        // Post a Runnable that you want to run on the UI thread
        handler.post(AttachSurfaceRunnable(view, isLocalUser, this, userMongoId))
    }

    /**
     * Creates or updates the RoomUser for userMongoId and stores it in both maps. It is found by
     * key first, then by uid (uid 0 for the local user), and otherwise created. A share key starts
     * with video on, audio muted and the icon hidden. Only non-empty name, picture and status
     * values overwrite stored ones. Finally the tile is redrawn if this user is in the main view.
     */
    fun updateRoomUser(
        uid: Int,
        userMongoId: String,
        name: String,
        profileThumb: String,
        profileOrignal: String,
        raiseHandStatus: String,
        isLocalUser: Boolean
    ) {
        val updateUser = if (roomUsersByMongoId.get(userMongoId) != null) {
            roomUsersByMongoId.get(userMongoId)!!.apply {
                // A known uid is stored only for remote users, and -1 keeps the old uid. The local
                // user always gets uid 0, with the given uid kept in ownUid.
                if (uid != -1 && !isLocalUser) {
                    this.uid = uid
                } else if (isLocalUser) {
                    this.uid = 0
                    this.ownUid = uid
                    // A local user with no name falls back to the saved first and last name.
                    if (name.isEmpty()) {
                        this.name = (AppPrefs.getSharedPrefInstance(applicationContext)!!
                            .getString("LoggedInUserFirstName", "") +
                                " ${AppPrefs.getSharedPrefInstance(applicationContext)!!
                                    .getString("LoggedInUserLastName", "")
                                }").trim()
                    }

                }

            }

                .also {
                    println("User uid111 $uid")
                }

        } else if (uid!=-1 && roomUsersByUid.get(uid) != null) {
            if(isLocalUser)
            {
                roomUsersByUid.get(0)!!
            }else {
                roomUsersByUid.get(uid)!!
            }.apply {
                if (userMongoId.isNotEmpty())
                    this.userMongoId = userMongoId

            }.also {

                println("User uid222 $uid")
            }
        } else {
            RoomUser().apply {
                if (uid != -1 && !isLocalUser) {
                    this.uid = uid
                } else if (isLocalUser) {
                    this.uid = 0
                    this.ownUid = uid
                    if (name.isEmpty()) {
                        this.name = (AppPrefs.getSharedPrefInstance(applicationContext)!!
                            .getString("LoggedInUserFirstName", "") +
                                " ${AppPrefs.getSharedPrefInstance(applicationContext)!!
                                    .getString("LoggedInUserLastName", "")
                                }").trim()
                    }

                }
                if (userMongoId.contains("_share_screen", true)) {
                    isVideoMute = false
                    isAudioMute = true
                    hideAudioIcon = true
                }

            }.also {

                println("User uid333 $uid")
                it.userMongoId = userMongoId
            }
        }

        updateUser.isLocalUser = isLocalUser
        if (name.isNotEmpty()) {
            updateUser.name = name
        }


        if (profileOrignal.isNotEmpty()) {
            updateUser.profileOrignal = profileOrignal
        }
        if (profileThumb.isNotEmpty()) {
            updateUser.profileThumb = profileThumb
        }
        if (raiseHandStatus.isNotEmpty()) {
            updateUser.raiseHandStatus = raiseHandStatus
        }
        // Still without a name: the name and pictures are copied from the liveUsers2 entry whose
        // userId is the part of the key before "_".
        if (updateUser.name.isNullOrEmpty()) {
            val userId = if (userMongoId.contains("_")) {
                userMongoId.split("_")[0]
            } else {
                userMongoId
            }
            liveUsers2.singleOrNull {
                it?.userId == userId

            }?.apply {
                updateUser.name = "${firstName ?: ""} ${lastName ?: ""}".trim()
                updateUser.profileOrignal = profilePictures?.orignal ?: ""
                updateUser.profileThumb = profilePictures?.thumb ?: ""
            }
        }
        // Share users get the IS_PRESENTING text appended once, and the contains check stops it
        // from repeating on later updates. Example: name N with the key "abc_share_screen" becomes
        // N, a space and that text.
        if (updateUser.name.isNullOrEmpty().not() && userMongoId.contains("_share_screen", true)
            && updateUser.name!!.contains(resources.getString(R.string.IS_PRESENTING)).not()
        ) {
            updateUser.name += " ".plus(
                resources.getString(R.string.IS_PRESENTING)
            )
        }
        // An empty key is not stored in the mongo map, and a remote user with uid -1 is not stored
        // in the uid map.
        if (userMongoId.isNotEmpty()) {
            roomUsersByMongoId.put(userMongoId, updateUser)
        }
        if (uid != -1 && !isLocalUser) {

            roomUsersByUid.put(uid, updateUser)

        } else if (isLocalUser) {
            roomUsersByUid.put(0, updateUser)
        }
        val userMongoIdMain=if(attachedVideoView!=null && attachedVideoView?.tag!=null) {
            if (attachedVideoView!!.tag.toString().contains("_")) attachedVideoView!!.tag.toString().split("_")[0] else attachedVideoView!!.tag.toString()
        } else ""
        // Example: with the main tag "abc" and the key "abc_share_screen", the key contains "abc",
        // so the tile is redrawn.
        if(userMongoIdMain.isNotEmpty() && userMongoId.contains(userMongoIdMain)){
            bindUserTile(uid,userMongoId,isLocalUser)
        }
    }


    // ===== from VideoCallActivity.14.kt =====










    /**
     * Records a user's audio or video mute state (by Agora uid; uid 0 is the local user) and
     * redraws the main tile and the participant tiles that show it.
     */
    fun updateUserMuteState(uid: Int, isMuted: Boolean, isAudio: Boolean = false, isVideo: Boolean = false) {
        // An unknown uid gets a new RoomUser, so the state is kept until the user is known.
        val user = roomUsersByUid[uid] ?: RoomUser().also {
            it.uid = uid
            roomUsersByUid[uid] = it
        }
        if (isAudio) user.isAudioMute = isMuted
        if (isVideo) user.isVideoMute = isMuted
        // Storing the user under its mongo id again keeps both maps pointing at the same object.
        if (user.userMongoId.isNotEmpty()) roomUsersByMongoId[user.userMongoId] = user
        bindUserTile(uid, user.userMongoId, uid == 0)
        refreshUserAdapter()
    }

    /**
     * Raised shows the raise-hand control in the error red, lowered in the normal style.
     */
    fun setRaiseHandState(isRaised: Boolean) {
        val button = binding.headerInclude.thirdActionButton
        button.isSelected = isRaised
        if (isRaised) {
            button.setDrawableTintColor(getString(R.string.TERTIARY_FONT_COLOR))
            button.setButtonBgAndBorder(0, getString(R.string.SEMANTIC_ERROR_RED), getString(R.string.SEMANTIC_ERROR_RED))
        } else {
            button.setDrawableTintColor(getString(R.string.PRIMARY_FONT_COLOR))
            button.setButtonBgAndBorder(0, getString(R.string.STATE_HOVER_90), getString(R.string.STATE_HOVER_90))
        }
    }

    /**
     * The video counterpart of setMuteButtonState: muted is drawn in the error red.
     */
    fun setMuteVideoButtonState(isMute: Boolean) {
        val button = binding.headerInclude.secondActionButton
        button.setIconOnStartOrEnd(null, ContextCompat.getDrawable(applicationContext, R.drawable.ic_flex__video_on))
        if (isMute) {
            button.setDrawableTintColor(getString(R.string.TERTIARY_FONT_COLOR))
            button.setButtonBgAndBorder(0, getString(R.string.SEMANTIC_ERROR_RED), getString(R.string.SEMANTIC_ERROR_RED))
        } else {
            button.setDrawableTintColor(getString(R.string.PRIMARY_FONT_COLOR))
            button.setButtonBgAndBorder(0, getString(R.string.STATE_HOVER_90), getString(R.string.STATE_HOVER_90))
        }
    }

    /**
     * Stops showing a remote user's video: the engine no longer renders that uid anywhere.
     */
    fun clearRemoteVideo(uid: Int) {
        rtcEngine?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    }

    /**
     * True when the permission is held; otherwise all the call's permissions are asked for under
     * requestCode, and onRequestPermissionsResult carries on.
     */
    fun hasPermissionOrRequest(requestCode: Int, permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return true
        androidx.core.app.ActivityCompat.requestPermissions(this, requestedPermissions, requestCode)
        return false
    }

    /**
     * Both halves of a room screen share have arrived: the share's Agora account from the socket
     * and the token from the join request. The local share starts with them.
     */
    fun onSessionInfoReady(shareAgoraId: String?, sessionToken: String?) {
        // The token argument is callSessionId and the account is screenShareAgoraId; nothing
        // happens while a share is already running.
        if (!isScreenSharing) toggleScreenShare(sessionToken.orEmpty(), shareAgoraId.orEmpty())
    }

    /**
     * A user joined the room's channel: they join the live list and the room user map.
     */
    fun onUserAdded(data: ChatEventData) {
        addLiveUser(data)
    }

    private fun updateBarColor(activity: Activity, colorRes: Int) {
        activity.window.navigationBarColor = ContextCompat.getColor(activity, colorRes)
    }

    private fun setWindowBackgroundColor(activity: Activity, colorRes: Int) {
        activity.window.setBackgroundDrawableResource(colorRes)
    }

    /**
     * Counts down the remaining room time and shows it on screen
     */
    inner class CallTimer(millisInFuture: Long) : CountDownTimer(
        millisInFuture,
        1000
    ) {
        /**
         * When time runs out, lounges show an alert and leave the call at once, and meetings show
         * an alert whose action finishes. Rooms show a toast and run SwitchEnableOrFinishRunnable
         * after 3 s. Any exception here finishes at once.
         */
        override fun onFinish() {
            println("Time finished")
            try {
                var meetingString: String

                if (roomType == "MEETING_1_1") {
                    val meeting =
                        resources.getString(R.string.MEETING)
                            .lowercase(Locale.ROOT)
                    meetingString =
                        resources.getString(R.string.MAXIMUM_TIME_LIMIT_HAS_REACHED_FOR_THIS_MEETING_WE_ARE_TAKING_YOU_TO_THE_MAIN_AREA, meeting)
                } else {
                    val meeting =
                        resources.getString(R.string.LOUNGE)
                            .lowercase(Locale.ROOT)
                    meetingString =
                        resources.getString(R.string.MAXIMUM_TIME_LIMIT_HAS_REACHED_FOR_THIS_MEETING_WE_ARE_TAKING_YOU_TO_THE_MAIN_AREA, meeting)

                }

                if (roomType == "LOUNGE") {
                    AppHelper.showConfirmAlert(
                        this@VideoCallActivity,
                        this@VideoCallActivity,
                        "",
                        meetingString,
                        resources.getString(R.string.OK),
                        "",
                        VideoCallActivityExitAction(this@VideoCallActivity),
                        false
                    )
                    leaveCall(false)
                } else if (roomType == "MEETING_1_1") {
                    AppHelper.showConfirmAlert(
                        this@VideoCallActivity,
                        this@VideoCallActivity,
                        "",
                        meetingString,
                        resources.getString(R.string.OK),
                        "",
                        VideoCallActivityFinishAction(this@VideoCallActivity),
                        false
                    )

                } else {
                    AppHelper.showToastDefault(
                        this@VideoCallActivity,
                        resources.getString(R.string.ROOM_RUNOUT_TIME_MSG), window.decorView as ViewGroup,
                        3000
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        SwitchEnableOrFinishRunnable(1, this@VideoCallActivity),
                        3000
                    )

                }
            } catch (e: Exception) {
                println("Something here finish in catch")
                println("Exit without pop up error = " + e.message)
                finish()
            }

        }

        /**
         * Updates two things on every tick: callDurationText, the elapsed time since
         * startTimeMillis, and the remaining-time header built from l.
         */
        override fun onTick(l: Long) {
            val videoCallEndTime = System.currentTimeMillis()
            val videoCallTimeDiff = videoCallEndTime - startTimeMillis
            val elapsedMinutes = (videoCallTimeDiff / 60000 % 60).toInt()
            val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(videoCallTimeDiff)
            var videoCallTimeDiffText = ""
            // The elapsed text is "minutes.seconds": 42 s gives "0.42", and 125 s gives "2."
            // followed by the two-digit form of 5. Minutes wrap at 60, so 61 minutes reads as 1.
            if (elapsedSeconds < 60) {
                videoCallTimeDiffText = "0.${elapsedSeconds}"
            } else {
                videoCallTimeDiffText =
                    "$elapsedMinutes.${
                        AppHelper.formatTwoDigits(
                            (TimeUnit.MILLISECONDS.toSeconds(
                                videoCallTimeDiff
                            ) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(videoCallTimeDiff)
                            )).toString()
                        )
                    }"
            }
            callDurationText = videoCallTimeDiffText

            binding.headerInclude.titleText.visibility = View.VISIBLE
            // The remaining time is split into hours within the day, minutes within the hour and
            // seconds within the minute. Example: 3,725,000 ms gives 1 h, 2 min and 5 s. An hour
            // or minute part whose formatted text starts with "00" is left out.
            val days = TimeUnit.MILLISECONDS.toDays(l)
            val hours1 = AppHelper.formatTwoDigits(
                (TimeUnit.MILLISECONDS.toHours(l)
                        - TimeUnit.DAYS.toHours(days)).toString()
            )
            val hour = hours1
            val hourStringBlank = ""

            val hoursString1 =
                if (hour.startsWith("00", true)) hourStringBlank else "$hour${resources.getString(R.string.H)} : "
            val minutes = AppHelper.formatTwoDigits(
                (TimeUnit.MILLISECONDS.toMinutes(l)
                        - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        l
                    )
                )).toString()
            )
            val minuteStringBlank = ""
            val minutesString =
                if (minutes.startsWith("00", true)) minuteStringBlank else "$minutes${resources.getString(R.string.M)} : "
            val seconds = AppHelper.formatTwoDigits(
                (TimeUnit.MILLISECONDS.toSeconds(l)
                        - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        l
                    )
                )).toString() + resources.getString(R.string.S)
            )

            // A tick at 0 hides the header instead of showing an empty countdown.
            if (l > 0) {

                binding.headerInclude.titleText.text = "$hoursString1$minutesString$seconds"
                binding.headerInclude.titleText.visibility = View.VISIBLE
            } else {
                binding.headerInclude.titleText.visibility = View.GONE
            }
        }

    }

    /**
     * Receive live users data from sockets
     * @param response pass socket response data
     */
    fun addLiveUser(response: ChatEventData?) {
        if (response == null) return
        var profilePictures = ProfilePictures2()

        val chatEventData = LiveUserDataItem()

        chatEventData.roomChannelUserId =
            if (!response?.roomChannelUserId.isNullOrEmpty()) {
                response?.roomChannelUserId!!
            } else {
                ""
            }

        chatEventData.userId = if (response?.userId.toString().isNotEmpty()) {
            response?.userId.toString()
        } else {
            ""
        }
        chatEventData.roomId = if (!response?.roomId.isNullOrEmpty()) {
            response?.roomId
        } else {
            ""
        }
        chatEventData.roomChannelId = if (!response?.roomChannelId.isNullOrEmpty()) {
            response?.roomChannelId
        } else {
            ""
        }
        chatEventData.firstName = if (!response?.firstName.isNullOrEmpty()) {
            response?.firstName!!
        } else {
            ""
        }
        chatEventData.lastName = if (!response?.lastName.isNullOrEmpty()) {
            response?.lastName!!
        } else {
            ""
        }

        response?.profilePictures?.let { profilePictures = it }
        chatEventData.organisation =
            if (!response?.organisationName.isNullOrEmpty()) {
                response?.organisationName
            } else {
                ""
            }
        chatEventData.organisationName =
            if (!response?.organisationName.isNullOrEmpty()) {
                response?.organisationName
            } else {
                ""
            }
        chatEventData.designation = if (!response?.designation.isNullOrEmpty()) {
            response?.designation
        } else {
            ""
        }
        chatEventData.userJoinAs = if (!response?.userJoinAs.isNullOrEmpty()) {
            response?.userJoinAs.orEmpty()
        } else {
            ""
        }
        chatEventData.avStatus = if (!response?.avStatus.isNullOrEmpty()) {
            response?.avStatus
        } else {
            ""
        }
        chatEventData.raiseHandStatus =
            if (!response?.raiseHandStatus.isNullOrEmpty()) {
                response?.raiseHandStatus
            } else {
                ""
            }
        chatEventData.isBan = if (!response?.isBan.isNullOrEmpty()) {
            response?.isBan
        } else {
            ""
        }
        chatEventData.isKickOff = if (!response?.isKickOff.isNullOrEmpty()) {
            response?.isKickOff
        } else {
            ""
        }
        chatEventData.isOffAVByModerator = if (!response?.isOffAVByModerator.isNullOrEmpty()) {
            response?.isOffAVByModerator
        } else {
            ""
        }
        chatEventData.agoraJoinId =
            if (!response?.agoraJoinId.isNullOrEmpty()) {
                response?.agoraJoinId
            } else {
                ""
            }
        chatEventData.isActive = if (response?.isActive.toString().isNotEmpty()) {
            response?.isActive.toString()
        } else {
            ""
        }
        chatEventData.channelUserToken =
            if (!response?.channelUserToken.isNullOrEmpty()) {
                response?.channelUserToken
            } else {
                ""
            }
        chatEventData.channelUserTokenExpiryMilli =
            if (!response?.channelUserTokenExpiryMilli.isNullOrEmpty()) {
                response?.channelUserTokenExpiryMilli
            } else {
                ""
            }
        chatEventData.channelStartMilli = if (!response?.channelStartMilli.isNullOrEmpty()) {
            response?.channelStartMilli
        } else {
            ""
        }
        chatEventData.channelExipryMilli = if (!response?.channelExipryMilli.isNullOrEmpty()) {
            response?.channelExipryMilli
        } else {
            ""
        }

        val pictures = ProfilePictures()
        pictures.orignal = profilePictures.orignal
        pictures.thumb = profilePictures.thumb
        chatEventData.profilePictures = pictures

        /**
         * check if user already exist in list
         * if exist then remove from list and add that user
         * else add the user
         */

        var existingData: LiveUserDataItem? = null
        var add: Boolean = false

        if (liveUsers2.isNotEmpty())
        {
            try {
                // Only a single matching user counts as existing, else null
                existingData = liveUsers2
                    .filter { it.userId != null && chatEventData.userId != null && it.userId == chatEventData.userId }
                    .singleOrNull()
            } catch (e: Exception) {
            }
            // Whatever the check finds, the new entry ends up in liveUsers2: a single existing
            // match is removed and the new entry appended at the end, and otherwise the entry is
            // simply appended.
            add = existingData == null
        }
        else
        {
            add = false
        }


        if (add) {
            println("Video call before => Socket " + chatEventData.firstName + "  " + liveUsers2.size.toString() + " ")
            liveUsers2.add(chatEventData)
            println("Video call after => Socket " + chatEventData.firstName + "  " + liveUsers2.size.toString() + " ")
        } else {
            if (existingData != null) {
                liveUsers2.remove(existingData)
            }
            liveUsers2.add(chatEventData)
        }
        var isConnectedUser = false
        if (chatEventData.userId != null) {
            val appPrefs = AppPrefs.getInstance(applicationContext)
            val loggedInUserMongoId: String? =
                appPrefs?.getString("LoggedInUSerMongoId", "")
            isConnectedUser = chatEventData.userId == loggedInUserMongoId
        }
        val isPermissionRequested = if (chatEventData.raiseHandStatus != null) {
            if (chatEventData.raiseHandStatus!!.isNotEmpty()) {
                chatEventData.raiseHandStatus!!
            } else {
                "NOT_REQUESTED"
            }
        } else {
            "NOT_REQUESTED"
        }
        var name = ""
        name += if (!chatEventData.firstName.isNullOrEmpty()) {
            chatEventData.firstName!! + " "
        } else ""
        name += if (!chatEventData.lastName.isNullOrEmpty()) {
            chatEventData.lastName!!
        } else ""
        var profile = ""
        var profileOrignal = ""
        if (chatEventData.profilePictures != null) {
            profile = if (!chatEventData.profilePictures?.thumb.isNullOrEmpty()) {
                chatEventData.profilePictures?.thumb!!
            } else ""
            profileOrignal = if (!chatEventData.profilePictures?.orignal.isNullOrEmpty()) {
                chatEventData.profilePictures?.orignal!!
            } else ""
        }


        // The user is registered under agoraJoinId with uid -1, and the raise-hand status defaults
        // to NOT_REQUESTED.
        updateRoomUser(
            -1,
            chatEventData.agoraJoinId!!,
            name = name.trim(),
            profile,
            profileOrignal,
            isPermissionRequested,
            isConnectedUser
        )
        clearAndRefillLiveUsersData(false)

    }

    /**
     * This function update mute button status on screen
     * @param isMute pass status of mic button
     */
    fun setMuteButtonState(isMute: Boolean) {
        if (isMute) {
            binding.headerInclude.firstActionButton.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_mute_audio)
            )
            binding.headerInclude.firstActionButton.setDrawableTintColor(getString(R.string.TERTIARY_FONT_COLOR))
            binding.headerInclude.firstActionButton.setButtonBgAndBorder(
                0,
                getString(R.string.SEMANTIC_ERROR_RED),
                getString(R.string.SEMANTIC_ERROR_RED)
            )
        } else {
            binding.headerInclude.firstActionButton.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(applicationContext, R.drawable.unmute)
            )
            binding.headerInclude.firstActionButton.setDrawableTintColor(getString(R.string.PRIMARY_FONT_COLOR))
            binding.headerInclude.firstActionButton.setButtonBgAndBorder(
                0,
                getString(R.string.STATE_HOVER_90),
                getString(R.string.STATE_HOVER_90)
            )
        }
    }


    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }

    /**
     * Pager over a fixed list of fragments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the
     * visible page resumed, while the others stay started.
     */
    inner class TabPagerAdapter(manager: FragmentManager, count: Int) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragmentList = ArrayList<Fragment>()
        var pageCount: Int = count

        /**
         * pageCount is set by the caller and must not be greater than fragmentList.size, or getItem
         * throws for the extra positions.
         */
        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The titles come from the same arrays as the custom tab views, so both stay in step.
            return if (roomType == "ROOMS") {
                pendingRoomIds[position]
            } else {
                tabTitles[position]
            }
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }


}
