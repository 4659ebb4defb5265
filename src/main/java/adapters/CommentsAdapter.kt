/*
 * Binds each CommentsItem in comments to a comment row showing the author's name and designation,
 * avatar, mention-aware text, relative creation time and a tinted background. The logged-in user's
 * id from AppPrefs decides whether commentImage is shown and whether the name uses the NAME_YOU
 * form. Mention taps go through MentionClickAdapter to mentionListener. Avatar taps go through
 * ClickDispatcher and commentImage taps through MultiClickListener, and each of these receives the
 * bound item. Callers fill comments directly and notify the adapter themselves.
 */
package adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import app.databinding.CommentItemBinding2
import app.toggle.MultiClickListener
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.utils.GlideHelper
import timeformat.RelativeTimeFormatter

class CommentsAdapter(
    context: FeedDetailActivity,
    mentionListener: FeedDetailActivity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in the init block from the FeedDetailActivity argument, then used for strings,
     * preferences, colours and inflating rows.
     */
    var context: Context

    /**
     * Exposed as a plain Java field; getItemCount and binding read this list directly, so it is
     * the adapter's only data source.
     */
    @JvmField var comments = ArrayList<CommentsItem>()

    /**
     * Receives mention taps, reached through MentionClickAdapter when a mention in a row is
     * tapped.
     */
    var mentionListener: MentionListener

    interface MentionListener {
        fun onMentionClick(item: MentionTextView.MentionData)
    }
    /**
     * getItemViewType is not overridden, so every row has type 0, and both onCreateViewHolder
     * branches inflate the same layout anyway.
     */
    private val VIEW_TYPE = 0

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> {
                if (comments.isNotEmpty()) {
                    val item = comments[position]

                    // GET LOGGED-IN USE DETAILS (KNOWING USER MONGO ID)
                    val appPrefs =
                        AppPrefs.AppPrefsProvider.getInstance(context)!!
                    // Read on every bind, so a different logged-in user is reflected the next time
                    // rows are rebound.
                    val loggedInId = appPrefs.getString("LoggedInUSerMongoId", "")

                    val user = item.user

                    // The id match ignores case, and the same test below picks the NAME_YOU
                    // caption, so the icon and the caption stay in step.
                    if(loggedInId.equals(user?.id, true))
                        holder.binding.commentImage.visibility = View.VISIBLE
                    else
                        holder.binding.commentImage.visibility = View.GONE 

                    // A null comment is shown as empty text, and a new MentionClickAdapter is
                    // attached on each bind.
                    holder.binding.mentionText.setMentionText(item.mBlocks, item.comment ?: "")
                    holder.binding.mentionText.setOnMentionClickListener(MentionClickAdapter(this@CommentsAdapter))

                    // This block runs only for a non-null user. The avatar initials are taken from
                    // the caption text just set, so for the logged-in author they come from the
                    // NAME_YOU text rather than the bare name.
                    if (user != null) {
                        val fullName = user.firstName + " " + user.lastName
                        if(loggedInId.equals(user.id, true))
                            // For the logged-in author, the caption is NAME_YOU formatted with the
                            // full name.
                            holder.binding.statusCaption.text = context.getString(R.string.NAME_YOU, fullName)
                        else
                            holder.binding.statusCaption.text = fullName

                        // Both branches set visibility, so a recycled row does not keep the
                        // previous item's designation state.
                        if (user.designation.isNullOrEmpty()) holder.binding.authorCaption.visibility =
                            View.GONE
                        else {
                            holder.binding.authorCaption.visibility = View.VISIBLE
                            holder.binding.authorCaption.text = user.designation
                        }

                        // AVATAR HOLDER FUNCTION
                        GlideHelper.loadProfileImage(
                            holder.binding.avatarImage,
                            holder.binding.avatarImage.context,
                            user.profilePictures?.thumb,
                            AppHelper.getNameInitials(holder.binding.statusCaption.text.toString().trim())
                        )
                    }

                    // DATE HOLDER FUNCTION

                    // Date holder
                    holder.binding.dateCaption.text =
                        RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt!!)

                    // Avatar taps go to a ClickDispatcher built with code 7, this adapter and the
                    // bound item.
                    holder.binding.avatarImage.setOnClickListener(
                        ClickDispatcher(
                            7,
                            this@CommentsAdapter,
                            item
                        )
                    )


                    // Tint the comment background
                    val bg: Drawable? = holder.binding.commentLayout.getBackground()
                    // The background drawable is tinted on every bind with the colour
                    // HDSThemeColorHelper returns for the ACCENT_COLOR_PRESSED_10 key; a layout
                    // with no background is left as it is.
                    if (bg != null) {
                        val colorHelper = HDSThemeColorHelper
                        bg.setTint(
                            colorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                            )
                        )
                    }

                    // position is captured at bind time, so items that move without a rebind leave
                    // this listener holding the old index.
                    holder.binding.commentImage.setOnClickListener(MultiClickListener(this, holder, position, item,
                        2))
                }
            }
        }
    }


    /**
     * Every view type inflates comment_row_layout, using parent for layout parameters without
     * attaching to it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE -> CommentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.comment_row_layout,
                    parent,
                    false
                )
            )
            else -> CommentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.comment_row_layout,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * CLASS HOLDER VIEW
     */
    internal inner class CommentViewHolder(var binding: CommentItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Runs after the property initializers above and fills the two properties that have none.
     */
    init {
        this.context = context
        this.mentionListener = mentionListener
    }
}
