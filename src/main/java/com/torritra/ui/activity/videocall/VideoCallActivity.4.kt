package com.torritra.ui.activity.videocall

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.g0_2
import app.databinding.ProfileCardBinding3
import network.NetworkUtils
import app.socket.ChannelSocketHandler
import app.util2.AppHelper
import app.util2.AppPrefs
import app.videocall.BaseVideoCallActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.ProfilePictures
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.socket.client.Socket as j_2
import java.util.ArrayList
import kotlin.math.max

class VideoCallActivity : BaseVideoCallActivity<ProfileCardBinding3>(), View.OnFocusChangeListener, View.OnClickListener {
    var rtcEngine: RtcEngine? = null
    var isAudioMuted = false
    var backgroundTask: ChannelSocketHandler? = null
    var socket3: j_2? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var isInitialized = false
    var audioIconHidden = false
    var isMainScreenAttached = false
    var room: RoomsItem? = null
    var sheetVisible = true
    var roomType = ""
    var roomId = ""
    var loungeId = ""
    var agoraJoinId = ""

    lateinit var viewModel: g0_2
    var agoraToken3: String? = null
    lateinit var pendingRoomIds: ArrayList<String>
    var audioOnJoin: String? = null
    lateinit var liveUsers3: ArrayList<LiveUserDataItem>
    var meetingTitle: String? = null
    var meetingId2: String? = null
    lateinit var lifecycleScope: g0_2

    lateinit var eventHandler: VideoCallActivity.AgoraEventHandler
    lateinit var resourceIds: IntArray
    var activeSpeakerId: String? = null
    var previousSpeakerId: String? = null
    lateinit var activityCallback: VideoCallActivity.ActivityCallback

