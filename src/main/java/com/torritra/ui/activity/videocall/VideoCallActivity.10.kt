package com.torritra.ui.activity.videocall

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.RoomUser
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.room.RoomViewModel
import app.videocall.BaseVideoCallActivity
import app.videocall.JoinRoomCallback
import videocall.LoungeJoinErrorHandler
import app.videocall.RoomErrorLogHandler
import adapters.VideoCallAdapter
import app.socket.ChannelSocketHandler
import app.util2.AppHelper
import app.util2.AppPrefs
import utils.toRoundedDrawable
import network.NetworkUtils
import app.login.listeners.ResponseObserver
import app.click2.ClickDispatcher
import config.EventConfig
import io.agora.rtc2.RtcEngine
import io.socket.client.Socket
import java.util.ArrayList
import java.util.HashMap

class VideoCallActivity : BaseVideoCallActivity(), View.OnClickListener, View.OnFocusChangeListener {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    lateinit var listener: SocketListener
    private lateinit var eventHandler: AgoraEventHandler
    var localUid: Int = 0
    var isLocalUserJoined: Boolean = false
    var roomType: String = ""
    var roomId: String = ""
    var loungeId: String = ""
    var roomCode: String = ""
    var agoraJoinId: String = ""
    var room: RoomsItem? = null
    var loungeTable: LoungeTablesItem? = null

    val roomViewModel: RoomViewModel by viewModels()
    val loungeViewModel: LoungeViewModel by viewModels()

    val liveUsers: ArrayList<LiveUserDataItem> = ArrayList()

    // Media config fields — populated from meeting intent extras
    private var agoraToken: String? = null
    private var agoraToken2: String? = null
    private var agoraToken3: String? = null
    private var currentAudioTag: String? = null
    private var channelName: String? = null
    private var localUserId: String? = null   // "MEETING_SLOT_DURATION" key
    private var agoraChannelName: String? = null
    private var agoraAppId: String? = null

    val roomUsersByMongoId: HashMap<String, RoomUser> = hashMapOf()
    val channelUsers: ArrayList<ChannelUsersItem> = ArrayList()
    val channelUsers2: ArrayList<ChannelUsersItem> = ArrayList()
    var activeSpeakerId: String? = null
    var pendingUserId: String? = null
    var isAudioMuted: Boolean = false
    var isChatScreenVisible: Boolean = false
    var audioOnJoin: String? = null

    private var rtcEngine: RtcEngine? = null
    private var socket3: Socket? = null
    private var backgroundTask: ChannelSocketHandler? = null
    private var participantsAdapter: VideoCallAdapter? = null

    var meetingTitle: String? = null
    var meetingId2: String? = null
    lateinit var tabTitles: Array<String>
    private var meetingSchedule: ListSchedule? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var startTimeMillis: Long = 0L

    // Set once the lounge observers have been registered
    private var isCameraMuted: Boolean = false

