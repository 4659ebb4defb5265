package contest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetBinding2 as TextContestLayoutBinding
import timeformat.RelativeTimeFormatter
import app.util2.AppHelper
import com.torritra.database.AppUtils
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import contest.ContestListFragment

class ContestResponseAdapter(
    activity: FragmentActivity,
    val fragment: ContestListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The activity, used for inflating rows, reading strings and applying theme tints.
     */
    var context: Context = activity
    /**
     * getItemCount reads this list directly, so after changing it, callers must send a notify call
     * before the RecyclerView shows the change.
     */
    var responseContestList = arrayListOf<ResponseContestItem>()

    override fun getItemCount(): Int = responseContestList.size

    /**
     * Fills every view from the item at position and rewires all click listeners on each bind,
     * because recycled holders still carry the previous item's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ResponseViewHolder.
        val viewHolder = holder as ResponseViewHolder
        // Writes the bound index onto the item itself, so the value reflects the most recent bind.
        responseContestList[position].position = position
        if (responseContestList.isNotEmpty()) {
            val responseContestItem = responseContestList[position]
            viewHolder.binding.commentText.text = responseContestItem.comment

            // Runs only for a non-null user; with a null user the author views are not written
            // during this bind.
            responseContestItem.user?.apply {
                var name = ""
                // A null or empty part is skipped, so only the parts present are shown.
                if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                    // For example, "Ana" and "Lee" give "Ana Lee", and a lone "Lee" gives "Lee";
                    // trim removes only outer spaces.
                    name = "$firstName $lastName".trim()
                } else if (!lastName.isNullOrEmpty()) {
                    name = "$lastName".trim()

                } else if (!firstName.isNullOrEmpty()) {
                    name = "$firstName".trim()

                }

                viewHolder.binding.userLayout.nameText.text = name
                // For example, "Designer" and "Studio" give "Designer", the AT string and
                // "Studio"; a single part is shown alone, and with neither part the text is
                // cleared.
                if (!(designation.isNullOrEmpty()) && !(organisationName.isNullOrEmpty())) {
                    viewHolder.binding.userLayout.designationText.text = "$designation ${context.resources.getString(R.string.AT)} $organisationName".trim()
                } else if (!(organisationName.isNullOrEmpty())) {
                    viewHolder.binding.userLayout.designationText.text = organisationName.toString().trim()
                } else if (!(designation.isNullOrEmpty())) {
                    viewHolder.binding.userLayout.designationText.text = designation.toString().trim()
                } else {
                    viewHolder.binding.userLayout.designationText.text = ""
                }

                // The thumbnail may be null; the placeholder is derived from the name just built,
                // even when that name is empty.
                GlideHelper.loadProfileImage(
                    viewHolder.binding.userLayout.avatarImage,
                    viewHolder.binding.userLayout.avatarImage.context,
                    profilePictures?.thumb,
                    AppHelper.getAvatarPlaceholder(name)
                )

                viewHolder.binding.userLayout.avatarImage.setOnClickListener {
                    fragment.showProfileDialog(responseContestItem.user)
                }

            }
            // The check ignores case, so "yes" counts as liked; null or any other value takes the
            // secondary tint.
            if (responseContestItem.isLiked.equals("YES", true)) {
                AppUtils.tintWithThemeColor(
                    context,
                    R.string.ACCENT_COLOR,
                    "context.getString(R.string.ACCENT_COLOR)",
                    HDSThemeColorHelper,
                    context,
                    viewHolder.binding.likeLayout.likeIcon
                )
            } else {
                AppUtils.tintWithThemeColor(
                    context,
                    R.string.SECONDARY_FONT_COLOR_BODY_20,
                    "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                    HDSThemeColorHelper,
                    context,
                    viewHolder.binding.likeLayout.likeIcon
                )
            }

            // This comes after the liked tint, so for an ended contest the secondary tint
            // overrides it whatever the item's like state.
            if (fragment.selectedContestType.equals(
                    ContestStatus.ENDED.toString(),
                    true
                )
            ) {
                // INVISIBLE keeps the button's space, so the row layout does not shift between
                // ended and running contests.
                viewHolder.binding.userLayout.menuButton.visibility = View.INVISIBLE
                AppUtils.tintWithThemeColor(
                    context,
                    R.string.SECONDARY_FONT_COLOR_BODY_20,
                    "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                    HDSThemeColorHelper,
                    context,
                    viewHolder.binding.likeLayout.likeIcon
                )
            } else {
                // Needed because a recycled holder may have been hidden while it showed an ended
                // contest.
                viewHolder.binding.userLayout.menuButton.visibility = View.VISIBLE
            }

            if (fragment.selectedContestType.equals(
                    ContestStatus.ENDED.toString(),
                    true
                )
            ) {
                viewHolder.binding.userLayout.menuButton.visibility = View.INVISIBLE
                AppUtils.tintWithThemeColor(
                    context,
                    R.string.SECONDARY_FONT_COLOR_BODY_20,
                    "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                    HDSThemeColorHelper,
                    context,
                    viewHolder.binding.likeLayout.likeIcon
                )
            } else {
                viewHolder.binding.userLayout.menuButton.visibility = View.VISIBLE
            }

            if (fragment.selectedContestType.equals(
                    ContestStatus.ENDED.toString(),
                    true
                )
            ) {
                viewHolder.binding.userLayout.menuButton.visibility = View.INVISIBLE
                AppUtils.tintWithThemeColor(
                    context,
                    R.string.SECONDARY_FONT_COLOR_BODY_20,
                    "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                    HDSThemeColorHelper,
                    context,
                    viewHolder.binding.likeLayout.likeIcon
                )
            } else {
                viewHolder.binding.userLayout.menuButton.visibility = View.VISIBLE
            }

            // A null localCreatedAt throws here; the relative time is inserted into the POSTED
            // string.
            viewHolder.binding.postedTimeText.text =
                context.getString(
                    R.string.POSTED,
                    RelativeTimeFormatter.formatPostedTime(context, responseContestItem.localCreatedAt!!)
                )
            val likes = responseContestItem.likes!!
            // For example, 0 and 5 use COUNT_LIKES, while any other value, which for a
            // non-negative count means exactly 1, uses COUNT_LIKE.
            viewHolder.binding.likeLayout.likeCountText.text = if (likes > 1 || likes == 0) {
                context.getString(R.string.COUNT_LIKES, AppHelper.formatInt(likes))
            } else {
                context.getString(R.string.COUNT_LIKE, AppHelper.formatInt(likes))
            }
            // Every row hides these two like-bar views with GONE, so they take no space.
            viewHolder.binding.likeLayout.secondaryAction.visibility = View.GONE
            viewHolder.binding.likeLayout.tertiaryAction.visibility = View.GONE

            // The adapter does not retint the icon itself; it shows a new state only when it is
            // rebound.
            viewHolder.binding.likeLayout.likeIcon.setOnClickListener {
                fragment.handleLikeDislikeActions(responseContestItem)
            }

            viewHolder.binding.userLayout.menuButton.setOnClickListener {
                // The position is the one captured at bind time; the tapped button is passed as
                // the menu anchor.
                fragment.showPopUpMenu(it, viewHolder, position, responseContestItem)
            }

            viewHolder.binding.likeLayout.likeCountText.setOnClickListener {
                fragment.setLikedUsers(responseContestItem)
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating from the activity context gives rows the activity's theme, and attachToRoot
        // false leaves attaching to the RecyclerView.
        val inflater = LayoutInflater.from(context)
        val view: TextContestLayoutBinding = TextContestLayoutBinding.inflate(inflater, parent, false)
        return ResponseViewHolder(view)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up.
     */
    class ResponseViewHolder(val binding: TextContestLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}

/** The text entry row's included views (author line, like bar) under the names this adapter binds. */
private val TextContestLayoutBinding.userLayout get() = bottomSheet
private val TextContestLayoutBinding.likeLayout get() = navToolbar
private val TextContestLayoutBinding.commentText get() = titleText
private val TextContestLayoutBinding.postedTimeText get() = subtitleText
/**
 * The same renaming inside the author row, which is reached through userLayout.
 */
private val app.databinding.AvatarRowBinding2.nameText get() = bodyText
private val app.databinding.AvatarRowBinding2.designationText get() = captionView
private val app.databinding.AvatarRowBinding2.menuButton get() = imageView
/**
 * The same renaming inside the like bar, which is reached through likeLayout.
 */
private val app.databinding.CaptionImageBinding.likeIcon get() = ivLike
private val app.databinding.CaptionImageBinding.likeCountText get() = tvLikeCount
private val app.databinding.CaptionImageBinding.secondaryAction get() = ivComment
private val app.databinding.CaptionImageBinding.tertiaryAction get() = tvCommentCounts
