package com.torritra.ui.activity.videocall

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.RoomUser
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.userinteraction.UserInteractionResponse
import org.greenrobot.eventbus.EventBus
import app.util2.AppPrefs
import app.videocall.AttachSurfaceRunnable
import app.videocall.BaseVideoCallActivity

// This file is one part of the VideoCallActivity class. It covers the tab badges, the
// command observer, screen share handling, the main screen view and room user updates.
// Members used here but declared in other parts of the class:
//   fun setRaiseHandState(raised: Boolean)
//   fun refreshTitles()
//   fun handleScreenShareRemoved()
//   fun setupRemoteVideo(uid: Int, localUser: Boolean, flag: Boolean)
//   fun bindUserTile(uid: Int, mongoId: String, localUser: Boolean)
class VideoCallActivity : BaseVideoCallActivity(), View.OnClickListener,
    View.OnFocusChangeListener {
    var discussionActive: Boolean = false
    var isMainScreenAttached: Boolean = false

    var roomType = ""
    val liveUsers: ArrayList<LiveUserDataItem> = arrayListOf()
    val liveUsers2: ArrayList<LiveUserDataItem> = arrayListOf()
    val liveUsers3: ArrayList<LiveUserDataItem> = arrayListOf()
    var pendingUserId: String? = ""
    var pendingRoomIds: ArrayList<String> = arrayListOf()
    var activeSpeakerId:String?=""
    var activeSpeakerId2:String?=""
    var callSessionId:String?="0"
    val roomUsersByUid: HashMap<Int, RoomUser?> = hashMapOf()
    val roomUsersByMongoId: HashMap<String, RoomUser?> = hashMapOf()
    var tabTitles: Array<String> = arrayOf()
    var audioOnJoin = ""

    override fun onStart() {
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

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    fun updateTabBadges(localUserAvStatus: String) {
        // getting total tabs
        binding.headerInclude.viewPager.adapter?.let { adapter ->
            for (counter in 0 until adapter.count) {
                // In rooms the tab names come from pendingRoomIds, otherwise from tabTitles; both
                // must have at least as many entries as the adapter has tabs.
                val tabName = if (roomType == "ROOMS") pendingRoomIds[counter] else tabTitles[counter]
                // fetching tab by position
                binding.headerInclude.tabLayout.getTabAt(counter)!!.customView!!.apply {
                    val tabTitle: TextView = findViewById(R.id.tvTabTitle)

                    val viewNotifier: View =
                        findViewById(R.id.viewNotifier)

                    viewNotifier.background = getRoundedCorner(
                        HDSThemeColorHelper.getThemeColor(
                            activity = this@VideoCallActivity,
                            colorName = getString(R.string.ACCENT_COLOR)
                        ),
                        defaultShapeCorner = this@VideoCallActivity.resources.getDimension(R.dimen._500sdp).toInt(),
                        fillColor = HDSThemeColorHelper.getThemeColor(
                            activity = this@VideoCallActivity,
                            colorName = getString(R.string.ACCENT_COLOR)
                        )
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
                            // On the people tab in rooms the badge depends on audioOnJoin being
                            // "YES"; every other tab always shows it.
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
                            // Only the first tab whose title matches is updated; the method
                            // returns at once.
                            return
                        }
                    }
                }
            }
        }
    }


    fun observeCommands(updateCommand: String, messageDetail: String) {
        pendingUserId = messageDetail
        activeSpeakerId = updateCommand

        // Avoid re-registering observer repeatedly
        if (!isObserverAttached) {
            isObserverAttached = true

            viewModel.commandLiveData.observe(this, { it: CommonResponse? ->
                if (it != null) {
                    println("cameFrom hit $activeSpeakerId")
                    if (it.status!!) {
                        // The raise-hand state flips on each successful request: "ON" in
                        // activeSpeakerId2 means the next success marks the hand as requested, and
                        // any other value means lowered.
                        if (activeSpeakerId == "ROOM_SEND_RAISE_HAND_REQ") {
                            if(activeSpeakerId2.equals("ON",true)) {
                                binding.headerInclude.raiseHandView.tag="REQUESTED"
                                activeSpeakerId2="OFF"
                                setRaiseHandState(true)
                            }else{
                                binding.headerInclude.raiseHandView.tag="NOT_REQUESTED"
                                activeSpeakerId2="ON"
                                setRaiseHandState(false)
                            }

                        }else if(activeSpeakerId=="ROOM_OFF_AV_BY_MODERATOR") {
                            // The moderator turned off this user's audio and video, so the user
                            // leaves the live list; the entry in liveUsers2 stays but is marked as
                            // not attached to video.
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
                                user2.userAttachedInVideo = false
                            }
                        } else if(activeSpeakerId=="ROOM_SCREEN_SHARE_JOIN"){
                            // A missing screen share id in the response becomes an empty string,
                            // not null.
                            callSessionId = (it.success?.data as UserInteractionResponse?)?.screenShareAgoraId ?: ""
                            refreshTitles()

                        }
                    }
                }
            })
        }

    }

    fun onScreenShareAdded(uid: Int, mongoId: String) {
        println("ScreenShare share add")
        // Mongo ids with "_" are screen-share streams; a share started by the logged-in user is
        // not shown remotely, and any other id clears the discussion flag.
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

    var attachedVideoView: RelativeLayout? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    
    fun showMainScreen(surfaceView: SurfaceView, isLocalUser: Boolean, uid: Int) {
        attachedVideoView = findViewById(R.id.relsingleUser)
        // Only one surface sits at index 0 of the main container; the old one is removed before
        // the new one is added so the container never holds two videos.
        if (isMainScreenAttached) {
            if (attachedVideoView?.getChildAt(0) != null) {
                attachedVideoView?.removeViewAt(
                    0
                )
                isMainScreenAttached = false
            }
        }
        binding.footerInclude.secondaryIcon.divider.visibility = View.VISIBLE
        attachedVideoView?.addView(surfaceView, 0, attachedVideoView!!.layoutParams)
        attachedVideoView?.tag=surfaceView.tag
        isMainScreenAttached = true
        // A missing room user gives an empty mongo id here, and the tile is then not bound.
        val userMongoId=if(roomUsersByUid.get(uid)!=null) roomUsersByUid.get(uid)?.userMongoId?:"" else ""
        val userMongoIdMain=if(attachedVideoView!=null && attachedVideoView?.tag!=null) {
            if (attachedVideoView!!.tag.toString().contains("_")) attachedVideoView?.tag.toString().split("_")[0] else attachedVideoView?.tag.toString()
        } else ""
        println("Main screen is displayed - $uid local user - $isLocalUser attached mongo - $userMongoIdMain mongoid - $userMongoId")
        // The tile is bound only when the attached view's tag matches this user, so a call for a
        // different stream only swaps the surface.
        if(!(userMongoIdMain.isNotEmpty() && userMongoId.contains(userMongoIdMain))){
            return
        }

        bindUserTile(uid, userMongoId, isLocalUser)
    }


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

    fun updateRoomUser(
        uid: Int,
        userMongoId: String,
        name: String,
        profileThumb: String,
        profileOrignal: String,
        raiseHandStatus: String,
        isLocalUser: Boolean
    ) {
        // A user is found first by mongo id, then by uid, else created new; the local user is
        // always stored under uid 0 and its real uid kept in ownUid, so local lookups never depend
        // on the engine-assigned uid.
        val updateUser = if (roomUsersByMongoId.get(userMongoId) != null) {
            roomUsersByMongoId.get(userMongoId)!!.apply {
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

            }

                .also {
                    println("User uid111 $uid")
                }

        } else if (uid!=-1 && roomUsersByUid.get(uid) != null) {
            if(isLocalUser)
            {
                // For the local user the entry under key 0 is taken, not the one under the passed
                // uid, because the local user is stored only under 0.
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
                // A mongo id containing "_share_screen" marks a screen-share stream: it starts
                // with video on, audio muted and no audio icon.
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
        // When no name was passed or stored, it falls back to the live user list, matching on the
        // part of the mongo id before the first "_", so "abc_share_screen" looks up user "abc".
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
        // The presenting suffix is added only once; the contains check stops it being appended
        // again on every later update of the same share stream.
        if (updateUser.name.isNullOrEmpty().not() && userMongoId.contains("_share_screen", true)
            && updateUser.name!!.contains(resources.getString(R.string.IS_PRESENTING)).not()
        ) {
            updateUser.name += " ".plus(
                resources.getString(R.string.IS_PRESENTING)
            )
        }
        if (userMongoId.isNotEmpty()) {
            roomUsersByMongoId.put(userMongoId, updateUser)
        }
        // A uid of -1 means no uid is known yet, so a remote user with -1 is stored only by mongo
        // id.
        if (uid != -1 && !isLocalUser) {

            roomUsersByUid.put(uid, updateUser)

        } else if (isLocalUser) {
            roomUsersByUid.put(0, updateUser)
        }
        // The main view's tag holds the mongo id of the attached stream; only its part before "_"
        // is compared, so an update for a user also refreshes the tile when their screen share is
        // on the main screen.
        val userMongoIdMain=if(attachedVideoView!=null && attachedVideoView?.tag!=null) {
            if (attachedVideoView!!.tag.toString().contains("_")) attachedVideoView!!.tag.toString().split("_")[0] else attachedVideoView!!.tag.toString()
        } else ""
        if(userMongoIdMain.isNotEmpty() && userMongoId.contains(userMongoIdMain)){
            bindUserTile(uid,userMongoId,isLocalUser)
        }
    }


}
