package com.torritra.ui.activity.videocall

import android.support.v4.media.b_2
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.databinding.ProfileCardBinding3
import app.util2.AppPrefs
import app.videocall.BaseVideoCallActivity
import app.videocall.TabSelectionListener
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.RoomUser
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.room.RoomViewModel
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import java.util.ArrayList
import java.util.HashMap
import adapter.VideoTileAdapter
import ui.GroupChatFragment
import ui.LoungeChatParticipateFragment
import ui.LoungeTableInfoFragment
import ui.ParticipantTabsFragment
import ui.PollFragment
import ui.QnaParticipateFragment
import ui.RoomInfoFragment

class VideoCallActivity : BaseVideoCallActivity(), View.OnClickListener, View.OnFocusChangeListener {
    val viewModel: Lazy<RoomViewModel> = viewModels<RoomViewModel>()
    var isCameraMuted = false
    var isScreenSharing = false
    var callSettings: VideoTileAdapter? = null
    var rtcEngine: RtcEngine? = null
    var isMainScreenAttached = false

    var roomType : String = ""
    var roomId: String = ""
    lateinit var tabTitles : Array<String>
    lateinit var attendeeUids: ArrayList<Int>

    var audioOnJoin: String? = null
    var isQnaEnabled: String? = null
    var currentTab = 0


    lateinit var activeSpeakerId: String

    var localUid = 0

    var screenShareAgoraId: String? = null

    lateinit var localUserId: String

    var callSessionId: String? = null

    var loungeId: String = ""
    var loungeTable: LoungeTablesItem? = null
    val commandLiveData: Lazy<LoungeViewModel> = viewModels<LoungeViewModel>()

    lateinit var channelUsers: ArrayList<ChannelUsersItem>
    var room : RoomsItem? = null


    fun getLoungeViewModel(): LoungeViewModel = commandLiveData.value as LoungeViewModel
    fun getRoomViewModel(): RoomViewModel = viewModel.value as RoomViewModel

    // Starts the session only once both values have been received
    fun checkSessionInfoReady() {
        // Both ids must be non-null and non-empty; either arriving first only stores its value,
        // and whichever arrives second triggers onSessionInfoReady. If both are already set, each
        // further call fires it again.
        if (!callSessionId.isNullOrEmpty() && !screenShareAgoraId.isNullOrEmpty()) {
            onSessionInfoReady(screenShareAgoraId, callSessionId)
        }
    }

    lateinit var agoraChannelName: String

