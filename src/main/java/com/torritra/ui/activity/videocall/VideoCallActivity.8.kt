package com.torritra.ui.activity.videocall

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.videocall.BaseVideoCallActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.geckocon24.R
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.utils.GlideHelper
import app.databinding.ProfileCardBinding
import app.util2.AppHelper
import app.util2.AppPrefs

class VideoCallActivity : BaseVideoCallActivity(), View.OnClickListener,
    View.OnFocusChangeListener {

    private var attachedVideoView: RelativeLayout? = null
    private var isScreenSharing: Boolean = false
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var audioIconHidden: Boolean = false
    var roomType = ""
    var audioOnJoin: String? = null

    private val liveUsers2 = ArrayList<LiveUserDataItem?>()

    /**
     * Two lookups for the same users: by string id taken from a tile key, and by integer uid taken
     * from a tile position.
     */
    private val roomUsersByMongoId: HashMap<String, RoomUser> = HashMap()
    private val roomUsersByUid: HashMap<Int, RoomUser> = HashMap()
    private val channelUsers = ArrayList<ChannelUsersItem?>()


    @Synchronized
    fun bindUserTile(position: Int, key: String, isLocalTile: Boolean) {
        val videoViewContainer = (getBinding() as ProfileCardBinding).footerInclude.profileContent
        // A position of -1 means "look up by key"; when the position is -1 and the key is empty,
        // no user is found and the method returns without touching the views.
        val roomUser = if (position != -1) {
            // The local tile is always stored under uid 0, whatever position it sits at.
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

                // isSelf is set only when the attached view's tag equals the id prefix of the key,
                // so a tile keyed "<id>_<suffix>" can still bind to a view tagged with the bare
                // id.
                if (sharedScreenView?.tag != null) {
                    isSelf = sharedScreenView.tag.toString() == key.split("_")[0]
                }
            }
        }

        roomUser?.let { user ->

            if (attachedVideoView == null || attachedVideoView?.tag == null) return

            if (attachedVideoView?.tag == key || isSelf) {
                // The left and right actions show only in ROOMS, for a user whose raised hand was
                // approved, when audio is on at join, and never on the logged-in user's own tile.
                if (roomType == "ROOMS" && user.raiseHandStatus.equals("APPROVED", true) && audioOnJoin.equals("YES",true)) {
                    var loggedInMongoId = AppPrefs.getInstance(applicationContext)!!.getString("LoggedInUSerMongoId", "")
                    if (!key.contains(loggedInMongoId)) {
                        videoViewContainer.actionLeft.visibility = View.VISIBLE
                        videoViewContainer.actionRight.visibility = View.VISIBLE
                    } else {
                        videoViewContainer.actionLeft.visibility = View.GONE
                        videoViewContainer.actionRight.visibility = View.GONE
                    }
                } else {
                    videoViewContainer.actionLeft.visibility = View.GONE
                    videoViewContainer.actionRight.visibility = View.GONE
                }

                if (user.isAudioMute) {
                    videoViewContainer.muteIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mute_audio))
                    videoViewContainer.muteIcon.visibility = View.VISIBLE
                    videoViewContainer.muteLabel.visibility = View.GONE
                } else {
                    videoViewContainer.muteIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.unmute))
                    videoViewContainer.muteIcon.visibility = View.VISIBLE
                    videoViewContainer.muteLabel.visibility = View.GONE
                }

                // A screen-share tile never shows the audio icon, even when the user has not
                // hidden it.
                if (!user.hideAudioIcon && !key.contains("_share_screen", true)) {
                    audioIconHidden = false
                    videoViewContainer.audioIcon.visibility = View.VISIBLE

                } else {
                    videoViewContainer.audioIcon.visibility = View.GONE
                    // Hiding the audio icon also forces video to count as unmuted, so the next
                    // step shows the video child rather than the avatar. audioIconHidden remembers
                    // this for the 1:1 naming branch further down.
                    user.isVideoMute = false
                    audioIconHidden = true
                }
                println("Load placeholder Video mute = ${user.isVideoMute} user name = ${user.name}")
                if (user.isVideoMute) {
                    // The first child of the container is taken to be the video surface. When
                    // there is no child, only the avatar changes.
                    videoViewContainer.videoContainer.getChildAt(0)?.visibility = View.GONE
                    videoViewContainer.avatarView.visibility = View.VISIBLE
                } else {
                    videoViewContainer.videoContainer.getChildAt(0)?.visibility = View.VISIBLE
                    videoViewContainer.avatarView.visibility = View.GONE
                }

                val name = user.name
                if (!name.isNullOrEmpty()) {
                    videoViewContainer.nameText.text = name
                } else {
                    var userId = ""
                    if (key.isNotEmpty()) {
                        // For key "abc_share_screen" the user id is "abc". A key with no
                        // underscore is used whole.
                        userId = if (key.contains("_")) key.split("_")[0] else key
                    }

                    var speakerModel: LiveUserDataItem? = null
                    var lounge: ChannelUsersItem? = null
                    if (userId.isNotEmpty()) {
                        try {
                            // Only a single matching user is accepted; duplicates resolve to none
                            if (roomType == "ROOMS") {
                                // singleOrNull returns null on zero matches and also on two or
                                // more, so a duplicated id leaves the name blank.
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
                            // The name is built from first and last name with a single space. When
                            // only one is present, trim removes the stray space: first "Ana" with
                            // no last name gives "Ana".
                            videoViewContainer.nameText.text = userName.trim()
                            // The profile URLs are copied onto the RoomUser, so the image step
                            // below and later binds can use them without a new lookup.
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

                            // In a 1:1 meeting, a tile with its audio icon hidden is the
                            // presenter's share tile, so the presenting suffix is added and the
                            // sharing state is passed on. Any other tile turns screen sharing on.
                            if (roomType == "MEETING_1_1") {
                                if (audioIconHidden) {
                                    userName = "${userName.trim()} " + resources.getString(R.string.IS_PRESENTING)
                                    setScreenShareEnabled(isScreenSharing)
                                } else {
                                    setScreenShareEnabled(true)
                                }
                            }

                            videoViewContainer.nameText.text = userName.trim()
                            user.profileThumb = lounge.profilePictures?.thumb ?: ""
                            user.profileOrignal = lounge.profilePictures?.orignal ?: ""
                        } else {
                            videoViewContainer.nameText.text = ""

                        }
                    }

                }

                if (!user.profileThumb.isNullOrEmpty() || !user.profileOrignal.isNullOrEmpty()) {
                    // The thumbnail wins over the original. The outer check ensures at least one
                    // of them is non-empty.
                    val imageUrl = if (!user.profileThumb.isNullOrEmpty()) {
                        user.profileThumb
                    } else if (!user.profileOrignal.isNullOrEmpty()) {
                        user.profileOrignal.toString()
                    } else {
                        ""
                    }
                    GlideHelper.loadProfileImage(
                        videoViewContainer.avatarView,
                        videoViewContainer.avatarView.context,
                        imageUrl,
                        AppHelper.getPlaceholderName(videoViewContainer.nameText.text.toString().trim())
                    )
                } else {
                    // With no picture URL, the placeholder is built from the name already shown,
                    // so it must be computed after nameText is set above.
                    val fallbackImageUrl = AppHelper.getPlaceholderName(videoViewContainer.nameText.text.toString().trim())
                    println("Load placeholder $fallbackImageUrl  profile visible = ${videoViewContainer.avatarView.visibility}")
                    if (!fallbackImageUrl.isNullOrEmpty()) {
                        val imageView = videoViewContainer.avatarView
                        val context = videoViewContainer.avatarView.context
                        com.bumptech.glide.b_2.c(context)
                            .b(context)
                            .p(fallbackImageUrl)
                            .d(com.bumptech.glide.load.engine.k_2.a)
                            .z(imageView)
                    }
                }
            }
        }

    }

    fun setupTabs() {
        val headerInclude = (getBinding() as ProfileCardBinding).headerInclude
        // The value is fixed to "TABS", so only the first branch ever runs.
        val programDetailsVisibility = "TABS"
        if (programDetailsVisibility == "TABS") {
            headerInclude.tabsRow.visibility = View.VISIBLE
            headerInclude.spectatorsRow.visibility = View.GONE
            headerInclude.roomsRow.visibility  = View.VISIBLE
            headerInclude.spectatorsContainer.visibility = View.GONE
        } else if (programDetailsVisibility == "Spectators") {
            headerInclude.titleText.text = resources.getString(R.string.SPECTATORS)

            headerInclude.tabsRow.visibility = View.GONE
            headerInclude.tabsFooter.visibility = View.GONE
            headerInclude.tabsFooter.visibility = View.GONE

            headerInclude.spectatorsRow.visibility = View.VISIBLE
            headerInclude.roomsRow.visibility = View.GONE

            headerInclude.spectatorsContainer.visibility = View.VISIBLE

        }
    }


    override fun onBackPressed() {
        try {
            val bottomSheetBehavior = bottomSheetBehavior
            // A half-expanded sheet collapses first. Otherwise back is routed through the header
            // back button, so it takes the same exit path as a tap.
            if (bottomSheetBehavior != null && bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                (getBinding() as ProfileCardBinding).headerInclude.backButton.performClick()
            }
        } catch (e: Exception) {
            // If reading the binding or clicking fails, fall back to the default back handling.
            super.onBackPressed()
        }
    }
}
