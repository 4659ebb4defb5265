/*
 * Shows the people who liked something as avatar rows, one LikedByItem per row from the mutable
 * likes list. Pages are added through addLikes. Each bind sets the name and caption, loads the
 * avatar, styles the bookmark icon from the bookmarked flag, and attaches three click handlers
 * that receive this adapter and the row position. The mode 0 ActionClickListener later reads likes
 * and activity back from this adapter to open a notes sheet, so both must still describe the row
 * when the click arrives.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.torritra.callbacks.CommonHelpers
import app.databinding.AvatarItemBinding6
import app.feed.ItemClickHandler
import app.ui.LikesBottomSheetFragment2
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.database.AppUtils
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.utils.GlideHelper
import com.torritra.hdscomponents.util.HelperFunctionality

class LikesAdapter2(
    activity: FragmentActivity?,
    var context: Context?,
    val fragment: LikesBottomSheetFragment2,
    val navigateResponse: NavigateCallResponse?
) : RecyclerView.Adapter<LikesAdapter2.LikeViewHolder>() {

    /**
     * Typed as Activity so ActionClickListener can test its concrete class before showing a bottom
     * sheet.
     */
    var activity: Activity? = activity

    /**
     * Read by position in every bind and by ActionClickListener; row indexes stay valid only while
     * this list and the shown rows agree.
     */
    var likes = ArrayList<LikedByItem>()

    /** Appends a page of likes to the list shown. */
    fun addLikes(items: List<LikedByItem>) {
        // Nothing is notified here, so new rows appear only after the caller notifies the adapter.
        likes.addAll(items)
    }

    inner class LikeViewHolder(val binding: AvatarItemBinding6) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return likes.size
    }

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        // likes is a non-null list, so this guard only skips an empty list, and getItemCount then
        // reports no rows to bind.
        if (!likes.isNullOrEmpty()) {
            val item = likes[position]
            val fullName = "${item.firstName} ${item.lastName}"
            holder.binding.bodyText.text = fullName
            // With designation Manager and organisation Acme the caption reads Manager, the
            // localized AT word and Acme, separated by spaces; when only one is present, that one
            // is shown alone.
            if (!item.designation.isNullOrEmpty() && !item.organisationName.isNullOrEmpty()) {
                val caption =
                    item.designation + " " + "${context!!.resources.getString(R.string.AT)} " + item.organisationName
                holder.binding.captionText.text = caption
            } else if (!item.organisationName.isNullOrEmpty()) {
                CommonHelpers.setTrimmedText(item.organisationName ?: "", holder.binding.captionText)
            } else if (!item.designation.isNullOrEmpty()) {
                holder.binding.captionText.text = item.designation ?: "".trim()
            } else {
                // Cleared explicitly because a recycled holder may still carry a previous row's
                // caption.
                holder.binding.captionText.text = ""
            }
            GlideHelper.loadProfileImage(
                holder.binding.avatar,
                holder.binding.avatar.context,
                item.profilePictures?.thumb,
                AppHelper.getNameInitials(fullName)
            )
            // Bookmarked rows get an accent-filled rounded background; the else branch clears
            // that background and retints the icon.
            if (item.bookmarked) {
                val fillColor = androidx.activity.p_2.a(
                    context,
                    R.string.ACCENT_COLOR,
                    "context.getString(R.string.ACCENT_COLOR)",
                    HDSThemeColorHelper,
                    context
                )
                val strokeColor = androidx.activity.p_2.a(
                    context,
                    R.string.ACCENT_COLOR,
                    "context.getString(R.string.ACCENT_COLOR)",
                    HDSThemeColorHelper,
                    context
                )
                val strokeWidth = context!!.resources.getDimension(R.dimen._1sdp).toInt()
                holder.binding.imageLeft.background = HelperFunctionality.getCornerDrawable(
                    fillColor,
                    context!!.resources.getDimension(R.dimen._10sdp),
                    strokeWidth,
                    strokeColor,
                    0
                )
                holder.binding.imageLeft.setImageResource(R.drawable.ic_bookmark_blue)
                holder.binding.imageLeft.setImageTint(context!!.getString(R.string.PRIMARY_COLOR))
            } else {
                // The background is nulled so a recycled row that was bookmarked does not keep the
                // accent fill.
                holder.binding.imageLeft.background = null
                holder.binding.imageLeft.setImageResource(R.drawable.ic_bookmark_blue)
                AppUtils.applyThemeTint(
                    context,
                    R.string.ACCENT_COLOR,
                    "context.getString(R.string.ACCENT_COLOR)",
                    HDSThemeColorHelper,
                    context,
                    holder.binding.imageLeft
                )
            }
            // If the preferences instance is null the comparison is skipped and the container
            // stays visible. The id match ignores case.
            val appPrefs = AppPrefs.getInstance(context)

            // The logged-in user's own entry does not show this container
            if (appPrefs != null && appPrefs.getString("LoggedInUSerMongoId", "").equals(item.id, true)) {
                holder.binding.container.visibility = View.GONE
            } else {
                holder.binding.container.visibility = View.VISIBLE
            }
            // The center image is hidden when the member's group does not allow it and shown
            // otherwise.
            if (AppHelper.getGroupEnableStatus(
                    navigateResponse,
                    item.groups,
                    3
                ) == 0
            ) {
                holder.binding.imageCenter.visibility = View.GONE
            } else {
                holder.binding.imageCenter.visibility = View.VISIBLE
            }
            // The center and left handlers both get mode 3, and each listener captures the
            // position at bind time.
            holder.binding.imageCenter.setOnClickListener(
                ClickHandler(
                    this,
                    position,
                    fullName,
                    3
                )
            )
            holder.binding.imageLeft.setOnClickListener(
                ItemClickHandler(
                    item,
                    this,
                    position,
                    3
                )
            )
            // Mode 0 makes ActionClickListener cast this adapter back to LikesAdapter2 and open a
            // notes sheet for likes[position].
            holder.binding.imageRight.setOnClickListener(
                ActionClickListener(
                    this,
                    position,
                    0
                )
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        // Inflates from the stored context and does not attach to the parent, because RecyclerView
        // adds the row view itself.
        val inflater = LayoutInflater.from(context)
        val binding = AvatarItemBinding6.inflate(
            inflater,
            parent,
            false
        )
        return LikeViewHolder(binding)
    }
}
