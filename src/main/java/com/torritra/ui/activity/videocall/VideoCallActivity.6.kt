package com.torritra.ui.activity.videocall

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.videocall.BaseVideoCallActivity
import com.torritra.agora.ss.impl.ScreenSharingService
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.ProfilePictures
import com.torritra.models.userinteraction.UserInteractionRequest
import app.databinding.ProfileCardBinding3 as ActivityVideoCallBinding
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import app.util2.AppPrefs
import screenshare.VideoTileAdapter
import app.socket.ChatEventData
import network.NetworkUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VideoCallActivity : BaseVideoCallActivity<ActivityVideoCallBinding>(), View.OnClickListener, View.OnFocusChangeListener {

    private var attachedVideoView: RelativeLayout? = null
    private var isMainScreenAttached = false
    private var rtcEngine: RtcEngine? = null
    private var isCameraMuted: Boolean = false
    private val channelUsers: ArrayList<ChannelUsersItem> = arrayListOf()
    private val localUid = 0

    private var callSessionId = ""
    private lateinit var agoraToken2: String
    private var screenShareAgoraId: String = ""
    private var isScreenSharing: Boolean = false
    private var callSettings: VideoTileAdapter? = null
    private val channelUsers2: ArrayList<ChannelUsersItem> = arrayListOf()

    fun sendScreenShareState(isStart: Boolean) {
        val request = UserInteractionRequest()
        // Room types other than ROOMS and LOUNGE get an empty event name, which is still sent and
        // observed.
        val event = if (roomType == "ROOMS") {
            request.roomId = AppPrefs.getInstance(applicationContext)!!.getString("roomId", "")
            request.roomChannelId = AppPrefs.getInstance(applicationContext)!!.getString("roomChannelId", "")
            if (isStart) {
                // Starting a share in ROOMS clears the stored session and share ids.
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
        socketHandler.sendRequest(
            Request(payload), event, NetworkUtils.isNetworkAvailable(applicationContext)
        )
        observeCommands(event, "")
    }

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
        // Starting needs the button unselected and a non-empty token; any other call falls to the
        // stop branch, which does nothing unless a share is running.
        if (!binding.headerInclude.relScreenShare.isSelected && token.isNotEmpty()) {
            // start sharing
            binding.headerInclude.relScreenShare.isSelected = true
            binding.headerInclude.relScreenShare.setIconOnStartOrEnd(null, ContextCompat.getDrawable(applicationContext, R.drawable.ic_screen_share))
            binding.headerInclude.relScreenShare.setDrawableTintColor(getString(R.string.TERTIARY_FONT_COLOR))
            binding.headerInclude.relScreenShare.setButtonBgAndBorder(0, getString(R.string.SEMANTIC_ERROR_RED), getString(R.string.SEMANTIC_ERROR_RED))

            // displayCutout exists only from API 28, and rootWindowInsets is null until the
            // window's view is attached.
            val hasNotch = Build.VERSION.SDK_INT >= 28 &&
                    window.decorView.rootWindowInsets
                        .displayCutout != null
            // System metrics give the full physical display size, not this window's size.
            val m = Resources.getSystem().displayMetrics
            val screenHeight = m.heightPixels
            val screenWidth = m.widthPixels

            // A bitrate of 0 is passed through to the service unchanged, along with 15 fps and
            // adaptive orientation.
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
            // This throws if startMeetingTimer has not yet set callSettings with a positive
            // remaining time.
            val screenShareClient = callSettings!!
            val context = applicationContext
            val appId = Store.appId
            // In ROOMS the join id is used as is; other room types add a suffix so the share
            // stream has its own account name.
            val accountName = if (roomType == "ROOMS") {
                agoraJoinId
            } else {
                "${agoraJoinId}_share_screen"
            }
            val service = VideoTileAdapter.screenShareService
            // With no bound service yet, the service is bound and sharing begins through the
            // connection callback; otherwise the bound service is reused and told to start
            // directly.
            if (service == null) {
                // the screen share stream joins the channel with its own uid
                val intent = Intent(context, ScreenSharingService::class.java)
                intent.putExtra(KEY_AGORA_APP_ID, appId)
                intent.putExtra(KEY_AGORA_ACCESS_TOKEN, token)
                intent.putExtra(KEY_AGORA_CHANNEL, channelName)
                // The share stream always joins with the fixed uid 2, separate from the local
                // camera uid 0.
                intent.putExtra(KEY_AGORA_UID, 2)
                intent.putExtra(KEY_ACCOUNT_NAME, accountName)
                intent.putExtra(KEY_SCREEN_CAPTURE_WIDTH, configuration.dimensions.width)
                intent.putExtra(KEY_SCREEN_CAPTURE_HEIGHT, configuration.dimensions.height)
                intent.putExtra(KEY_SCREEN_CAPTURE_FRAME_RATE, configuration.frameRate)
                intent.putExtra(KEY_SCREEN_CAPTURE_BIT_RATE, configuration.bitrate)
                intent.putExtra(KEY_SCREEN_CAPTURE_ORIENTATION_MODE, configuration.orientationMode.value)
                intent.putExtra(KEY_SCREEN_CAPTURE_ORIENTATION_MODE, configuration.orientationMode.value)
                intent.putExtra(KEY_SCREEN_CAPTURE_HAS_NOTCH, hasNotch)
                context.bindService(intent, screenShareClient.serviceConnection, Context.BIND_AUTO_CREATE)
            } else {
                try {
                    service.startShare()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    Log.e("a", Log.getStackTraceString(e))
                }
            }
            // The flag is set as soon as binding or start is requested, even if the remote start
            // call threw.
            isScreenSharing = true
        } else {
            // stop sharing
            if (isScreenSharing) {
                binding.headerInclude.relScreenShare.isSelected = false
                binding.headerInclude.relScreenShare.setDrawableTintColor(getString(R.string.PRIMARY_FONT_COLOR))
                binding.headerInclude.relScreenShare.setButtonBgAndBorder(0, getString(R.string.STATE_HOVER_90), getString(R.string.STATE_HOVER_90))
                val screenShareClient = callSettings
                if (screenShareClient != null) {
                    val context = applicationContext
                    val service = VideoTileAdapter.screenShareService
                    if (service != null) {
                        try {
                            service.stopShare()
                            VideoTileAdapter.screenShareService.unregisterCallback(screenShareClient.callback)
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            Log.e("a", Log.getStackTraceString(e))
                        } finally {
                            // The shared reference is cleared in finally, so even a failed stop
                            // leaves the next start to bind a fresh service.
                            VideoTileAdapter.screenShareService = null
                        }
                    }
                    // Unbinding a connection that is not bound throws, so the failure is only
                    // logged.
                    try {
                        context.unbindService(screenShareClient.serviceConnection)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("a", Log.getStackTraceString(e))
                    }
                }
                // The flag clears whether or not a client or service was present.
                isScreenSharing = false
            }
        }
    }

    fun setupLocalVideo(isCheck: Boolean) {

        // Local
        if (rtcEngine != null) {
            val surfaceView =
                RtcEngine.CreateRendererView(baseContext)
            surfaceView.setZOrderMediaOverlay(true)
            surfaceView.setZOrderOnTop(false)
            // The previously attached view loses its tag before the new view becomes the main
            // screen.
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
                var isLocalVideoMuted = true

                if (roomUsersByUid.isNotEmpty() && localUser != null) {
                    isLocalVideoMuted = localUser.isVideoMute
                }
                val logF = "User entered first time $isCheck  fireed from $roomType"
                println(logF)
                if (isLocalVideoMuted) {
                    binding.headerInclude.relVideo.isSelected = true
                    setMuteVideoButtonState(true)
                    // Muting is applied only when the stored state says muted; an unmuted user
                    // keeps the camera on.
                    toggleLocalVideo(binding.headerInclude.relVideo.isSelected)
                }
            }

        }
    }

    fun setupRemoteVideo(uid: Int, isMainVideo: Boolean, setAsMain: Boolean) {
        // A uid with no known room user is ignored and gets no view.
        if (roomUsersByUid[uid] != null) {
            val videoView = RtcEngine.CreateRendererView(applicationContext)
            if (videoView != null) {
                videoView.setZOrderOnTop(false)
                videoView.setZOrderMediaOverlay(true)
                if (rtcEngine != null) {
                    // The main view fits the whole frame; thumbnails crop to fill the tile.
                    val renderMode = if (isMainVideo) VideoCanvas.RENDER_MODE_FIT else VideoCanvas.RENDER_MODE_HIDDEN
                    val videoCanvas = VideoCanvas(videoView, renderMode, uid)
                    rtcEngine!!.setupRemoteVideo(videoCanvas)
                    // Under a poor network, remote streams fall back to audio only.
                    rtcEngine!!.setRemoteSubscribeFallbackOption(
                        Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY
                    )
                }
                // Views are tagged with the user's id so postMainScreenView and the attachment
                // updates can match them.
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

    fun addChannelUser(tempUser: ChatEventData) {
        val channelUser = ChannelUsersItem(
            firstName = tempUser.firstName ?: "",
            lastName = tempUser.lastName ?: "",
            channelStartMilli = tempUser.channelStartMilli ?: "",
            loungeTableId = tempUser.loungeTableId ?: "",
            loungeChannelId = tempUser.loungeChannelId ?: "",
            profilePictures = ProfilePictures(
                orignal = tempUser.profilePictures?.original,
                thumb = tempUser.profilePictures?.thumb
            ),
            agoraJoinId = tempUser.agoraJoinId ?: "",
            userId = tempUser.userId ?: "",
            organisationName = tempUser.organisationName ?: "",
            seatNumber = tempUser.seatNumber ?: 0,
            channelUserToken = tempUser.channelUserToken ?: "",
            channelExpiryMilli = tempUser.channelExpiryMilli ?: "",
            loungeChannelUserId = tempUser.loungeChannelUserId ?: "",
            channelUserTokenExpiryMilli = tempUser.channelUserTokenExpiryMilli ?: "",
            designation = tempUser.designation ?: "",
            screenShare = tempUser.screenShare ?: "",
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

        // First and last names join with one space, "Ada " plus "Lee" gives "Ada Lee"; a first
        // name alone leaves a trailing space that the trim below removes.
        var profileName = ""
        if (!channelUser.firstName.isNullOrEmpty()) {
            profileName = "${channelUser.firstName} "
        }
        if (!channelUser.lastName.isNullOrEmpty()) {
            profileName += channelUser.lastName
        }

        val thumb = if (channelUser.profilePictures != null) channelUser.profilePictures?.thumb.orEmpty() else ""
        val orignal = if (channelUser.profilePictures != null) channelUser.profilePictures?.orignal.orEmpty() else ""

        // agoraJoinId cannot be null here because it defaults to an empty string when built above.
        updateRoomUser(-1, channelUser.agoraJoinId!!, profileName.orEmpty().trim(), thumb, orignal, "", isLocalUser = isLoggedinUser)
        clearAndRefillLiveUsersData(false)
    }

    fun startMeetingTimer(meetingDuration: String) {
        val currentTimeMilli = System.currentTimeMillis()
        val timeDifference = if (roomType == "MEETING_1_1") {
            if (meetingDuration.isEmpty() || meetingDuration == "null" || meetingDuration == "0") {
                val meetingTime = localUserId.toLong()
                TimeUnit.MINUTES.toMillis(meetingTime)
            } else {
                // meetingDuration is read as an absolute end time in epoch millis; an end of
                // 1,000,000 with the clock at 940,000 leaves 60,000 ms. A non-numeric string
                // throws NumberFormatException.
                meetingDuration.toLong() - currentTimeMilli
            }
        } else {
            // Outside MEETING_1_1, "null" or an empty string is not guarded and makes toLong
            // throw.
            meetingDuration.toLong() - currentTimeMilli
        }

        // Zero or negative remaining time closes the screen without starting the timer or the
        // engine.
        if (timeDifference > 0) {
            // callSettings is assigned only here, before any screen share can be toggled.
            callSettings = VideoTileAdapter.getInstance()
            callSettings?.listener = listener
            countDownTimer = CallTimer(timeDifference)
            startTimeMillis = System.currentTimeMillis()
            countDownTimer!!.start()

            // The engine starts only when the token, channel and app id are all present and all
            // four permission checks pass in order; the first missing one stops the chain.
            if (agoraToken3.isNotEmpty() && agoraChannelName.isNotEmpty() && agoraAppId.isNotEmpty()) {
                if (hasPermissionOrRequest(localUid, avStatusValues[0])) {
                    if (hasPermissionOrRequest(localUid, avStatusValues[1])) {
                        if (hasPermissionOrRequest(localUid, avStatusValues[2])) {
                            if (hasPermissionOrRequest(localUid, avStatusValues[3])) {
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
}
