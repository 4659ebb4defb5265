/*
 * Adapts a contest's post list for a RecyclerView, showing text, image and video posts, a header
 * card, and an empty-state card for any other feed type. getItemViewType turns each item's
 * feedType into a numeric code, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills that binding from the item at the same position. Every tap is passed up
 * as fragment.communicator.onItemSelectionListener(code, payload), using the selection constants
 * on ContestListFragment. Binding reads the fragment's current selectedContestType and
 * contestDetail, so changes to them show up only when rows are bound again. The logged-in user's
 * thumbnail and initials are read once, at construction.
 */
package contest.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapters.AttendeeAdapter
import app.databinding.AvatarBinding
import app.databinding.ButtonBodyBinding
import app.databinding.DrawerItemBinding
import app.databinding.ListItemBinding2
import app.databinding.ProfileHeaderBinding7
import app.ui.ContestInfoBottomSheet
import app.ui.PeopleProfileBottomSheet
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import contest.ContestListFragment
import timeformat.RelativeTimeFormatter
import app.util2.AppHelper
import app.util2.AppPrefs
import java.io.File

/**
 * The tag decides whether dismissBottomSheet acts: only the simple name of ContestInfoBottomSheet
 * turns it on. bottomSheet may be null, and then dismissal does nothing.
 */
