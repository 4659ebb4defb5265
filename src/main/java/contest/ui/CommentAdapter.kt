/*
 * Renders contest comments as rows in a RecyclerView. onCreateViewHolder inflates a
 * CommentItemBinding row, and onBindViewHolder fills it from the shared comments list: text,
 * author name and designation, avatar, relative time, and whether the options icon shows. Each
 * bind attaches a ClickDispatcher to the avatar and a CommentOption to the options icon, and both
 * are given this adapter and the item. The private extension properties at the end look up the
 * row's views by id so the bind code can use its own names for them.
 */
package contest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import app.databinding.CommentItemBinding
import timeformat.RelativeTimeFormatter
import app.options.CommentOption
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import contest.ContestDetailFragment

class CommentAdapter(
    context: FragmentActivity,
    loggedInUserName: String?,
    val fragment: ContestDetailFragment,
    private val contestStatus: String
) :
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    /**
     * Used to inflate rows, read prefs, format times and get strings; FormClickListener casts it
     * to FragmentActivity when it confirms a delete.
     */
    var context: Context = context
    @JvmField
    var comments: ArrayList<ResponseContestItem> = ArrayList()

    /**
     * Every view that varies per item is set on each bind because rows are recycled; a row bound
     * earlier keeps any value not set here.
     */
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {

        if (comments.isNotEmpty()) {
            val item = comments[position]

            // Only the author of a comment gets the options menu, and only while the contest has not ended
            if (item.user?.id.equals(
                    AppPrefsProvider.getInstance(context)!!.getString("LoggedInUSerMongoId", ""),
                    true
                )
                && !contestStatus.equals(ContestStatus.ENDED.toString(), true)
            )
                holder.binding.commentImage.visibility = View.VISIBLE
            else
                holder.binding.commentImage.visibility = View.GONE

            // When user is null, the name, designation and avatar views are not touched here.
            holder.binding.mentionText.text = item.comment
            if (item.user != null) {
                holder.binding.statusCaption.text =
                    (item.user!!.firstName + " " + item.user!!.lastName)

                // A null or empty designation hides the caption so the row takes no extra space.
                if (item.user!!.designation.isNullOrEmpty()) {
                    holder.binding.authorCaption.visibility = View.GONE
                } else {
                    holder.binding.authorCaption.visibility = View.VISIBLE
                    holder.binding.authorCaption.text = item.user!!.designation
                }

                // The initials come from the full name written into statusCaption just above, so
                // this call must stay after that assignment.
                GlideHelper.loadProfileImage(
                    holder.binding.avatarImage,
                    holder.binding.avatarImage.context,
                    item.user?.profilePictures?.thumb, AppHelper.getInitials(
                        holder.binding.statusCaption?.text?.toString()?.trim()!!
                    ))
            }

            holder.binding.avatarImage.setOnClickListener(
                ClickDispatcher(
                    16,
                    this,
                    item
                )
            )

            // localCreatedAt must be set for every comment, since the !! throws on null.
            holder.binding.dateCaption.text =
                RelativeTimeFormatter.formatTimestamp(context, item.localCreatedAt!!)

            // The position is the one captured at bind time and is passed on to the options
            // handling.
            holder.binding.commentImage.setOnClickListener(
                CommentOption(this, holder, position, item, 5)
            )
        }
    }

    class CommentViewHolder : RecyclerView.ViewHolder {

        val binding: CommentItemBinding

        companion object {
            const val VIEW_TYPE = 0
        }

        constructor(binding: CommentItemBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(
            CommentItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return comments.size
    }
}

/** The contest comment row's views (feed_comment) under the names this adapter binds. */
private val CommentItemBinding.avatarImage get() = avatar
/**
 * Each of these getters runs findViewById on every access, and none of the results is cached.
 */
private val CommentItemBinding.commentImage: View get() = root.findViewById(R.id.ivCommentOptions)
private val CommentItemBinding.mentionText: android.widget.TextView get() = root.findViewById(R.id.tvComment)
private val CommentItemBinding.statusCaption: android.widget.TextView get() = root.findViewById(R.id.tvCommentUserName)
private val CommentItemBinding.authorCaption: android.widget.TextView get() = root.findViewById(R.id.tvCommentDesignation)
private val CommentItemBinding.dateCaption: android.widget.TextView get() = root.findViewById(R.id.tvCommentTime)