    fun setupBottomSheetTabs() {
        (binding as ProfileCardBinding3).headerInclude.viewPager.visibility = View.VISIBLE
        (binding as ProfileCardBinding3).headerInclude.participantInfoLayout.visibility = View.GONE

        if(roomType == "ROOMS"){
            // The size passed here is the number of tab titles, not the number of fragments
            // actually added in the loop.
            val adapter2 = TabPagerAdapter(
                supportFragmentManager,
                pendingRoomIds.size
            )
            // Only titles matching one of the five known string resources get a fragment; any
            // other title is skipped, so the fragment count can be lower than pendingRoomIds.size
            // while the tab loop below still indexes by adapter count.
            for(tabName in pendingRoomIds){
                if(tabName == resources.getString(R.string.LIVE_CHAT)){
                    adapter2.fragments.add(
                        GroupChatFragment.newInstance(
                            roomType,
                            audioOnJoin.equals("YES", ignoreCase = true),
                            roomId,
                            agoraChannelName,
                            room?.name ?: ""
                        )
                    )
                }else if(tabName == resources.getString(R.string.POLLS)){
                    adapter2.fragments.add(
                        PollFragment.newInstance(
                            "ROOMS",
                            roomId,
                            audioOnJoin.equals("YES", ignoreCase = true),
                            AppPrefs.getInstance(applicationContext)!!.getString("roomChannelId",""),
                            room?.name ?: ""
                        )
                    )
                }else if(tabName == resources.getString(R.string.QNA)){
                    adapter2.fragments.add(
                        QnaParticipateFragment.newInstance(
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
                    adapter2.fragments.add(
                        ParticipantTabsFragment.newInstance(
                            roomId,
                            agoraChannelName,
                            room
                        )
                    )
                }else if(tabName == resources.getString(R.string.INFO)){
                    adapter2.fragments.add(
                        RoomInfoFragment.newInstance(
                            room
                        )
                    )
                }
            }
            (binding as ProfileCardBinding3).headerInclude.viewPager.adapter = adapter2

        }else {
            val adapter2 = TabPagerAdapter(
                supportFragmentManager,
                3
            )



            // Lounge tabs are fixed in this order: group chat at 0, participants at 1, table info
            // at 2; tabTitles and colorIds are read by these same indices.
            for (i in 0 until 3) {
                when (i) {
                    0 -> {
                        adapter2.fragments.add(
                            GroupChatFragment.newInstance(
                                roomType, audioOnJoin.equals(
                                    "YES",
                                    ignoreCase = true
                                ), loungeId, agoraChannelName, loungeTable?.tableName ?: ""
                            )
                        )

                    }

                    1 -> {
                        adapter2.fragments.add(LoungeChatParticipateFragment.newInstance(channelUsers,
                            "LOUNGE",loungeId))

                    }
                    else -> {
                        adapter2.fragments.add(LoungeTableInfoFragment.newInstance(loungeTable))
                    }
                }
            }
            (binding as ProfileCardBinding3).headerInclude.viewPager.adapter = adapter2
        }
        (binding as ProfileCardBinding3).headerInclude.tabLayout.setupWithViewPager((binding as ProfileCardBinding3).headerInclude.viewPager)

        val fragmentPosition = 0

        val viewPager = (binding as ProfileCardBinding3).headerInclude.viewPager

        val pageToShow = ""

        when {
            pageToShow == "bottomsheet" -> {
                val title = if (roomType == "ROOMS") {
                    // In "ROOMS" mode tab titles come from pendingRoomIds and icons from
                    // attendeeUids by the same index, so both lists must be at least as long as
                    // the tab count or this throws IndexOutOfBounds.
                    pendingRoomIds[fragmentPosition]
                } else {
                    tabTitles[fragmentPosition]
                }

                val tab = (binding as ProfileCardBinding3).headerInclude.tabLayout.getTabAt(fragmentPosition)
                val customLayout = tab!!.customView
                val title_tv = customLayout!!.findViewById<TextView>(R.id.tvTabTitle)
                val tabImage = customLayout.findViewById<ImageView>(R.id.ivTabImage)
                val viewNotifier = customLayout.findViewById<View>(R.id.viewNotifier)
                viewNotifier.background = b_2.b(HDSThemeColorHelper.getColorByKey(this,getString(
                    R.string.ACCENT_COLOR)), resources.getDimension(R.dimen._500sdp),0,HDSThemeColorHelper.getColorByKey(this,getString(
                    R.string.ACCENT_COLOR)),1)

                if (roomType == "ROOMS") {
                    tabImage.setImageResource(attendeeUids[fragmentPosition])
                } else {
                    tabImage.setImageResource(colorIds[fragmentPosition])
                }

                title_tv.text = title
                title_tv.gravity = Gravity.CENTER
                title_tv.setTextColor(HDSThemeColorHelper.resolveColor(this,getString(
                    R.string.PRIMARY_FONT_COLOR)))
                tabImage.setColorFilter(HDSThemeColorHelper.resolveColor(this,getString(
                    R.string.PRIMARY_FONT_COLOR)))
            }

            else -> {
                // This branch always runs because pageToShow is the empty string; every tab gets a
                // freshly inflated custom view in the unselected colours, and the adapter count
                // drives the loop.
                val viewPagerAdapter = viewPager.adapter!!
                val tabsCount = viewPagerAdapter.count

                for (i in 0 until tabsCount) {
                    val title = if (roomType == "ROOMS") {
                        // pendingRoomIds, attendeeUids (as drawable resource ids) and the adapter
                        // pages are read by the same index, so their order must match the order
                        // the fragments were added above.
                        pendingRoomIds[i]
                    } else {
                        // For lounges three pages are always added, so tabTitles needs at least
                        // three entries; colorIds holds ten drawables, which covers indices 0 to
                        // 2.
                        tabTitles[i]
                    }

                    val tabView = layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
                    val tv_title = tabView.findViewById<TextView>(R.id.tvTabTitle)
                    val tabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                    val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)
                    viewNotifier.background = b_2.b(HDSThemeColorHelper.getColorByKey(this,getString(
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
                    val currentTab = (binding as ProfileCardBinding3).headerInclude.tabLayout.getTabAt(i)
                    // setupWithViewPager has already created one tab per adapter page, so
                    // getTabAt(i) is non-null here; calling this before setupWithViewPager would
                    // make it null and throw.
                    currentTab!!.setCustomView(tabView)
                }
            }
        }
        // Runs after the adapter and custom tab views are set, so the bottom sheet is configured
        // against the final tab layout.
        configureBottomSheet()
        (binding as ProfileCardBinding3).headerInclude.viewPager.currentItem = 0
        (binding as ProfileCardBinding3).headerInclude.viewPager.offscreenPageLimit = (binding as ProfileCardBinding3).headerInclude.viewPager.adapter!!.count

        (binding as ProfileCardBinding3).headerInclude.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        (binding as ProfileCardBinding3).headerInclude.tabLayout.setSelectedTabIndicatorColor(HDSThemeColorHelper.resolveColor(this,getString(
            R.string.ACCENT_COLOR)))

        (binding as ProfileCardBinding3).headerInclude.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
    }

    var pendingRoomIds: ArrayList<String> = arrayListOf()
    lateinit var pendingUserId: String
    lateinit var agoraToken2: String

    lateinit var activeSpeakerId2 : String
    lateinit var roomUsersByUid: HashMap<Int, RoomUser>
    lateinit var roomUsersByMongoId: HashMap<String, RoomUser>

    val colorIds =
        intArrayOf(
            R.drawable.ic_profile_img_1,
            R.drawable.ic_profile_img_2,
            R.drawable.ic_profile_img_3,
            R.drawable.ic_profile_img_4,
            R.drawable.ic_profile_img_5,
            R.drawable.ic_profile_img_6,
            R.drawable.ic_profile_img_7,
            R.drawable.ic_profile_img_8,
            R.drawable.ic_profile_img_9,
            R.drawable.ic_profile_img_10
        )
    lateinit var PERMISSIONS: Array<String>

    /**
     * Sets the control bar from the room's stage rules. "ANYONE" rooms hide raise-hand and show
     * join or leave; other rooms either give full controls when audio is on at join, or fall back
     * to raise-hand until the discussion is active.
     */
    fun updateDiscussionState(
        stageRequestType: String?,
        audioOnJoin: String?,
        discussionStatus: String?,
        stageRequestIsRequested: String?
    ) {
        (binding as ProfileCardBinding3).headerInclude.controlsLayout.visibility = View.VISIBLE
        (binding as ProfileCardBinding3).headerInclude.actionsLayout.visibility = View.VISIBLE
        (binding as ProfileCardBinding3).headerInclude.switchCameraButton.visibility = View.GONE
        (binding as ProfileCardBinding3).headerInclude.requestStatusView.visibility = View.GONE
        // The defaults above hide the camera switch and request status first, so each branch below
        // only has to turn on what it needs.
        if (stageRequestType == "ANYONE") {
            (binding as ProfileCardBinding3).headerInclude.raiseHandButton.visibility = View.GONE
            if (discussionStatus == "ACTIVE") {
                (binding as ProfileCardBinding3).headerInclude.joinDiscussionButton.visibility = View.GONE
                (binding as ProfileCardBinding3).headerInclude.micButton.visibility = View.VISIBLE
                (binding as ProfileCardBinding3).headerInclude.videoButton.visibility = View.VISIBLE
                (binding as ProfileCardBinding3).headerInclude.switchCameraButton.visibility = View.VISIBLE
                (binding as ProfileCardBinding3).headerInclude.leaveDiscussionButton.visibility = View.VISIBLE
                (binding as ProfileCardBinding3).footerInclude.aloneInRoomView.visibility = View.GONE

            } else {
                (binding as ProfileCardBinding3).headerInclude.joinDiscussionButton.visibility = View.VISIBLE
                (binding as ProfileCardBinding3).headerInclude.micButton.visibility = View.GONE
                (binding as ProfileCardBinding3).headerInclude.videoButton.visibility = View.GONE
                (binding as ProfileCardBinding3).headerInclude.switchCameraButton.visibility = View.GONE
                (binding as ProfileCardBinding3).headerInclude.leaveDiscussionButton.visibility = View.GONE
                // A single entry in roomUsersByMongoId means only the local user is present, so
                // the button becomes "start" instead of "join"; the tag carries the same text so
                // the click handler can tell the two apart.
                if (roomUsersByMongoId.size == 1 && discussionStatus == "NOT_REQUESTED") {
                    (binding as ProfileCardBinding3).footerInclude.aloneInRoomView.visibility = View.VISIBLE
                    (binding as ProfileCardBinding3).headerInclude.joinDiscussionButton.tag =
                        resources.getString(R.string.START_DISCUSSION)
                    (binding as ProfileCardBinding3).headerInclude.joinDiscussionText.text =
                        resources.getString(R.string.START_DISCUSSION)
                } else {
                    (binding as ProfileCardBinding3).footerInclude.aloneInRoomView.visibility = View.GONE
                    (binding as ProfileCardBinding3).headerInclude.joinDiscussionButton.tag =
                        resources.getString(R.string.JOIN_DISCUSSION)
                    (binding as ProfileCardBinding3).headerInclude.joinDiscussionText.text =
                        resources.getString(R.string.JOIN_DISCUSSION)
                }
            }
        } else {
            (binding as ProfileCardBinding3).headerInclude.joinDiscussionButton.visibility = View.GONE
            (binding as ProfileCardBinding3).footerInclude.aloneInRoomView.visibility = View.GONE

            // A null audioOnJoin compares as not equal, so it falls through to the raise-hand
            // path.
            if (audioOnJoin.equals("YES", ignoreCase = true)) {
                (binding as ProfileCardBinding3).headerInclude.raiseHandButton.visibility = View.GONE
                (binding as ProfileCardBinding3).headerInclude.micButton.visibility = View.VISIBLE
                (binding as ProfileCardBinding3).headerInclude.videoButton.visibility = View.VISIBLE
                (binding as ProfileCardBinding3).headerInclude.switchCameraButton.visibility = View.VISIBLE
                (binding as ProfileCardBinding3).headerInclude.leaveDiscussionButton.visibility = View.VISIBLE
            } else {
                if (discussionStatus == "ACTIVE") {
                    (binding as ProfileCardBinding3).headerInclude.micButton.visibility = View.VISIBLE
                    (binding as ProfileCardBinding3).headerInclude.videoButton.visibility = View.VISIBLE
                    (binding as ProfileCardBinding3).headerInclude.switchCameraButton.visibility = View.VISIBLE
                    (binding as ProfileCardBinding3).headerInclude.raiseHandButton.visibility = View.GONE
                    (binding as ProfileCardBinding3).headerInclude.leaveDiscussionButton.visibility = View.VISIBLE
                } else {
                    (binding as ProfileCardBinding3).headerInclude.raiseHandButton.visibility = View.VISIBLE
                    (binding as ProfileCardBinding3).headerInclude.raiseHandButton.tag = "NOT_REQUESTED"
                    // With a pending request the mic, video and leave buttons keep their earlier
                    // visibility; only the non-pending path hides them.
                    if (stageRequestIsRequested == "PENDING") {
                        (binding as ProfileCardBinding3).headerInclude.raiseHandButton.tag = "REQUESTED"
                        setRaiseHandState(true)
                    } else {
                        setRaiseHandState(false)
                        (binding as ProfileCardBinding3).headerInclude.micButton.visibility = View.GONE
                        (binding as ProfileCardBinding3).headerInclude.videoButton.visibility = View.GONE
                        (binding as ProfileCardBinding3).headerInclude.switchCameraButton.visibility = View.GONE
                        (binding as ProfileCardBinding3).headerInclude.leaveDiscussionButton.visibility = View.GONE
                    }

                }
            }
        }
    }

    /**
     * Creates a render view for a user. Local or non-positive uids go to the local path, which
     * only renders for uid 0; a negative uid reaches that branch and draws nothing.
     */
    fun generateSurfaceView(uid: Int, isLocalUser: Boolean ) {
        if (rtcEngine == null)
            return
        if (isLocalUser ||  uid <= 0) {
            println("generateSurfaceView = $uid islocal user - $isLocalUser")

            // Uid 0 stands for the local stream in the engine, so the view is tagged with the
            // logged-in user's id to match tiles keyed by user id.
            if (uid == 0) {
                val surfaceView = RtcEngine.CreateRendererView(baseContext)
                surfaceView.setZOrderMediaOverlay(true)
                surfaceView.setZOrderOnTop(false)
                surfaceView.tag = AppPrefs.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId","")
                setupLocalVideoView(surfaceView)
                postMainScreenView(true,
                    surfaceView.tag.toString(), surfaceView)
                if (isLocalUser) {
                    // Re-applies a stored video-mute state for the local user so the camera stays
                    // off after the view is rebuilt.
                    if (roomUsersByUid.get(uid) != null && roomUsersByUid.get(uid)!!.isVideoMute.equals(true)) {
                        (binding as ProfileCardBinding3).headerInclude.videoButton.isSelected = true
                        setMuteVideoButtonState(true)
                        toggleLocalVideo((binding as ProfileCardBinding3).headerInclude.videoButton.isSelected)
                    }
                }
            }
        } else {
            // Remote uids with no known user are skipped, since the tag and the main-screen key
            // both need that user's id.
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
                        // Under poor network the remote stream falls back to audio only instead of
                        // stalling video.
                        rtcEngine!!.setRemoteSubscribeFallbackOption(io.agora.rtc2.Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY)
                    }
                    // The tag is the user's id, the same key passed to postMainScreenView below.
                    tag = roomUsersByUid[uid]!!.userMongoId
                }
                if (mSurfaceView != null) {
                    postMainScreenView(false,
                        roomUsersByUid[uid]!!.userMongoId, mSurfaceView)
                }
            }
        }

    }

    var callEnabled = false
}