class ContestFeedAdapter(
    activity: FragmentActivity,
    val context: Context,
    val fragment: ContestListFragment,
    val bottomSheet: ContestInfoBottomSheet?,
    private val tag: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as a plain Activity but filled from a FragmentActivity parameter, so the later casts
     * back to FragmentActivity for supportFragmentManager always hold.
     */
    val activity: Activity = activity

    /**
     * The adapter never fills or replaces this list itself. getItemCount, getItemViewType and
     * every binder read whatever list is assigned here, and onBindViewHolder writes each item's
     * position back into its element.
     */
    var items: ArrayList<ResponseContestItem> = ArrayList()
    /**
     * Thumbnail and initials of the logged-in user, shown as the "your avatar" image on each card.
     * They are read once in init, so a later change in preferences needs a new adapter to appear.
     */
    private val userProfileThumb: String
    private val userInitials: String

    /**
     * A null preferences instance or a missing key gives an empty string, so the thumb is empty
     * and the initials come from an empty name.
     */
    init {
        val prefs = AppPrefs.getInstance(context)
        val userName = prefs?.getString("LoggedInUserFirstName", "") ?: ""
        userProfileThumb = prefs?.getString("LoggedInUserProfileThumb", "") ?: ""
        userInitials = AppHelper.getInitials(userName)
    }

    /**
     * The code returned here is the viewType given to onCreateViewHolder. Any code other than 1,
     * 2, 3 or 6 falls through to the empty-state card.
     */
    override fun getItemViewType(position: Int): Int {
        return AppHelper.getFeedTypeCode(items[position].feedType.toString())
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types: 1 text post, 2 image post, 3 video post, 6 header, anything else the empty state
        when (viewType) {
            2 -> {
                return ImagePostViewHolder(
                    ListItemBinding2.inflate(inflater)
                )
            }

            3 -> {
                return VideoPostViewHolder(
                    ProfileHeaderBinding7.inflate(inflater)
                )
            }

            1 -> {
                return TextPostViewHolder(
                    DrawerItemBinding.inflate(inflater)
                )
            }

            6 -> {
                return HeaderViewHolder(
                    AvatarBinding.inflate(inflater)
                )
            }

            else -> {
                return EmptyViewHolder(
                    ButtonBodyBinding.inflate(inflater)
                )
            }
        }
    }

    /**
     * The adapter position is stored on the item so that a payload later handed to the
     * communicator also carries where the item sat in this list. Each branch then fills only the
     * views of its own holder type, and EmptyViewHolder is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[holder.bindingAdapterPosition].position = holder.bindingAdapterPosition

        if (holder is TextPostViewHolder) {
            val bg = holder.binding!!
            val item = items[position]

            // The post text goes through the shared read-more helper. Unlike the image and video
            // branches, this one does not hide the body when info is empty.
            AppHelper.setReadMoreTextDefault(context, item.info, bg.subtitleBody)

            val user = item.user
            user?.let {
                // The display name joins first and last name with one space, so "Ana" and "Lee"
                // give "Ana Lee". The initials used as the avatar fallback come from that joined
                // string.
                val userName = "${it.firstName} ${it.lastName}"
                bg.labelView.headingText.text = userName
                val imageView = bg.labelView.avatarImage
                GlideHelper.loadProfileImage(
                    imageView,
                    imageView.context,
                    item.user?.profilePictures?.thumb,
                    AppHelper.getInitials(userName)
                )
                // Tapping the author's avatar sends the bare user object as the payload.
                bg.labelView.avatarImage.setOnClickListener {
                    fragment.communicator.onItemSelectionListener(
                        ContestListFragment.USER_SELECTED,
                        item.user
                    )
                }
            }

            // For an ended contest the action icon keeps its space (INVISIBLE) while the content
            // layout is removed (GONE).
            if (fragment.selectedContestType.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                bg.labelView.imageIcon.visibility = View.INVISIBLE
                bg.contentLayout.visibility = View.GONE
            } else {
                bg.labelView.imageIcon.visibility = View.VISIBLE
                bg.contentLayout.visibility = View.VISIBLE
            }

            // This check runs after the ended check and overwrites contentLayout's visibility.
            // When isAttendeeCanComment is 1 the layout shows even for an ended contest, and a
            // null contestDetail counts as 0, which hides it.
            val canCmt = fragment.contestDetail?.isAttendeeCanComment ?: 0
            if (canCmt == 1) {
                bg.contentLayout.visibility = View.VISIBLE
                bg.badgeView.rightLayout.visibility = View.VISIBLE
            } else {
                bg.contentLayout.visibility = View.GONE
                bg.badgeView.rightLayout.visibility = View.GONE
            }

            // The composer avatar always shows the logged-in user, not the post's author, and is
            // drawn on a hardware layer.
            bg.iconView.profilePic.let {
                GlideHelper.loadProfileImage(it, it.context, userProfileThumb, userInitials)
                bg.iconView.profilePic.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            bg.labelView.captionText.text = RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt!!)

            // Singular or plural wording depends on the count. 0 gives COUNT_LIKES, 1 gives
            // COUNT_LIKE and 5 gives COUNT_LIKES. A null count passes neither test, so it takes
            // COUNT_LIKE, formatted as 0.
            if ((item.likes ?: 0) > 1 || (item.likes == 0)) {
                bg.badgeView.subtitleCaption.text =
                    context.getString(R.string.COUNT_LIKES, AppHelper.formatInt(item.likes ?: 0))
            } else {
                bg.badgeView.subtitleCaption.text =
                    context.getString(R.string.COUNT_LIKE, AppHelper.formatInt(item.likes ?: 0))
            }

            // Same rule for comments: 0 or more than 1 uses COUNT_COMMENTS, and 1 or null uses
            // COUNT_COMMENT with the count formatted through formatInt.
            if ((item.commentCount ?: 0) > 1 || (item.commentCount == 0)) {
                bg.badgeView.titleCaption.text =
                    context.getString(R.string.COUNT_COMMENTS, AppHelper.formatInt(item.commentCount ?: 0))
            } else {
                bg.badgeView.titleCaption.text =
                    context.getString(R.string.COUNT_COMMENT, AppHelper.formatInt(item.commentCount ?: 0))
            }

            // A tap anywhere on the card opens the post, with the item itself as the payload.
            bg.itemLayout.setOnClickListener {
                fragment.communicator.onItemSelectionListener(
                    ContestListFragment.POST_SELECTED,
                    item
                )
            }

            bg.badgeView.subtitleCaption.setOnClickListener {
                // Tapping the like count opens the like list only when likes is nonzero. A
                // null count is also nonzero here, so it still opens.
                if (item.likes != 0) fragment.communicator.onItemSelectionListener(
                    ContestListFragment.LIKE_SELECTED,
                    item
                )
            }

            // The heart uses the same LIKE_SELECTED code as the like-count tap, but its payload is
            // a Pair tagged LIKE_SELECTION rather than the bare item. The receiver has to tell the
            // two apart by the type of the payload.
            bg.badgeView.iconImage.setOnClickListener {
                val param = Pair(ContestListFragment.LIKE_SELECTION, item)
                fragment.communicator.onItemSelectionListener(ContestListFragment.LIKE_SELECTED, param)
            }

            // The case-insensitive equals on a nullable String returns false for null, so only
            // "YES" in any case gets the accent tint. Every other value gets the muted secondary
            // colour.
            if (item.isLiked.equals("YES", ignoreCase = true)) {
                bg.badgeView.iconImage.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            } else {
                bg.badgeView.iconImage.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
            }

            // The info bottom sheet is closed first, if this adapter runs inside one, and the user
            // is reported only when the user has a userId. Here the payload is the bare user,
            // whereas the image and video branches wrap it in a Pair with USER_SELECTION.
            bg.labelView.imageIcon.setOnClickListener {
                run {
                    dismissBottomSheet()
                    item.user?.userId?.let {
                        fragment.communicator.onItemSelectionListener(
                            ContestListFragment.USER_SELECTED,
                            item.user
                        )
                    }
                }
            }
        } else if (holder is ImagePostViewHolder) {
            // The image binding is held as nullable, so every access in this branch goes through a
            // safe call and a null binding leaves the row untouched.
            val bg = holder.binding
            val item = items[position]

            // The screen-fit width is passed as overrideWidth, so Glide decodes the thumbnail no
            // wider than the screen.
            val size = AppHelper.getScreenWidthFit(activity)
            bg.let {
                // The URL is the CDN base, then "contest/", the event id, a path separator and the
                // image thumb. A null thumb is concatenated as the text "null". The contest
                // placeholder drawable is used while the image loads.
                GlideHelper.loadImageWithOptions(
                    it?.imageView,
                    it?.imageView?.context,
                    Store.cdnUrl + "contest/" + EventConfig.getEventId() + File.separator + item.image?.thumb,
                    GlideHelper.buildRequestOptions(
                        R.drawable.ic_bg_contest_placeholder,
                        overrideWidth = size
                    )
                )
            }

            bg?.switchView?.captionText?.text = RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt!!)
            // Same ended-contest rule as text posts, applied to the image card's icon and its
            // second row.
            if (fragment.selectedContestType.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                bg?.switchView?.imageIcon?.visibility = View.INVISIBLE
                bg?.linearSecond?.visibility = View.GONE
            } else {
                bg?.switchView?.imageIcon?.visibility = View.VISIBLE
                bg?.linearSecond?.visibility = View.VISIBLE
            }

            // The body is shown only for non-empty info, so an image-only post takes up no text
            // space.
            if (!item.info.isNullOrEmpty()) {
                bg?.bodyText?.visibility = View.VISIBLE
                AppHelper.setReadMoreTextDefault(context, item.info, bg?.bodyText)
            } else {
                bg?.bodyText?.visibility = View.GONE
            }

            bg?.switchView?.captionText?.text = RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt!!)

            if ((item.likes ?: 0) > 1 || (item.likes == 0)) {
                bg?.actionBar?.subtitleCaption?.text =
                    context.getString(R.string.COUNT_LIKES, AppHelper.formatInt(item.likes ?: 0))
            } else {
                bg?.actionBar?.subtitleCaption?.text =
                    context.getString(R.string.COUNT_LIKE, AppHelper.formatInt(item.likes ?: 0))
            }

            if ((item.commentCount ?: 0) > 1 || (item.commentCount == 0)) {
                bg?.actionBar?.titleCaption?.text =
                    context.getString(R.string.COUNT_COMMENTS, AppHelper.formatInt(item.commentCount ?: 0))
            } else {
                bg?.actionBar?.titleCaption?.text =
                    context.getString(R.string.COUNT_COMMENT, AppHelper.formatInt(item.commentCount ?: 0))
            }

            if (item.isLiked.equals("YES", ignoreCase = true)) {
                bg?.actionBar?.iconImage?.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            } else {
                bg?.actionBar?.iconImage?.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
            }

            // Author name, avatar and avatar tap are set only when the post has a user. The name
            // is built as "first last", as in the text branch.
            item.user?.let {
                val userName = "${it.firstName} ${it.lastName}"
                bg?.switchView?.headingText?.text = userName
                val imageView = bg?.switchView?.avatarImage
                GlideHelper.loadProfileImage(
                    imageView,
                    imageView?.context,
                    item.user?.profilePictures?.thumb,
                    AppHelper.getInitials(userName)
                )
                bg?.switchView?.avatarImage?.setOnClickListener {
                    fragment.communicator.onItemSelectionListener(
                        ContestListFragment.USER_SELECTED,
                        item.user
                    )
                }
            }

            // This runs after the ended check and overrides linearSecond's visibility, so
            // commenting permission wins over the contest status.
            val canCmt = fragment.contestDetail?.isAttendeeCanComment ?: 0
            if (canCmt == 1) {
                bg?.linearSecond?.visibility = View.VISIBLE
                bg?.actionBar?.rightLayout?.visibility = View.VISIBLE
            } else {
                bg?.linearSecond?.visibility = View.GONE
                bg?.actionBar?.rightLayout?.visibility = View.GONE
            }

            // The let runs even when the chain is null, and it passes a null view and context on
            // to loadProfileImage.
            bg?.profile?.profilePic.let {
                GlideHelper.loadProfileImage(it, it?.context, userProfileThumb, userInitials)
                bg?.profile?.profilePic?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            // Tapping the main block opens the post, with the item as the payload.
            bg?.linear?.setOnClickListener {
                fragment.communicator.onItemSelectionListener(
                    ContestListFragment.POST_SELECTED,
                    item
                )
            }

            // The like list opens only for a nonzero count, with null treated as nonzero, as in
            // the text branch.
            bg?.actionBar?.subtitleCaption?.setOnClickListener {
                if (item.likes != 0) fragment.communicator.onItemSelectionListener(
                    ContestListFragment.LIKE_SELECTED,
                    item
                )
            }

            // This is a like action tagged with LIKE_SELECTION, sent under the same LIKE_SELECTED
            // code as the count tap.
            bg?.actionBar?.iconImage?.setOnClickListener {
                val param = Pair(ContestListFragment.LIKE_SELECTION, item)
                fragment.communicator.onItemSelectionListener(ContestListFragment.LIKE_SELECTED, param)
            }

            if (item.isLiked.equals("YES", ignoreCase = true)) {
                bg?.actionBar?.iconImage?.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            } else {
                bg?.actionBar?.iconImage?.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
            }

            // After dismissing the sheet, the user is sent wrapped as Pair(USER_SELECTION, user),
            // and only when a userId is present.
            bg?.switchView?.imageIcon?.setOnClickListener {
                run {
                    dismissBottomSheet()
                    item.user?.userId?.let {
                        val param = Pair(ContestListFragment.USER_SELECTION, item.user)
                        fragment.communicator.onItemSelectionListener(
                            ContestListFragment.USER_SELECTED,
                            param
                        )
                    }
                }
            }

        } else if (holder is VideoPostViewHolder) {
            // When the video binding is null, the whole bind is skipped.
            val bg = holder.binding
            val item = items[position]

            if (bg != null) {
                // The preview image is requested from the CDN path "contest/<event
                // id>/videos/<video>", with the contest placeholder as the fallback drawable.
                GlideHelper.loadImageWithOptions(
                    bg.avatarImage,
                    bg.avatarImage.context,
                    Store.cdnUrl + "contest/" + EventConfig.getEventId() + File.separator + "videos/" + item.video,
                    GlideHelper.buildRequestOptions(R.drawable.ic_bg_contest_placeholder)
                )

                if (!item.info.isNullOrEmpty()) {
                    bg.nameText.visibility = View.VISIBLE
                    AppHelper.setReadMoreTextDefault(context, item.info, bg.nameText)
                } else {
                    bg.nameText.visibility = View.GONE
                }

                // For an ended contest the icon goes INVISIBLE and the actions row goes GONE. The
                // comment-permission check below can show the row again.
                if (fragment.selectedContestType.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                    bg.status.imageIcon.visibility = View.INVISIBLE
                    bg.actionsRow.visibility = View.GONE
                } else {
                    bg.status.imageIcon.visibility = View.VISIBLE
                    bg.actionsRow.visibility = View.VISIBLE
                }

                bg.status.captionText.text = RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt!!)
                bg.status.captionText.text = RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt!!)

                // Whether attendees may comment decides the final visibility of both the actions
                // row and the right-hand layout of the avatar strip.
                val canCmt = fragment.contestDetail?.isAttendeeCanComment ?: 0
                if (canCmt == 1) {
                    bg.actionsRow.visibility = View.VISIBLE
                    bg.avatar.rightLayout.visibility = View.VISIBLE
                } else {
                    bg.actionsRow.visibility = View.GONE
                    bg.avatar.rightLayout.visibility = View.GONE
                }

                // As in the text and image branches, a null likes or commentCount falls back
                // to 0.
                if ((item.likes ?: 0) > 1 || (item.likes == 0)) {
                    bg.avatar.subtitleCaption.text =
                        context.getString(R.string.COUNT_LIKES, AppHelper.formatInt(item.likes ?: 0))
                } else {
                    bg.avatar.subtitleCaption.text =
                        context.getString(R.string.COUNT_LIKE, AppHelper.formatInt(item.likes ?: 0))
                }

                if ((item.commentCount ?: 0) > 1 || (item.commentCount == 0)) {
                    bg.avatar.titleCaption.text =
                        context.getString(R.string.COUNT_COMMENTS, AppHelper.formatInt(item.commentCount ?: 0))
                } else {
                    bg.avatar.titleCaption.text =
                        context.getString(R.string.COUNT_COMMENT, AppHelper.formatInt(item.commentCount ?: 0))
                }

                if (item.isLiked.equals("YES", ignoreCase = true)) {
                    bg.avatar.iconImage.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
                } else {
                    bg.avatar.iconImage.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
                }

                // The composer avatar again shows the logged-in user from the values cached in
                // init.
                bg.profile.profilePic.let {
                    GlideHelper.loadProfileImage(it, it.context, userProfileThumb, userInitials)
                }
                bg.profile.profilePic.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // The user is read through !! only inside this non-null check. The name and
                // initials follow the same "first last" rule as the other branches.
                if (item.user != null) {
                    val userName = "${item.user!!.firstName} ${item.user!!.lastName}"
                    bg.status.headingText.text = userName
                    val imageView = bg.status.avatarImage
                    GlideHelper.loadProfileImage(
                        imageView,
                        imageView.context,
                        item.user!!.profilePictures?.thumb,
                        AppHelper.getInitials(userName)
                    )
                    bg.status.avatarImage.setOnClickListener {
                        fragment.communicator.onItemSelectionListener(
                            ContestListFragment.USER_SELECTED,
                            item.user
                        )
                    }
                }

                // Unlike the text and image cards, opening the post from a video card first
                // dismisses the info bottom sheet, when this adapter is hosted in one.
                bg.infoContainer.setOnClickListener {
                    dismissBottomSheet()
                    fragment.communicator.onItemSelectionListener(ContestListFragment.POST_SELECTED, item)
                }

                bg.avatar.subtitleCaption.setOnClickListener {
                    if (item.likes != 0) fragment.communicator.onItemSelectionListener(
                        ContestListFragment.LIKE_SELECTED,
                        item
                    )
                }

                // The heart sends Pair(LIKE_SELECTION, item) under LIKE_SELECTED, matching the
                // other two post types.
                bg.avatar.iconImage.setOnClickListener {
                    val param = Pair(ContestListFragment.LIKE_SELECTION, item)
                    fragment.communicator.onItemSelectionListener(ContestListFragment.LIKE_SELECTED, param)
                }

                if (item.isLiked.equals("YES", ignoreCase = true)) {
                    bg.avatar.iconImage.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
                } else {
                    bg.avatar.iconImage.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
                }

                // Same rule as the image branch: dismiss first, then send Pair(USER_SELECTION,
                // user) only when the user has a userId.
                bg.status.imageIcon.setOnClickListener {
                    run {
                        dismissBottomSheet()
                        item.user?.userId?.let {
                            val param = Pair(ContestListFragment.USER_SELECTION, item.user)
                            fragment.communicator.onItemSelectionListener(
                                ContestListFragment.USER_SELECTED,
                                param
                            )
                        }
                    }
                }
            }
        } else if (holder is HeaderViewHolder) {
            // Tapping the header opens the contest info sheet. It requires fragment.contestDetail
            // to be non-null at tap time, because of the !!. The sheet gets this adapter's simple
            // name as its tag, along with the fragment and this adapter.
            val bg = holder.binding
            bg?.root?.setOnClickListener {
                ContestInfoBottomSheet.newInstance(
                    fragment.contestDetail!!,
                    ContestFeedAdapter::class.java.simpleName,
                    fragment,
                    this@ContestFeedAdapter
                ).show((activity as FragmentActivity).supportFragmentManager, ContestInfoBottomSheet.TAG)
            }
        }
    }

    /**
     * The sheet is closed only when the adapter was built with ContestInfoBottomSheet's simple
     * name as its tag. Any other tag, or a null bottomSheet, makes this a no-op.
     */
    fun dismissBottomSheet() {
        if (tag == ContestInfoBottomSheet::class.java.simpleName) {
            bottomSheet?.dismiss()
        }
    }

    /**
     * Each holder keeps its binding in a nullable var, and the binders read the views through it.
     * EmptyViewHolder keeps none because nothing is bound on the empty-state card.
     */
    inner class ImagePostViewHolder(binding: ListItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        var binding: ListItemBinding2? = binding
    }

    inner class VideoPostViewHolder(binding: ProfileHeaderBinding7) : RecyclerView.ViewHolder(binding.root) {
        var binding: ProfileHeaderBinding7? = binding
    }

    inner class TextPostViewHolder(binding: DrawerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: DrawerItemBinding? = binding
    }

    inner class HeaderViewHolder(binding: AvatarBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: AvatarBinding? = binding
    }

    inner class EmptyViewHolder(binding: ButtonBodyBinding) : RecyclerView.ViewHolder(binding.root)

    fun showAttendeeDialog(attendeeId: String?) {
        val bundle = Bundle().apply {
            putString("AttendeeId", attendeeId)
        }

        val tag = AttendeeAdapter::class.java.simpleName
        /**
         * The profile sheet is opened with the AttendeeAdapter tag, position 0 and an empty
         * string. A null attendeeId is passed as an empty string.
         */
        val modalBottomSheet = PeopleProfileBottomSheet.newInstance(tag, 0, "", attendeeId ?: "")
        /**
         * The callback is a no-op, so favourite changes made in the profile sheet are not reported
         * back to this adapter or its fragment.
         */
        modalBottomSheet.callback = object : PeopleProfileBottomSheet.ItemActionListener {
            override fun onAction(position: Int, isFav: Boolean) {}
        }

        modalBottomSheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
    }
}
