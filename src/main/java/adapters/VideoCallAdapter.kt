/*
 * Shows up to four square call tiles in a RecyclerView, one per participant. When cameFrom is
 * "LOUNGE" or "MEETING_1_1" the rows come from channelUsers; for any other value they come from
 * liveUsers. Each bind looks up the participant's RoomUser in roomUserMap by agoraJoinId, moves
 * that user's SurfaceView into the tile, and switches between live video and an avatar from the
 * video-mute flag, and between two indicator styles from the audio-mute flag. Participants past
 * the fourth appear only as a count and overlay avatars on the last tile. The lists and the map
 * are the caller's own objects, so the caller must change them before asking for a redraw.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torritra.constants.Common
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.utils.GlideHelper
import app.databinding.ExhibitorCardBinding
import app.ui.click.ClickDispatcher2
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs

class VideoCallAdapter() : RecyclerView.Adapter<VideoCallAdapter.VideoTileViewHolder>() {

    /**
     * Rows for the non-lounge modes; only the first four become tiles, and the rest feed the
     * overflow count and overlay avatars.
     */
    var liveUsers = ArrayList<LiveUserDataItem>()
    var channelUsers = ArrayList<ChannelUsersItem>()
    var allChannelUsers = ArrayList<ChannelUsersItem>()
    /**
     * Keyed by agoraJoinId, so a row finds its live surface and its mute flags only when its join
     * id matches a key here exactly.
     */
    var roomUserMap = HashMap<String, RoomUser>()
    /**
     * Only compared against "YES", ignoring case, when deciding whether the moderator controls
     * show on live-user tiles.
     */
    var isModerator = ""
    /**
     * "LOUNGE" and "MEETING_1_1" select channelUsers in every method; any other string, including
     * the empty default, selects liveUsers.
     */
    var cameFrom = ""
    lateinit var activity: Activity
    /**
     * Set only by the secondary constructor. Binding an adapter built with the no-argument
     * constructor fails the first time context is read, because the lateinit property was never
     * initialized.
     */
    lateinit var context: Context

    /**
     * Stores the caller's list and map references rather than copies, so later changes the caller
     * makes to them show up on the next bind.
     */
    constructor(
        activity: Activity,
        context: Context,
        cameFrom: String,
        isModerator: String,
        liveUserData: ArrayList<LiveUserDataItem>,
        channelUsersItem: ArrayList<ChannelUsersItem>,
        allChannelUsersItem: ArrayList<ChannelUsersItem>,
        roomsUserMap: HashMap<String, RoomUser>
    ) : this() {
        this.liveUsers = liveUserData
        this.channelUsers = channelUsersItem
        this.allChannelUsers = allChannelUsersItem
        this.roomUserMap = roomsUserMap
        this.cameFrom = cameFrom
        this.isModerator = isModerator
        this.activity = activity
        this.context = context
    }

    /**
     * The id depends on both the participant's uid and the identity of their current SurfaceView,
     * so the id changes when a new surface object replaces the old one for the same user.
     */
    override fun getItemId(position: Int): Long {

        val key = if (cameFrom.equals("LOUNGE") || cameFrom.equals("MEETING_1_1")) {
            channelUsers[position].agoraJoinId
        } else {
            liveUsers[position].agoraJoinId
        }

        var uid = -1
        var surfaceView: Any? = null

        // With no map entry or no surface, uid stays -1 and surfaceView stays null.
        // System.identityHashCode(null) is 0, so every such row hashes the string "-10" and they
        // all share one id.
        if (roomUserMap.isNotEmpty() && roomUserMap[key] != null && roomUserMap[key]?.surfaceView != null) {
            uid = roomUserMap[key]?.uid ?: -1
            surfaceView = roomUserMap[key]?.surfaceView
                ?: throw NullPointerException("SurfaceView destroyed for user $uid")
        }

        // Example: uid 42 with a surface whose identity hash is 12345 gives the string "4212345",
        // and its String.hashCode widened to Long is the id.
        val data = uid.toString() + System.identityHashCode(surfaceView).toString()
        return data.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoTileViewHolder {
        val binding: ExhibitorCardBinding = ExhibitorCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VideoTileViewHolder(binding)
    }

    /**
     * At most four tiles are shown. Example: 7 channel users in a lounge give 4; 3 live users give
     * 3; an empty list gives 0.
     */
    override fun getItemCount(): Int {
        if (cameFrom.equals("LOUNGE") || cameFrom.equals("MEETING_1_1")) {
            return if (channelUsers.size > 4) 4 else channelUsers.size
        } else {
            return if (liveUsers.size > 4) 4 else liveUsers.size
        }
    }

    override fun onBindViewHolder(holder: VideoTileViewHolder, position: Int) {
        var scrn_width = Common.ScreenSize.widthPixels
        // Tiles are square at a quarter of the screen width. Example: 1080 px wide gives 270 x
        // 270.
        var size = scrn_width / 4
        var layoutParams = holder.itemView.layoutParams
        layoutParams.width = size
        layoutParams.height = size

        var topFrame = holder.binding.topFrame
        var middleFrame = holder.binding.middleFrame
        var bottomFrame = holder.binding.bottomFrame
        var secondThemeImage = holder.binding.secondThemeImage
        // The mute icon is set on every bind, but whether it shows is decided later by the
        // audio-mute branch.
        secondThemeImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_mute_audio
            )
        )
        var captionText = holder.binding.captionText
        var title = holder.binding.titleText
        var firstRL = holder.binding.firstRelativeLayout
        var secondLL = holder.binding.secondLinearLayout
        var thirdRL = holder.binding.thirdRelativeLayout
        var shapedAvatar = holder.binding.shapedAvatar
        var logoImage = holder.binding.logoImage
        var circularImage = holder.binding.circularImage
        var secondCircularImage = holder.binding.secondCircularImage
        var cardView = holder.binding.cardView
        var lottieAnimation = holder.binding.lottieAnimation

        // The caption, the top strip and the second linear layout start hidden on every bind;
        // later steps only turn on the parts each state needs.
        topFrame.visibility = View.GONE
        captionText.visibility = View.GONE
        secondLL.visibility = View.GONE

        // The "+N more" count passed to the string subtracts 3 and takes liveUsers' size whenever
        // liveUsers is non-empty, otherwise channelUsers'. Example: a lounge with 6 channel users
        // and no live users gives 3.
        if (cameFrom.equals("LOUNGE") || cameFrom.equals("MEETING_1_1")) {
            if (channelUsers.size > 4 || liveUsers.size > 4) {
                title.text = context.resources.getString(
                    R.string.PLUS_MORE_PEOPLE, AppHelper
                        .formatInt(
                            AppHelper.instance,
                            if (liveUsers.size > 0) liveUsers.size - 3 else channelUsers.size - 3
                        )
                )
            } else {
                title.text = ""
            }
        } else {
            if (liveUsers.size > 4) {
                title.text = context.resources.getString(
                    R.string.PLUS_MORE_PEOPLE, AppHelper.formatInt(
                        AppHelper.instance, if (liveUsers.size > 0) liveUsers.size - 3 else channelUsers.size - 3
                    )
                )
            } else {
                title.text = ""
            }
        }

        // Runs on every tile's bind, not just the last one. Index 4 loads into circularImage, and
        // every later index loads into secondCircularImage. Example: 7 users put index 4 in the
        // first view, then indices 5 and 6 into the second view in turn, so index 6 is loaded
        // last.
        if ((cameFrom.equals("LOUNGE") || cameFrom.equals("MEETING_1_1")) && channelUsers.size > 4) {
            // The second overlay avatar appears only with at least two overflow users, meaning six
            // or more in total.
            if (channelUsers.size > 5) {
                secondCircularImage.visibility = View.VISIBLE
            } else {
                secondCircularImage.visibility = View.GONE
            }
            for (i in 4 until channelUsers.size) {
                if (channelUsers[i] != null) {
                    var name = ""
                    if (!channelUsers[i].firstName.isNullOrEmpty()) {
                        name += channelUsers[i].firstName + " "
                    }
                    if (!channelUsers[i].lastName.isNullOrEmpty()) {
                        name += channelUsers[i].lastName
                    }
                    // The original picture is the fallback, and a non-empty thumbnail replaces it.
                    // With neither, the URL stays empty and the initials are passed along with it.
                    var imageUrl = ""
                    if (!channelUsers[i].profilePictures?.orignal.isNullOrEmpty()) {
                        imageUrl = channelUsers[i].profilePictures?.orignal ?: ""
                    }
                    if (!channelUsers[i].profilePictures?.thumb.isNullOrEmpty()) {
                        val thumbail = channelUsers[i].profilePictures?.thumb ?: ""
                        if (thumbail.isNotEmpty()) {
                            imageUrl = thumbail
                        }
                    }

                    val initials = AppHelper.getInitials(name)

                    if (holder.binding != null) {
                        var displayImage = secondCircularImage // Default value

                        if (i == 4) {
                            displayImage = circularImage
                        }

                        GlideHelper.loadProfileImage(
                            displayImage, displayImage.context, imageUrl, initials
                        )
                    }
                }
            }
        } else {
            // Same overflow handling as the lounge branch, applied to liveUsers; with four or
            // fewer live users the overlay views keep whatever state they already had.
            if (liveUsers.size > 4) {
                if (liveUsers.size > 5) {
                    secondCircularImage.visibility = View.VISIBLE
                } else {
                    secondCircularImage.visibility = View.GONE
                }
                for (i in 4 until liveUsers.size) {
                    if (liveUsers[i] != null) {
                        var name = ""
                        if (!liveUsers[i].firstName.isNullOrEmpty()) {
                            name += liveUsers[i].firstName + " "
                        }
                        if (!liveUsers[i].lastName.isNullOrEmpty()) {
                            name += liveUsers[i].lastName
                        }
                        var imageUrl = ""
                        if (!liveUsers[i].profilePictures?.orignal.isNullOrEmpty()) {
                            imageUrl = liveUsers[i].profilePictures?.orignal ?: ""
                        }
                        if (!liveUsers[i].profilePictures?.thumb.isNullOrEmpty()) {
                            val thumbail = liveUsers[i].profilePictures?.thumb ?: ""
                            if (thumbail.isNotEmpty()) {
                                imageUrl = thumbail
                            }
                        }

                        val initials = AppHelper.getInitials(name)

                        if (holder.binding != null) {
                            var displayImage = secondCircularImage // Default value

                            if (i == 4) {
                                displayImage = circularImage
                            }
                            GlideHelper.loadProfileImage(
                                displayImage,
                                displayImage.context,
                                imageUrl,
                                initials
                            )
                        }
                    }
                }
            }
        }
        // The overflow overlay starts hidden; only the last-tile case below can show it.
        thirdRL.visibility = View.VISIBLE
        firstRL.visibility = View.GONE

        // The cast requires the card to sit inside a RelativeLayout. The top margin is converted
        // from dp, while the bottom margin is set as 32 raw pixels.
        var marginParams =
            (cardView.getLayoutParams() as (RelativeLayout.LayoutParams))
        marginParams.topMargin =
            HelperFunctionality.dpToPx(context.resources, 10)
        marginParams.bottomMargin = 32

        // The cases are checked in order, so when there is only one tile, position 0 matches the
        // first case. That tile gets 20dp start and 4dp end, and the overflow overlay is never
        // shown.
        when (position) {
            0 -> {
                marginParams.marginStart = HelperFunctionality.dpToPx(context.resources, 20)
                marginParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 4)
            }
            itemCount - 1 -> {
                marginParams.marginStart = HelperFunctionality.dpToPx(context.resources, 4)
                marginParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 20)
                // The overlay shows on the last tile in a lounge with more than four channel
                // users, or in any mode with more than four live users.
                if (((cameFrom.equals("LOUNGE") || cameFrom.equals("MEETING_1_1")) && channelUsers.size > 4) || (liveUsers.size > 4)) {
                    firstRL.visibility = View.VISIBLE
                }
            }
            else -> {
                marginParams.marginStart = HelperFunctionality.dpToPx(context.resources, 4)
                marginParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 4)
            }
        }

        circularImage.setBorderWidth(2)
        secondCircularImage.setBorderWidth(2)
        circularImage.setBorderColor(ContextCompat.getColor(context, R.color.white))
        secondCircularImage.setBorderColor(ContextCompat.getColor(context, R.color.white))
        // Passes the adapter and this holder to the click dispatcher; the meaning of the numeric
        // argument is left to that class.
        logoImage.setOnClickListener(ClickDispatcher2(10, this, holder))

        // Keeps RecyclerView from reusing this holder, with the surface attached to it, for
        // another position.
        holder.setIsRecyclable(false)
        // Hidden until the video-mute check below decides between the video container and the
        // avatar.
        thirdRL.visibility = View.GONE
        if (cameFrom.equals("LOUNGE") || cameFrom.equals("MEETING_1_1")) {
            // In this branch a RoomUser is used only when its surfaceView is non-null, so a map
            // entry without a surface falls back to the row's own mute flags.
            val item = channelUsers[position]
            val uId = item.agoraJoinId

            var roomUser: RoomUser? = null
            var isVideoMuted = false
            var isAudioMuted = false
            var surface: SurfaceView? = null
            var exception: Exception? = null

            try {
                if (roomUserMap.isNotEmpty() && roomUserMap[uId] != null && roomUserMap[uId]?.surfaceView != null) {
                    roomUser = roomUserMap[uId]
                    surface = roomUser?.surfaceView
                }
            } catch (exception1: Exception) {
                exception = exception1
            }

            if (exception == null && surface != null) {
                // A View can have only one parent, so the surface is detached from its previous
                // tile first; otherwise addView would throw and the error would only be logged
                // below.
                try {
                    (surface.parent as? ViewGroup)?.removeView(surface)
                    surface?.id = holder.hashCode()
                    // Inserting at index 0 makes getChildAt(0) refer to the surface when the mute
                    // logic below hides or shows it. The container's own layout params are reused
                    // for the child.
                    holder.binding.thirdRelativeLayout.addView(
                        surface,
                        0,
                        holder.binding.thirdRelativeLayout.layoutParams
                    )
                    // Marks the row as having had its surface attached in this bind.
                    item.viewAdded = true
                } catch (exception1: Exception) {
                    exception = exception1
                }
            }

            // Failures in the lookup or the attach are printed and binding carries on, so the tile
            // still gets its avatar, name and indicators.
            if (exception != null) {
                println("Render surface issue = ${exception.message}")
            }

            // Gives "First Last", just "First " without a last name, or an empty string when both
            // are missing.
            var name = ""
            if (!item.firstName.isNullOrEmpty()) {
                name += item.firstName + " "
            }
            if (!item.lastName.isNullOrEmpty()) {
                name += item.lastName
            }
            var imageUrl = ""
            if (!item.profilePictures?.orignal.isNullOrEmpty()) {
                imageUrl = item.profilePictures?.orignal ?: ""
            }
            if (!item.profilePictures?.thumb.isNullOrEmpty()) {
                val thumbail = item.profilePictures?.thumb ?: ""
                if (thumbail.isNotEmpty()) {
                    imageUrl = thumbail
                }
            }

            val initials = AppHelper.getInitials(name)

            // Flags from the live RoomUser win; a missing RoomUser reports false through the elvis
            // only if its property is null, and with no RoomUser the row's own flag is used.
            isVideoMuted = if ((roomUser ?: null) != null) {
                roomUser?.isVideoMute ?: false
            } else {
                item.isVideoMuted
            }

            var log = "Is video mute = $isVideoMuted \n image url = $imageUrl \n placeholder = $initials"
            println(log)


            isAudioMuted = if ((roomUser ?: null) != null) {
                roomUser?.isAudioMute ?: false
            } else {
                item.isAudioMuted
            }

            // When video is muted, both the surface and its container are hidden and the avatar
            // shows. When it is not muted, the avatar is hidden. If nothing was attached, the
            // container shows whatever child it already held at index 0.
            if (isVideoMuted) {
                if (thirdRL.getChildAt(0) != null) {
                    thirdRL.getChildAt(0).visibility = View.GONE
                }
                thirdRL.visibility = View.GONE
                shapedAvatar.visibility = View.VISIBLE
            } else {
                if (thirdRL.getChildAt(0) != null) {
                    thirdRL.getChildAt(0).visibility = View.VISIBLE
                }
                shapedAvatar.visibility = View.GONE
                thirdRL.visibility = View.VISIBLE
            }

            // A muted participant gets the red-and-white strip with the mute icon; an unmuted one
            // gets the translucent black strip with the animation.
            if (isAudioMuted) {
                topFrame.setBackground(
                    HelperFunctionality.createGradientDrawable(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ef574c
                        ), ContextCompat.getColor(context, R.color.white), 0, context.resources.getDimension(R.dimen._500sdp), 1
                    )
                )
                lottieAnimation.visibility = View.GONE
                secondThemeImage.visibility = View.VISIBLE
            } else {
                topFrame.setBackground(
                    HelperFunctionality.createGradientDrawable(
                        ContextCompat.getColor(
                            context,
                            R.color.color_50_black
                        ), ContextCompat.getColor(context, R.color.color_50_black), 0, context.resources.getDimension(R.dimen._500sdp), 1
                    )
                )
                lottieAnimation.visibility = View.VISIBLE
                secondThemeImage.visibility = View.GONE
            }

            if (holder.binding != null) {
                CommonHelpers.setTrimmedText(name, captionText)
                GlideHelper.loadProfileImage(
                    shapedAvatar,
                    shapedAvatar.context,
                    imageUrl,
                    initials
                )

                // The logo is forced to 16dp square on every bind, whatever size the layout
                // declares.
                var params = logoImage.getLayoutParams()
                params.height = (HelperFunctionality.dpToPx(context.resources, 16))
                params.width = (HelperFunctionality.dpToPx(context.resources, 16))
                logoImage.setLayoutParams(params)

                middleFrame.setBackground(
                    HelperFunctionality.createGradientDrawable(
                        ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.white), 0,
                        context.resources.getDimension(R.dimen._500sdp), 1
                    )
                )
                bottomFrame.setBackground(
                    HelperFunctionality.createGradientDrawable(
                        ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.white), 0,
                        context.resources.getDimension(R.dimen._500sdp), 1
                    )
                )
            }
        } else {
            // Non-lounge modes delegate to the holder, which also handles the moderator controls
            // and the raised-hand markers.
            holder.bindLiveUser(holder, liveUsers[position])
        }

        // The position captured here is the one at bind time; since holders are not recycled, it
        // stays tied to this holder until the next bind.
        holder.itemView.setOnClickListener(ClickListener(this, position, holder, 7))

    }

    /**
     * Inner class so it can read the adapter's map, context and isModerator directly.
     */
    inner class VideoTileViewHolder(var binding: ExhibitorCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Receives its own holder as a parameter; that argument is used only for the surface id,
         * and all view access goes through this holder's binding.
         */
        fun bindLiveUser(holder: VideoTileViewHolder, item: LiveUserDataItem) {
            var isVideoMuted = false
            var isAudioMuted = false

            var roomUser: RoomUser? = null
            var surface : SurfaceView? = null
            var exception: Exception? = null

            val uId = item.agoraJoinId

            try {
                // Unlike the lounge branch, the RoomUser is taken whenever a map entry exists,
                // even without a surface. Its mute flags therefore apply to a user whose video has
                // not been attached yet.
                if (roomUserMap.isNotEmpty() && roomUserMap[uId] != null) {
                    roomUser = roomUserMap[uId]
                    surface = roomUserMap[uId]?.surfaceView
                }
            } catch (exception1: Exception) {
                exception = exception1
            }


            // Same detach, insert at index 0, flag and log sequence as the lounge branch, for the
            // same one-parent reason.
            if (exception == null && surface != null) {
                try {
                    (surface.parent as? ViewGroup)?.removeView(surface)

                    surface?.id = holder.hashCode()

                    binding.thirdRelativeLayout.addView(
                        surface,
                        0,
                        binding.thirdRelativeLayout.layoutParams
                    ) 
                    item.viewAdded = true

                } catch (exception1: Exception) {
                    exception = exception1
                }
            }

            if (exception != null) {
                println("Render surface issue = ${exception.message}")
            }

            // The RoomUser's flags take priority over the row's; the print that follows shows both
            // the chosen value and the RoomUser's raw flag.
            isVideoMuted = if ((roomUser ?: null) != null) {
                roomUser?.isVideoMute ?: false
            } else {
                item.isVideoMuted
            }

            var log = "User video  ${roomUser?.name} is muted obj= $isVideoMuted, room = ${roomUser?.isVideoMute}"
            println(log)

            isAudioMuted = if ((roomUser ?: null) != null) {
                roomUser?.isAudioMute ?: false
            } else {
                item.isAudioMuted
            }

            if (isVideoMuted) {
                if (binding.thirdRelativeLayout.getChildAt(0) != null) {
                    binding.thirdRelativeLayout.getChildAt(0).visibility = View.GONE
                }
                binding.thirdRelativeLayout.visibility = View.GONE
                binding.shapedAvatar.visibility = View.VISIBLE
            } else {
                if (binding.thirdRelativeLayout.getChildAt(0) != null) {
                    binding.thirdRelativeLayout.getChildAt(0).visibility = View.VISIBLE
                }
                binding.shapedAvatar.visibility = View.GONE
                binding.thirdRelativeLayout.visibility = View.VISIBLE
            }

            if (isAudioMuted) {
                binding.topFrame.setBackground(
                    HelperFunctionality.createGradientDrawable(
                        ContextCompat.getColor(
                            context, R.color.color_ef574c
                        ), ContextCompat.getColor(context, R.color.white), 0,
                        context.resources.getDimension(R.dimen._500sdp), 1
                    )
                )
                binding.lottieAnimation.visibility = View.GONE
                binding.secondThemeImage.visibility = View.VISIBLE
            } else {
                binding.topFrame.setBackground(
                    HelperFunctionality.createGradientDrawable(
                        ContextCompat.getColor(
                            context, R.color.color_50_black
                        ), ContextCompat.getColor(context, R.color.color_50_black), 0,
                        context.resources.getDimension(R.dimen._500sdp), 1
                    )
                )
                binding.lottieAnimation.visibility = View.VISIBLE
                binding.secondThemeImage.visibility = View.GONE
            }

            // Moderator controls appear only for a "YES" moderator viewing another user's tile.
            // The comparison with the stored logged-in id is case-sensitive, and with no stored id
            // the default "" never matches a non-null userId, so the controls show.
            if (isModerator.equals("YES", ignoreCase = true) && item.userId != null) {
                if (!item.userId.equals(
                        AppPrefs.AppPrefsProvider
                            .getInstance(context)!!
                            .getString("LoggedInUSerMongoId", ""), false
                    )
                ) {
                    binding.firstLinearLayout.visibility = View.VISIBLE
                } else {
                    binding.firstLinearLayout.visibility = View.GONE
                }
            } else {
                binding.firstLinearLayout.visibility = View.GONE
            }
            // Both raised-hand markers show only for the status "APPROVED", in any case; null or
            // any other status hides them.
            if (item.raiseHandStatus != null && item.raiseHandStatus.equals(
                    "APPROVED",
                    ignoreCase = true
                )
            ) {
                binding.themeImage.visibility = View.VISIBLE
                binding.secondImage.visibility = View.VISIBLE
            } else {
                binding.themeImage.visibility = View.GONE
                binding.secondImage.visibility = View.GONE
            }

            var name = ""
            if (!item.firstName.isNullOrEmpty()) {
                name += item.firstName + " "
            }
            if (!item.lastName.isNullOrEmpty()) {
                name += item.lastName
            }
            // Same thumbnail-over-original choice as the lounge rows; an empty URL leaves the
            // initials to be passed along with it.
            var imageUrl = ""
            if (!item.profilePictures?.orignal.isNullOrEmpty()) {
                imageUrl = item.profilePictures?.orignal ?: ""
            }
            if (!item.profilePictures?.thumb.isNullOrEmpty()) {
                val thumbail = item.profilePictures?.thumb ?: ""
                if (thumbail.isNotEmpty()) {
                    imageUrl = thumbail
                }
            }

            val initials = AppHelper.getInitials(name)

            // Sets the caption, the avatar image, the 16dp logo size and the white middle and
            // bottom strips, the same finishing steps as the lounge branch.
            if (binding != null) {
                CommonHelpers.setTrimmedText(name, binding.captionText)
                GlideHelper.loadProfileImage(
                    binding.shapedAvatar,
                    binding.shapedAvatar.context,
                    imageUrl,
                    initials
                )

                var params = binding.logoImage.getLayoutParams()
                params.height = (HelperFunctionality.dpToPx(context.resources, 16))
                params.width = (HelperFunctionality.dpToPx(context.resources, 16))
                binding.logoImage.setLayoutParams(params)

                binding.middleFrame.setBackground(
                    HelperFunctionality.createGradientDrawable(
                        ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.white), 0,
                        context.resources.getDimension(R.dimen._500sdp), 1
                    )
                )
                binding.bottomFrame.setBackground(
                    HelperFunctionality.createGradientDrawable(
                        ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.white), 0,
                        context.resources.getDimension(R.dimen._500sdp), 1
                    )
                )
            }

        }
    }
}