    var avStatus: String? = null
    lateinit var avStatusValues: Array<String>
    lateinit var callEventReceiver: CallEventReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // A colour with luminance below 0.5 counts as dark here, so the light-status-bar flag is
        // cleared and the system draws light icons on it; otherwise the flag is set for dark
        // icons.
        val isLightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so older versions keep the
        // flags unchanged.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBar) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility
        }
        setContentBinding(R.layout.activity_video_call)
        // Picture-in-picture needs API 26. This broadcast asks any open picture-in-picture player
        // to finish before the full call screen takes over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intentPip = Intent()
            intentPip.action = "pip_video_control"
            intentPip.putExtra("control_type", "FINISH_PIP")
            sendBroadcast(intentPip)
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Reset on every creation, so the lounge observer guard below registers its observers
            // once per activity instance.
            isCallActive = false
            isCameraMuted = false
            val extras = intent.extras
            if (extras != null) {
                if (extras.get("camefrom") != null) {
                    // A template on a null string gives the text "null". This happens if the extra
                    // exists but is not a String, because the outer check only tests for presence.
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
                            // Falls back to the shared meeting token; it is replaced below when
                            // the matched channel user has its own token.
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
                            val schedule = intent.getSerializableExtra("MEETING_USER_DATA") as ListSchedule
                            meetingSchedule = schedule
                            // Builds the meeting as exactly two channel users, the requesting side
                            // and the target side, from the same schedule and tokens.
                            val publisher = buildChannelUser(schedule, "REQUEST", agoraToken, agoraToken2, channelName)
                            val subscriber = buildChannelUser(schedule, "TARGET", agoraToken, agoraToken2, channelName)
                            channelUsers.add(publisher)
                            channelUsers.add(subscriber)
                            // channelUsers2 holds the same item objects as channelUsers, so
                            // changes to an item, such as setUserAttachedInVideo, show in both
                            // lists.
                            channelUsers2.addAll(channelUsers)
                            // Despite its name, channelName holds the
                            // MEETING_CHANNELTIMER_END_TIME_MILLIE value, which the meeting timer
                            // uses as the end time.
                            val roomExpiryMs = channelName
                            // The logged-in user must match exactly one channel user
                            var currentUser: ChannelUsersItem? = null
                            // singleOrNull returns null when nothing matches or when more than one
                            // item matches. The !! then throws, and the catch leaves currentUser
                            // null, so the defaults set above stay in place. The id comparison is
                            // case-sensitive.
                            try {
                                currentUser = channelUsers2.singleOrNull {
                                    it.getUserId() != null && it.getUserId().equals(
                                        AppPrefs.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId", ""),
                                        false
                                    )
                                }!!
                            } catch (e: Exception) {
                            }
                            // Each field is copied only when non-empty, so an empty value from the
                            // server never overwrites an existing one.
                            currentUser?.let {
                                if (!it.getChannelUserToken().isNullOrEmpty()) {
                                    agoraToken3 = it.getChannelUserToken()!!
                                }
                                if (!it.getAgoraJoinId().isNullOrEmpty()) {
                                    agoraJoinId = it.getAgoraJoinId()!!
                                }
                                if (!it.getLoungeChannelId().isNullOrEmpty()) {
                                    agoraChannelName = it.getLoungeChannelId()!!
                                }
                                if (!it.getUserId().isNullOrEmpty()) {
                                    agoraAppId = it.getUserId() ?: ""
                                }
                                it.setUserAttachedInVideo(true)
                            }
                            // Builds the display name. "Ann" and "Lee" give "Ann Lee"; with only a
                            // first name the result is "Ann ", and the trim below removes the
                            // trailing space.
                            var t = ""
                            if (!currentUser?.getFirstName().isNullOrEmpty()) {
                                t = "${currentUser?.getFirstName()} "
                            }
                            if (!currentUser?.getLastName().isNullOrEmpty()) {
                                t = "$t${currentUser?.getLastName()}"
                            }
                            val thumb = currentUser?.getProfilePictures()?.let { prof ->
                                if (prof.getThumb().isNullOrEmpty()) "" else prof.getThumb()!!
                            } ?: ""
                            val orignal = currentUser?.getProfilePictures()?.let { prof ->
                                if (prof.getOrignal().isNullOrEmpty()) "" else prof.getOrignal()!!
                            } ?: ""
                            // -1 is passed as the uid for the local entry. The final flag is true
                            // whenever the user id is non-null, because both sides of the
                            // comparison are the same value.
                            updateRoomUser(-1, if (!currentUser?.getAgoraJoinId().isNullOrEmpty()) currentUser?.getAgoraJoinId()!! else "", t.trim(), thumb, orignal, "", currentUser?.getUserId() != null && currentUser?.getUserId() != null && currentUser?.getUserId() == currentUser?.getUserId())
                            startMeetingTimer(roomExpiryMs)
                            participantsAdapter = VideoCallAdapter(this, this, "LOUNGE", audioOnJoin, liveUsers, channelUsers2, channelUsers, roomUsersByMongoId)
                            mBinding.layoutVideo.rvVideoUsers.adapter = participantsAdapter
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
            // Makes the sheet five sixths of the screen height; for example, 2400 px gives 2400 -
            // 400 = 2000 px.
            val controlsPeekHeight = (screenHeight - screenHeight / 6)
            bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet.bottomSheet)
            mBinding.bottomSheet.bottomSheet.layoutParams.height = controlsPeekHeight
            if (roomType != "MEETING_1_1") {
                mBinding.layoutVideo.layoutHeader.meetingInfoView.visibility = View.GONE
            }
            tabTitles = arrayOf(
                resources.getString(R.string.LIVE_CHAT),
                resources.getString(R.string.PARTICIPANTS),
                resources.getString(R.string.TABLE_INFO)
            )
            (mBinding.layoutVideo.rvVideoUsers.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The room is joined only when the room data carries a non-empty name; otherwise no
            // join request is sent.
            if (roomType == "ROOMS" && room != null && !room?.getName().isNullOrEmpty()) {
                mBinding.tvTitle.text = room?.getName()
                mBinding.bottomSheet.bottomSheet.visibility = View.GONE
                showProgressDialog(this)
                val joinRequest = JoinRoomRequest()
                joinRequest.setRoomId(roomId)
                // The access code is sent only when one was passed in, so an empty code never
                // reaches the request.
                if (roomCode.length > 0) {
                    joinRequest.setCode(roomCode)
                }
                val roomRequest = Request(Payload(joinRequest))
                roomViewModel.joinRoom(roomRequest, applicationContext)
                roomViewModel.joinRoomResult.observe(this, ObserverFunctionWrapper(JoinRoomCallback(this)))
                roomViewModel.roomRefreshError.observe(this, ObserverFunctionWrapper(RoomErrorLogHandler(this)))
            } else if (roomType == "LOUNGE" && loungeTable != null && !loungeTable?.getTableName().isNullOrEmpty()) {
                showProgressDialog(this)
                val loungeRequest = LoungeJoinRequest()
                loungeRequest.setLoungeTableId(loungeId)
                loungeRequest.setSourceId(loungeTable!!.getSourceId())
                // The seat number is the current count of channel users on the table, for example
                // 3 users give 3. A table with no users, or a null list, uses 1.
                if (!loungeTable?.getChannelUsers().isNullOrEmpty()) {
                    loungeRequest.setSeatNumber(loungeTable?.getChannelUsers()!!.size)
                } else {
                    loungeRequest.setSeatNumber(1)
                }
                val loungeRoomRequest = Request(Payload(loungeRequest))
                loungeViewModel.joinLounge(loungeRoomRequest, applicationContext)
                // Guards against registering the same LiveData observers twice, which would
                // deliver each response twice.
                if (!isCameraMuted) {
                    isCameraMuted = true
                    loungeViewModel.peopleResponse.observe(this, ResponseObserver(3, this))
                    loungeViewModel.joinError.observe(this, ObserverFunctionWrapper(LoungeJoinErrorHandler(this)))
                }
            } else if (roomType == "MEETING_1_1") {
                if (!meetingTitle.isNullOrEmpty()) {
                    mBinding.tvTitle.text = resources.getString(R.string.MEETING_WITH_NAME, meetingTitle)
                }
                // The peek height needs the controls' measured height, which is only known after
                // layout.
                mBinding.bottomSheet.layoutControls.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        try {
                            // Removed first so this runs only once, instead of on every later
                            // layout pass.
                            mBinding.bottomSheet.layoutControls.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val behavior = bottomSheetBehavior
                        if (behavior != null) {
                            behavior.setPeekHeight(mBinding.bottomSheet.layoutControls.height)
                        }
                    }
                })
                // Meeting calls configure the sheet here; rooms and lounges skip this step.
                configureBottomSheet()
            }
            val currentOrientation = resources.configuration.orientation
            mBinding.ivMinimize.setColorFilter(ContextCompat.getColor(this, R.color.color_40_black))
            mBinding.ivMinimize.setOnClickListener(this)
            if (roomType != "ROOMS") {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)
            }
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
            mBinding.bottomSheet.viewDragHandle.background = ContextCompat.getColor(this, R.color.color_e0e0e0).toRoundedDrawable(resources.getDimension(R.dimen._12sdp), 0, ContextCompat.getColor(this, R.color.color_e0e0e0), 0)
            resources.getDimension(R.dimen._172sdp)
            participantsAdapter = VideoCallAdapter(this, this, roomType, audioOnJoin, liveUsers, channelUsers2, channelUsers, roomUsersByMongoId)
            mBinding.layoutVideo.rvVideoUsers.setAdapter(participantsAdapter)
            setWindowBackgroundColor(this, R.color.color_f0f0f0)
            mBinding.bottomSheet.ivCollapse.setColorFilter(ContextCompat.getColor(this, R.color.black))
            setRaiseHandState(false)
            setMuteVideoButtonState(true)
            setCameraButtonEnabled(false)
            mBinding.bottomSheet.btnScreenShare.setIconOnStartOrEnd(null, ContextCompat.getDrawable(applicationContext, R.drawable.ic_screen_share))
            mBinding.bottomSheet.btnMoreOptions.background = ContextCompat.getColor(this, R.color.white).toRoundedDrawable(resources.getDimension(R.dimen._500sdp), 1, ContextCompat.getColor(this, R.color.color_e0e0e0), 0)
            mBinding.bottomSheet.ivCollapse.setColorFilter(ContextCompat.getColor(this, R.color.black))
            setCameraButtonEnabled(true)
            mBinding.ivClose.setOnClickListener(this)
            mBinding.ivFullScreen.setOnClickListener(this)
            mBinding.bottomSheet.btnChat.setOnClickListener(this)
            mBinding.bottomSheet.btnMic.setOnClickListener(this)
            mBinding.bottomSheet.btnCamera.setOnClickListener(this)
            mBinding.bottomSheet.btnScreenShare.setOnClickListener(this)
            mBinding.bottomSheet.btnMoreOptions.setOnClickListener(this)
            mBinding.bottomSheet.btnSwitchCamera.setOnClickListener(this)
            mBinding.bottomSheet.btnLeave.setOnClickListener(this)
            mBinding.layoutVideo.layoutHeader.headerActionButton.setOnClickListener(this)
            mBinding.layoutVideo.layoutHeader.headerCloseButton.setOnClickListener(this)
            mBinding.bottomSheet.btnRaiseHand.setOnClickListener(this)
            mBinding.bottomSheet.viewChatBadge.background = HDSThemeColorHelper.getColorByKey(this, getString(R.string.ACCENT_COLOR_LIGHT_10)).toRoundedDrawable(
                resources.getDimension(R.dimen._10sdp), 1,
                HDSThemeColorHelper.getColorByKey(this, getString(R.string.ACCENT_COLOR_LIGHT_10)), 0
            )
            val controlsLayoutParams = mBinding.bottomSheet.layoutControls.layoutParams
            val controlsLayoutParams2 = controlsLayoutParams as LinearLayout.LayoutParams
            if (roomType == "ROOMS") {
                mBinding.ivFullScreen.visibility = View.GONE
                mBinding.tvTimer.visibility = View.GONE
                mBinding.bottomSheet.btnSwitchCamera.visibility = View.GONE
                mBinding.layoutLoungeImage.visibility = View.GONE
                // Changing gravity on the existing params object only takes effect once the params
                // are assigned back to the view.
                controlsLayoutParams2.gravity = Gravity.CENTER_HORIZONTAL
                mBinding.bottomSheet.layoutControls.layoutParams = controlsLayoutParams2
            } else {
                mBinding.ivFullScreen.visibility = View.GONE
                mBinding.tvTimer.visibility = View.GONE
                mBinding.layoutLoungeImage.visibility = View.GONE
                // The lounge image is shown only when the table has an image name; otherwise the
                // container stays hidden.
                if (loungeTable != null && !loungeTable?.getLoungeImage().isNullOrEmpty()) {
                    mBinding.layoutLoungeImage.visibility = View.VISIBLE
                    var profileUrl: String? = ""
                    if (loungeTable?.getTableType() == "EXHIBITOR") {
                        val cdnUrl = Store.cdnUrl
                        profileUrl = "${cdnUrl}exhibitor/${EventConfig.eventId}/300/${loungeTable!!.getLoungeImage()}"
                    } else if (loungeTable!!.getTableType() == "ATTENDEE") {
                        val cdnUrl = Store.cdnUrl
                        profileUrl = "${cdnUrl}logo/${EventConfig.eventId}/300/${loungeTable!!.getLoungeImage()}"
                    }
                    val imageView = mBinding.ivLoungeImage
                    val context = mBinding.ivLoungeImage.context
                    if (context != null && imageView != null && profileUrl != null) {
                        Glide.with(context).load(profileUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                    }
                }
                mBinding.bottomSheet.btnSwitchCamera.visibility = View.GONE
                controlsLayoutParams2.gravity = Gravity.CENTER_HORIZONTAL
                mBinding.bottomSheet.layoutControls.layoutParams = controlsLayoutParams2
            }
            mBinding.layoutLoungeImage.setOnClickListener(ClickDispatcher(15, this))
            mBinding.bottomSheet.etMessage.onFocusChangeListener = this
            mBinding.bottomSheet.layoutSend.background = ContextCompat.getColor(this, R.color.appColor).toRoundedDrawable(resources.getDimension(R.dimen._500sdp), 0, ContextCompat.getColor(this, R.color.appColor), 1)
            mBinding.bottomSheet.ivSend.setOnClickListener(this)
            mBinding.bottomSheet.btnChat.visibility = View.VISIBLE
            // Only rooms and lounges open a channel socket; meeting calls never create one. The !!
            // throws if the shared socket is not available.
            socket3 = socketViewModel.getSocket()
            if (roomType == "ROOMS") {
                backgroundTask = ChannelSocketHandler(socket3!!, "room", roomId)
                backgroundTask?.connect()
            } else if (roomType == "LOUNGE") {
                backgroundTask = ChannelSocketHandler(socket3!!, "lounge", loungeId)
                backgroundTask?.connect()
            }
        } else {
            // Without a connection none of the call setup runs; only this 3000 ms toast is shown
            // over the decor view.
            AppHelper.showToastDefault(this, getString(R.string.NO_INTERNET_CONNECTION), window.decorView as ViewGroup, 3000)
        }
    }

}