    fun configureBottomSheet() {
        bottomSheetBehavior?.t(object : BottomSheetBehavior.c_2() {
            override fun b(bottomSheet: View, slideOffset: Float) {
                // The offset runs from -1 when hidden through 0 when collapsed to 1 when expanded,
                // so the divider fades in between hidden and collapsed and stays fully opaque from
                // collapsed upward; an offset of -0.4 gives alpha 0.6.
                if (slideOffset + 1 <= 1) binding.divider.alpha = slideOffset + 1
                else binding.divider.alpha = 1f
            }

            override fun c(newState: Int, bottomSheetView: View) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        if (roomType == "ROOMS") {
                            // In a room the sheet may only be dragged while room ids are pending;
                            // with none it snaps back to collapsed, and a one-to-one meeting
                            // always snaps back.
                            if (pendingRoomIds.size == 0) bottomSheetBehavior!!.F(BottomSheetBehavior.STATE_COLLAPSED)
                        } else if (roomType == "MEETING_1_1") bottomSheetBehavior!!.F(BottomSheetBehavior.STATE_COLLAPSED)
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val window = this@VideoCallActivity.window
                        // The status bar animates between the theme accent colour and a
                        // half-brightness copy of it; for example an accent of (255, 200, 100)
                        // darkens to (127, 100, 50) with alpha kept.
                        val defColor = HDSThemeColorHelper.getAccentColorValue(this@VideoCallActivity)
                        val accentColor = HDSThemeColorHelper.getAccentColorValue(this@VideoCallActivity)
                        // Half-brightness version of the accent colour
                        val darkerColor = Color.argb(
                            Color.alpha(accentColor),
                            max((Color.red(accentColor) * 0.5f).toInt(), 0),
                            max((Color.green(accentColor) * 0.5f).toInt(), 0),
                            max((Color.blue(accentColor) * 0.5f).toInt(), 0)
                        )
                        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        valueAnimator.addUpdateListener { animation ->
                            window.statusBarColor = ArgbEvaluator().evaluate(animation.animatedFraction, defColor, darkerColor) as Int
                        }
                        valueAnimator.setDuration(150).start()

                        binding.divider.visibility = View.VISIBLE
                        updateBarColor(this@VideoCallActivity, R.color.color_808080)

                        // The first expansion after a collapse only clears sheetVisible; any later
                        // expansion clears isInitialized instead.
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
                        // Runs the reverse of the expand animation, from the darker colour back to
                        // the accent over 150 ms.
                        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        valueAnimator.addUpdateListener { animation ->
                            window.statusBarColor = ArgbEvaluator().evaluate(animation.animatedFraction, darkerColor, defColor) as Int
                        }
                        valueAnimator.setDuration(150).start()

                        updateBarColor(this@VideoCallActivity, R.color.color_f0f0f0)

                        // Hide the keyboard of whichever view holds focus so it does not stay open
                        // over the collapsed sheet.
                        currentFocus?.let { focusedView ->
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                                ?.hideSoftInputFromWindow(focusedView.windowToken, 0)
                        }

                        sheetVisible = true
                        if (isInitialized) isInitialized = false

                        // Reset every tab to its unselected look
                        if (binding.headerInclude.viewPager.adapter != null) {
                            val adapter = binding.headerInclude.viewPager.adapter!!
                            // Every tab gets its unselected text and icon colours and loses its
                            // notifier dot; a tab without a custom view would throw here.
                            for (i in 0 until adapter.c()) {
                                val view = binding.headerInclude.tabLayout.getTabAt(i)!!.e!!
                                val tvTabTitle: TextView = view.findViewById(R.id.tvTabTitle)
                                val ivTabImage: ImageView = view.findViewById(R.id.ivTabImage)
                                val viewNotifier: View = view.findViewById(R.id.viewNotifier)
                                tvTabTitle.setTextColor(
                                    HDSThemeColorHelper.getColorForKey(
                                        this@VideoCallActivity,
                                        getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                    )
                                )
                                ivTabImage.setColorFilter(
                                    HDSThemeColorHelper.getColorForKey(
                                        this@VideoCallActivity,
                                        getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                                    )
                                )
                                if (viewNotifier.visibility == View.VISIBLE) viewNotifier.visibility = View.GONE
                            }
                        }
                    }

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
                        // Hiding uses the same darker-to-accent fade as collapsing but leaves the
                        // tabs, keyboard and flags untouched.
                        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        valueAnimator.addUpdateListener { animation ->
                            window.statusBarColor = ArgbEvaluator().evaluate(animation.animatedFraction, darkerColor, defColor) as Int
                        }
                        valueAnimator.setDuration(150).start()
                    }
                }
            }
        })

        // Only a room member whose moderator flag equals "NO", ignoring case, sees the
        // request-access button; other members and every non-room call get the full set of call
        // controls.
        if (roomType == "ROOMS" && room?.isModerator != null && room?.isModerator.equals(
                "NO",
                true
            )
        ) {
            // A missing or empty share permission counts as not granted, so the member is offered
            // the request button.
            if (room == null || room?.shareAVPermission.isNullOrEmpty()) {
                binding.headerInclude.requestAccessButton.visibility = View.VISIBLE
                binding.headerInclude.shareAvLayout.visibility = View.GONE
            } else if (room?.shareAVPermission == "shareAVPermission") {
                binding.headerInclude.requestAccessButton.visibility = View.GONE
                binding.headerInclude.shareAvLayout.visibility = View.VISIBLE
            } else {
                binding.headerInclude.requestAccessButton.visibility = View.VISIBLE
                binding.headerInclude.shareAvLayout.visibility = View.GONE
            }

            // Marks the request as not yet sent so a later tap knows to send it.
            binding.headerInclude.requestAccessButton.tag = "NOT_REQUESTED"
        } else if (roomType == "ROOMS") {
            binding.headerInclude.requestAccessButton.visibility = View.GONE
            binding.headerInclude.micButton.visibility = View.VISIBLE
            binding.headerInclude.cameraButton.visibility = View.VISIBLE
            binding.headerInclude.micButton.visibility = View.VISIBLE
            binding.headerInclude.switchCameraButton.visibility = View.VISIBLE
            binding.headerInclude.moreButton.visibility = View.VISIBLE
        } else {
            binding.headerInclude.requestAccessButton.visibility = View.GONE
            binding.headerInclude.micButton.visibility = View.VISIBLE
            binding.headerInclude.cameraButton.visibility = View.VISIBLE
            binding.headerInclude.micButton.visibility = View.VISIBLE
            binding.headerInclude.switchCameraButton.visibility = View.VISIBLE
            binding.headerInclude.moreButton.visibility = View.VISIBLE
        }
    }

    fun initRtcEngine() {
        // A failed engine creation is swallowed and leaves rtcEngine null, so every engine step
        // below is skipped and the call never joins a channel.
        try {
            rtcEngine =
                RtcEngine.create(baseContext, Store.appId, this.eventHandler)
        } catch (e: java.lang.Exception) { }

        if (rtcEngine != null) {
            // Rooms use the live-broadcasting profile and lounges and one-to-one meetings use the
            // communication profile; the profile is set before video is enabled and before
            // joining.
            if (roomType == "ROOMS") rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            else rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)

            rtcEngine?.enableVideo()
            // Encoding is 640x360 at 15 frames per second with the standard bitrate, and
            // orientation follows the device.
            val configuration = VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            )

            rtcEngine?.setVideoEncoderConfiguration(configuration)
        }

        if (rtcEngine != null) {
            // The channel name depends on the call type: the meeting id, the room id kept in
            // preferences, or the lounge id; any other room type joins no channel but still gets
            // the volume and speaker settings.
            when (roomType) {
                "MEETING_1_1" -> {
                    rtcEngine!!.joinChannelWithUserAccount(
                        agoraToken3,
                        meetingId2,
                        agoraJoinId
                    )
                }

                "ROOMS" -> {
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

            // Volume reports arrive every 700 ms with smoothing 3 and without local voice
            // detection; they drive activeSpeakerId tracking.
            rtcEngine!!.enableAudioVolumeIndication(700, 3, false)
            rtcEngine!!.setEnableSpeakerphone(true)
        }

        // Local video is always set up for lounges and one-to-one meetings, and for rooms only
        // when audioOnJoin equals "YES", ignoring case.
        if (roomType == "LOUNGE" || roomType == "MEETING_1_1" || audioOnJoin.equals(
                "YES",
                true
            )
        ) setupLocalVideo(true)
    }

    fun leaveMeeting() {
        // With no network the leave request is not sent and the activity stays open behind a
        // three-second toast.
        if (NetworkUtils.isNetworkAvailable(this)) {
            val meetingJoinRequest = MeetingJoinRequest()
            meetingJoinRequest.meetingId = meetingId2
            val payload = Payload(meetingJoinRequest)
            val request = Request(payload)
            (lifecycleScope.getValue() as MeetingJoinViewModel).fetchMeetingJoin(
                request,
                "MEETING_LEAVE",
                NetworkUtils.isNetworkAvailable(this)
            )
            (lifecycleScope.getValue() as MeetingJoinViewModel).meetingJoinResponse.observe(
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

    fun buildChannelUser(enabledCamera: ListSchedule?, previous: String, mic: String, channelRoom: String, vidhubroom: String): ChannelUsersItem   {


        val data: ChannelUsersItem?
        var id = ""
        // agoraJoinId is reset before it is filled, so a null schedule leaves both it and the
        // returned user id empty.
        agoraJoinId = ""
        var orignal = ProfilePictures()
        var organizationName = ""
        var userFirstName = ""
        var userLastName = ""
        var designation = ""


        if (enabledCamera != null) {
            // "TARGET" builds the user from the target side of the schedule; any other value uses
            // the requester side.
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
                        // Only non-empty picture urls are copied, so empty strings leave the
                        // ProfilePictures fields unset.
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


        // The arguments are positional, so their order must match the ChannelUsersItem
        // constructor; meetingId2 fills the meeting slot whatever the room type.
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

    fun approveMuteAudio(source: String) {
        val userRequest = UserInteractionRequest()
        // The room and channel ids come from stored preferences, so they reflect the last room
        // saved there.
        userRequest.roomId = AppPrefs.getInstance(applicationContext)!!.getString("roomId", "")
        userRequest.roomChannelId = AppPrefs.getInstance(applicationContext)!!.getString("roomChannelId", "")
        userRequest.targetId = source

        val userInteractionRequest = Request(Payload(userRequest))

        userInteractionViewModel.sendUserInteraction(userInteractionRequest, "ROOM_MUTE_AUDIO_APPROVED", NetworkUtils.isNetworkAvailable(applicationContext))
        // The approval is sent first and the command response is observed right after.
        observeCommands("ROOM_MUTE_AUDIO_APPROVED", "")
    }
}
