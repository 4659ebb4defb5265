/*
 * Turns a list of feed posts into RecyclerView rows. AppHelper.getFeedTypeCode maps each post's
 * feedType to a numeric view type: codes 1 to 7 have their own layouts, and any other code gets an
 * empty row. onCreateViewHolder inflates the matching view binding into a small holder, and
 * onBindViewHolder hands each holder to a bind routine; the poll row is built inline. Every bind
 * fills the author header, relative time, singular or plural counts and the like tint, then wires
 * taps back to EventFeedFragment, the likes sheet, the attendee sheet or the detail screen. The
 * signed-in user's thumbnail and initials are read once in init and shared by all rows.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.AvatarBinding3
import app.databinding.EmptyViewBinding
import app.databinding.MentionCardBinding
import app.databinding.MentionHeaderBinding
import app.databinding.MentionInputBinding
import app.databinding.MentionPostBinding
import app.databinding.PostMentionBinding
import app.eventfeed.EventFeedFragment
import kotlin.math.roundToInt
import timeformat.RelativeTimeFormatter
import app.ui.PeopleProfileBottomSheet
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import java.io.File

/**
 * Takes the feed fragment that row taps report to, and an optional activity used for image sizing
 * and the attendee sheet. It also takes a context for strings, colors and image loads, and a
 * navigation response whose vote flag gates poll voting and which is handed to the likes sheet.
 * The last argument is a mention listener that receives mention taps from the rows.
 */
class FeedAdapter(
    val feedFragment: EventFeedFragment,
    fragmentActivity: FragmentActivity?,
    @JvmField
    val context: Context,
    var navigateResponse: NavigateCallResponse?,
    var mentionListener: MentionListener?
) : RecyclerView.Adapter<ViewHolder>() {
    /** The feed screen that handles this adapter's row actions (like, vote, open). */
    val listener: EventFeedFragment get() = feedFragment

    /** A post's "more" icon: the feed screen's post options. */
    @JvmField
    val feedActionListener = feed.FeedActionListener(feedFragment::showDeletePopup)

    /** Opens the post's own screen: its comments, like, report and delete. */
    fun openPost(item: FeedsItem) {
        // Starts the detail screen from this adapter's context with two extras: the whole item
        // under the key FeedsItem, and the adapter's simple class name under camefrom. The header,
        // composer block and poll rows all route here.
        context.startActivity(
            android.content.Intent(context, com.torritra.ui.activity.feed.FeedDetailActivity::class.java)
                .putExtra("FeedsItem", item)
                .putExtra("camefrom", FeedAdapter::class.java.simpleName)
        )
    }

    /** Who liked the post, once anyone has. */
    fun showLikes(item: FeedsItem) {
        // A null likeCount counts as zero, so the sheet opens only for a positive count, and
        // tapping a zero count does nothing.
        if ((item.likeCount ?: 0) > 0)
            // The sheet gets the post id, the flag false and the navigation response. It is shown
            // through the fragment's child fragment manager, so it is managed by the feed fragment
            // rather than by the activity.
            app.ui.LikesBottomSheetFragment2.Factory.newInstance(item.id, false, navigateResponse)
                .show(feedFragment.childFragmentManager, app.ui.LikesBottomSheetFragment2.TAG)
    }


    /**
     * Holds the same object that was passed in as fragmentActivity. getScreenWidthFit reads it for
     * image sizing, and showAttendeeSheet casts it to FragmentActivity, so it must be a non-null
     * FragmentActivity whenever an attendee sheet is opened.
     */
    @JvmField
    val activity: Activity? = fragmentActivity

    /**
     * Backing list for the rows: a row's adapter position is its index here, and getItemCount
     * returns its size. The list is public and mutable and nothing in this class calls a notify
     * method, so whoever replaces or edits it must notify the adapter.
     */
    @JvmField
    var items = ArrayList<FeedsItem>()

    /** The feed screen under the name the row listeners read. */
    @JvmField
    val fragment: EventFeedFragment = feedFragment

    /** The row listeners' name for the attendee profile sheet. */
    fun createAttendeeDialogFragment(attendeeId: String?) = showAttendeeSheet(attendeeId)

    /**
     * Profile thumbnail of the signed-in user, read once from AppPrefs. The header row and the
     * composer avatar on the text, image, link, intro and poll rows all load this value.
     */
    val userThumb: String

    /**
     * Initials of the signed-in user, passed to loadProfileImage together with userThumb wherever
     * the composer avatar is drawn.
     */
    val userInitials: String

    /**
     * Both vals above have no initializer, so Kotlin requires them to be assigned here. Because
     * this runs once per adapter, a profile change after construction shows only in a new adapter.
     */
    init {
        // prefs is treated as nullable: a missing AppPrefs instance and a missing key both end at
        // the same elvis fallback.
        val prefs = AppPrefs.getInstance(context)
        val firstName = prefs?.getString("LoggedInUserFirstName", "") ?: ""
        userThumb = prefs?.getString("LoggedInUserProfileThumb", "") ?: ""
        // Only the stored first name feeds getInitials here, whereas post headers pass the
        // author's full name.
        userInitials = AppHelper.getInitials(firstName)
    }

    /**
     * The returned code must agree with the when in onCreateViewHolder. Codes 1 to 7 select a
     * layout and every other code falls to the empty row, so a new feed type needs a branch in
     * both places.
     */
    override fun getItemViewType(position: Int): Int {
        return AppHelper.getFeedTypeCode(items.get(position).feedType.toString())
    }

    override fun getItemCount(): Int {
        items.size
        // One row per item with no extra header or footer row, so the avatar row appears only
        // where an item maps to code 6.
        return items.size
    }

    /**
     * Codes 2 and 3 inflate the same MentionInputBinding and differ only in the holder class,
     * which is how onBindViewHolder later tells images from videos. RecyclerView recycles holders
     * per view type, so an image holder is never reused for a video post.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = MentionPostBinding.inflate(inflater, parent, false)
                TextFeedHolder(binding)
            }
            2 -> {
                val binding = MentionInputBinding.inflate(inflater, parent, false)
                ImageFeedHolder(binding)
            }
            3 -> {
                val binding = MentionInputBinding.inflate(inflater, parent, false)
                VideoFeedHolder(binding)
            }
            4 -> {
                val binding = PostMentionBinding.inflate(inflater, parent, false)
                PollFeedHolder(binding)
            }
            5 -> {
                val binding = MentionCardBinding.inflate(inflater, parent, false)
                IntroFeedHolder(binding)
            }
            6 -> {
                val binding = AvatarBinding3.inflate(inflater, parent, false)
                HeaderFeedHolder(binding)
            }
            7 -> {
                val binding = MentionHeaderBinding.inflate(inflater, parent, false)
                LinkFeedHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(inflater, parent, false)
                EmptyFeedHolder(binding)
            }
        }
    }

    /**
     * Each holder keeps its binding in a nullable var, which is why every bind routine takes a
     * nullable binding and reaches its views through safe calls.
     */
    class TextFeedHolder(binding: MentionPostBinding) : ViewHolder(binding.root) {
        var binding: MentionPostBinding? = binding
    }

    class ImageFeedHolder(binding: MentionInputBinding) : ViewHolder(binding.root) {
        var binding: MentionInputBinding? = binding
    }

    class VideoFeedHolder(binding: MentionInputBinding) : ViewHolder(binding.root) {
        var binding: MentionInputBinding? = binding
    }

    class PollFeedHolder(binding: PostMentionBinding) : ViewHolder(binding.root) {
        var binding: PostMentionBinding? = binding
    }

    class IntroFeedHolder(binding: MentionCardBinding) : ViewHolder(binding.root) {
        var binding: MentionCardBinding? = binding
    }

    class LinkFeedHolder(binding: MentionHeaderBinding) : ViewHolder(binding.root) {
        var binding: MentionHeaderBinding? = binding
    }

    class HeaderFeedHolder(binding: AvatarBinding3) : ViewHolder(binding.root) {
        var binding: AvatarBinding3? = binding
    }

    class EmptyFeedHolder(binding: EmptyViewBinding) : ViewHolder(binding.root)

    /**
     * Implemented by the host to receive taps on mentions. The text, image, video, link and intro
     * rows and the poll question forward their mention taps here; the poll title shows a toast
     * instead.
     */
    interface MentionListener {
        fun onMentionClick(mention: MentionTextView.MentionData)
    }

    /**
     * Dispatches on the holder's class. Each branch reads the item at the holder's
     * absoluteAdapterPosition and passes that index along as well.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Every bind writes the current adapter position into the item itself. The field therefore
        // holds the position from the item's last bind and does not follow later moves until the
        // row is rebound.
        items[holder.absoluteAdapterPosition].position = holder.absoluteAdapterPosition
        if (holder is TextFeedHolder) {
            bindTextFeed(holder.binding, items.get(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition)
        } else if (holder is ImageFeedHolder) {
            // Image and video rows share bindImageFeed; the third argument, false here and true
            // below, picks between the image path and the video thumbnail path.
            bindImageFeed(holder.binding, items.get(holder.absoluteAdapterPosition), false, holder.absoluteAdapterPosition)
        } else if (holder is VideoFeedHolder) {
            bindImageFeed(
                holder.binding,
                items.get(holder.absoluteAdapterPosition),
                true,
                holder.absoluteAdapterPosition
            )
        } else if (holder is LinkFeedHolder) {
            bindLinkFeed(holder.binding, items.get(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition)
        } else if (holder is IntroFeedHolder) {
            bindIntroFeed(holder.binding, items.get(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition)
        } else if (holder is HeaderFeedHolder) {
            // Header row: shows only the signed-in user's avatar from the values cached in init
            // and reads no data from the item.
            val binding = holder.binding
            binding?.avatarImage?.let { GlideHelper.loadProfileImage(it, it.context, userThumb, userInitials) }
            // Draws the avatar on a hardware layer, as most of the composer avatars below also do.
            binding?.avatarImage?.setLayerType(
                View.LAYER_TYPE_HARDWARE,
                null
            )
            binding?.contentLayout?.setOnClickListener(app.clicks.ClickHandler(8, this))
        } else if (holder is PollFeedHolder) {
            val binding = holder.binding
            // A recycled poll holder still contains the option rows of the poll it showed before.
            // The loop below adds a fresh row per option on every bind, so clearing first keeps
            // rows from piling up.
            if ((binding?.container?.childCount ?: 0) > 0) {
                binding?.container?.removeAllViews()
            }
            // A count of 1, or a negative count, passes both tests and takes COUNT_LIKE, while 0
            // and 5 take COUNT_LIKES. A null count also passes both tests, because null ?: 0 is at
            // most 1 and null is not 0, so it gets the singular string with the number 0.
            if ((items.get(holder.absoluteAdapterPosition).likeCount ?: 0) <= 1 && items.get(
                    holder.absoluteAdapterPosition
                ).likeCount != 0
            ) {
                binding?.reactionBar?.likeCountText?.let {
                    val value = AppHelper.formatInt(items.get(holder.absoluteAdapterPosition).likeCount ?: 0)
                    val likesText = context.getString(R.string.COUNT_LIKE, value)
                    it.text = likesText
                }
            } else {
                binding?.reactionBar?.likeCountText?.let {
                    val value = AppHelper.formatInt(items.get(holder.absoluteAdapterPosition).likeCount ?: 0)
                    val likesText = context.getString(R.string.COUNT_LIKES, value)
                    it.text = likesText
                }
            }
            // Comments follow the same rule: 1 picks COUNT_COMMENT, and 0 or 2 and up pick
            // COUNT_COMMENTS.
            if ((items.get(holder.absoluteAdapterPosition).commentCount ?: 0) <= 1 && items.get(
                    holder.absoluteAdapterPosition
                ).commentCount != 0
            ) {
                binding?.reactionBar?.commentCountText?.let {
                    val commentText = context.getString(R.string.COUNT_COMMENT, AppHelper.formatInt(items.get(holder.absoluteAdapterPosition).commentCount ?: 0))
                    it.text = commentText
                }
            } else {
                binding?.reactionBar?.commentCountText?.let {
                    val commentsText = context.getString(R.string.COUNT_COMMENTS, AppHelper.formatInt(items.get(holder.absoluteAdapterPosition).commentCount ?: 0))
                    it.text = commentsText
                }
            }

            binding?.actionBar?.createdAtText?.let {
                // The time is formatted relative to the moment of binding and is not refreshed
                // until the row is rebound; a null creation time is passed as 0.
                it.text = RelativeTimeFormatter.formatRelativeTime(context, items.get(position).localCreatedAt ?: 0L)
            }

            // The author's full name is set only when the post has an author object, and the same
            // full name supplies the initials passed with the author's thumbnail.
            if (items.get(position).userId != null) {
                val fullName = "${items[position].userId?.firstName} ${items[holder.absoluteAdapterPosition].userId?.lastName}"
                binding?.actionBar?.nameText?.text = fullName
                binding?.actionBar?.avatarImage?.let {
                    GlideHelper.loadProfileImage(
                        it,
                        it.context,
                        items.get(position).userId?.profilePictures?.thumb,
                        AppHelper.getInitials(fullName)
                    )
                }
            }
            // The composer avatar shows the cached signed-in thumbnail only while the fragment has
            // a loggedInUser.
            if (feedFragment.loggedInUser != null) {
                binding?.avatarBlock?.avatar?.let {
                    GlideHelper.loadProfileImage(
                        it,
                        it.context,
                        userThumb,
                        userInitials
                    )
                }
                binding?.avatarBlock?.avatar?.setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    null
                )

            }
            // A missing end time counts as 0, which makes timeLeft negative and marks the poll as
            // ended. isActive is 1, 0 or -1 for time left above, at or below zero, and only 1
            // counts as running. Example: an end 90000 ms from now gives timeLeft 90000 and
            // isActive 1, and an end one second ago gives -1000 and -1.
            val endTime = items.get(position).pollEndMilli ?: 0L
            val timeLeft = endTime - System.currentTimeMillis()
            val isActive = if (timeLeft < 0L) -1 else if (timeLeft == 0L) 0 else 1
            // Running: the title view carries the question, the question view is hidden and the
            // countdown label is shown.
            if (isActive > 0) {
                binding?.pollQuestion?.visibility = View.GONE
                binding?.pollTitle?.visibility = View.VISIBLE
                binding?.pollTimerLabel?.visibility = View.VISIBLE
                // Votes use a stricter rule than likes: only exactly 1 takes COUNT_VOTE, while 0,
                // null and 2 take COUNT_VOTES.
                if ((items.get(position).totalVotes ?: 0) == 1) {
                    binding?.votesText?.let {
                        it.text = context.getString(R.string.COUNT_VOTE, AppHelper.formatInt(items.get(position).totalVotes ?: 0))
                    }
                } else {
                    binding?.votesText?.let {
                        it.text = context.getString(R.string.COUNT_VOTES, AppHelper.formatInt(items.get(position).totalVotes ?: 0))
                    }
                }

                binding?.pollTimerLabel?.let {
                    // Time left is formatted once per bind, so the label changes only when the row
                    // is rebound.
                    it.text = DateTimeUtils.formatTimeLeft(context, timeLeft)
                }
            } else {
                // Ended, or no time left: the question view replaces the title and the timer is
                // hidden. The count text becomes POLL_ENDED, a spaced dash, then the vote string.
                binding?.pollQuestion?.visibility = View.VISIBLE
                binding?.pollTitle?.visibility = View.GONE
                binding?.pollTimerLabel?.visibility = View.GONE
                if ((items.get(position).totalVotes ?: 0) == 1) {
                    binding?.votesText?.let {
                        it.text = context.getString(R.string.POLL_ENDED) + " - " + context.getString(R.string.COUNT_VOTE, AppHelper.formatInt(items.get(position).totalVotes ?: 0))
                    }
                } else {
                    binding?.votesText?.let {
                        it.text = context.getString(R.string.POLL_ENDED) + " - " + context.getString(R.string.COUNT_VOTES, AppHelper.formatInt(items.get(position).totalVotes ?: 0))
                    }
                }
            }

            // Liked posts tint the heart with the accent color and others with the primary font
            // color. Setting the tint in both cases resets any tint a recycled holder carried.
            if (items.get(position).isLiked == true) {
                binding?.reactionBar?.likeIcon?.let {
                    it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
                }
            } else {
                binding?.reactionBar?.likeIcon?.let {
                    it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
                }
            }

            // The question and title views get the same mention text, so whichever view the
            // running or ended state left visible shows it. Mention taps on the two views go to
            // different places.
            binding?.pollQuestion?.setMentionText(
                items.get(position).mBlocks,
                items.get(position).pollQuestion ?: ""
            )
            binding?.pollQuestion?.mentionClickListener = object : MentionTextView.OnMentionClickListener {
                override fun onMentionClick(mentionData: MentionTextView.MentionData) {
                    mentionListener?.onMentionClick(mentionData)
                }
            }
            binding?.pollTitle?.setMentionText(
                items.get(position).mBlocks,
                items.get(position).pollQuestion ?: ""
            )
            binding?.pollTitle?.mentionClickListener = object : MentionTextView.OnMentionClickListener {
                override fun onMentionClick(mentionData: MentionTextView.MentionData) {
                    Toast.makeText(context, mentionData.text, Toast.LENGTH_SHORT).show()
                }
            }

            // The like tap goes to app.clicks.ClickDispatcher, built with 8, the item object read
            // at bind time and this adapter.
            binding?.reactionBar?.likeIcon?.setOnClickListener(app.clicks.ClickDispatcher(8, items.get(position), this))
            // These lambdas capture the index and look the item up only when tapped, so they act
            // on whatever item holds that index at tap time.
            binding?.avatarBlock?.root?.setOnClickListener { openPost(items.get(position)) }
            binding?.actionBar?.headerLayout?.setOnClickListener { openPost(items.get(position)) }
            binding?.reactionBar?.likeCountText?.setOnClickListener { showLikes(items.get(position)) }
            // A view keeps a single click listener. The empty listener set here on the composer
            // avatar is replaced by the attendee-sheet listener below, while the author avatar
            // keeps its empty one.
            binding?.avatarBlock?.avatar?.setOnClickListener { }
            binding?.actionBar?.avatarImage?.setOnClickListener { }

            val accentTransparentColor = HDSThemeColorHelper
                .getThemeColor(context, context.getString(R.string.ACCENT_COLOR), 40)
            // Opens the signed-in user's own attendee sheet; without a loggedInUser the id passed
            // is null.
            binding?.avatarBlock?.avatar?.setOnClickListener {
                showAttendeeSheet(feedFragment.loggedInUser?.id)
            }

            // A null option list counts as zero options and draws no rows.
            val pollOptionCount = items.get(position).option?.size ?: 0
            for (i in 0 until pollOptionCount) {
                // Each option picks its colors for one of three cases: voted by this user, voted
                // only by others, or no votes. barColor is PRIMARY_COLOR in all three cases; the
                // progress, text and stroke colors change.
                val hasVoted = items[position].option?.get(i)?.isVote == true
                val colorUtils = HDSThemeColorHelper

                // Default unvoted colors
                var barColor = colorUtils.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                var bgColor = colorUtils.getColorByKey(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
                var txtColor = colorUtils.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                var strokeColor = colorUtils.getColorByKey(context, context.getString(R.string.STATE_STROKE_80))

                // This user's own vote is tested first, so it wins over other voters and gives
                // accent text and stroke with ACCENT_COLOR_PRESSED_10 as the progress color.
                if (hasVoted) {
                    // User has voted on this option
                    barColor = colorUtils.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                    bgColor = colorUtils.getColorByKey(context, context.getString(R.string.ACCENT_COLOR_PRESSED_10))
                    txtColor = colorUtils.getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
                    strokeColor = colorUtils.getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
                } else if (!items[position].option?.get(i)?.voters.isNullOrEmpty()) {
                    // Option has voters, but not the current user's vote
                    barColor = colorUtils.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                    bgColor = colorUtils.getColorByKey(context, context.getString(R.string.STATE_HOVER_95))
                    txtColor = colorUtils.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                    strokeColor = colorUtils.getColorByKey(context, context.getString(R.string.STATE_STROKE_80))
                }

                // Create root layout
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen._36sdp).toInt()
                )
                // Each option is a fresh RelativeLayout, full width and 36sdp tall, with the
                // progress bar and the text row stacked inside it.
                val rootLayout = RelativeLayout(context)

                // Set margins
                layoutParams.topMargin = HelperFunctionality.dpToPx(context.resources, 4)
                layoutParams.bottomMargin = HelperFunctionality.dpToPx(context.resources, 4)
                layoutParams.leftMargin = HelperFunctionality.dpToPx(context.resources, 1)
                layoutParams.rightMargin = HelperFunctionality.dpToPx(context.resources, 1)

                // Set padding
                val padding = context.resources.getDimension(R.dimen._1sdp).toInt()
                rootLayout.setPadding(padding, padding, padding, padding)

                rootLayout.layoutParams = layoutParams

                // The text row is a horizontal LinearLayout centered vertically in the option and
                // laid over the progress bar.
                val textLayout = LinearLayout(context).apply {
                    val llParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER_VERTICAL
                    llParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    this.layoutParams = llParams
                }
                val radius = context.resources.getDimension(R.dimen._10sdp)
                // The option's background is a rounded shape filled with barColor and outlined in
                // strokeColor, with a 1sdp stroke and a 10sdp radius.
                rootLayout.background = HelperFunctionality.createGradientDrawable(barColor, strokeColor, context.resources.getDimension(R.dimen._1sdp).toInt(), radius, 0)

                // Text options containing title and percentage
                val txtViewLayout = LinearLayout.LayoutParams(
                    0, // width 0 with weight
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f // weight
                ).apply {
                    marginStart = HelperFunctionality.dpToPx(context.resources, 12)
                }
                val typeFace = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
                // The title has zero width and weight 1, so it takes all the width the percentage
                // leaves and wraps long text instead of pushing the percentage out.
                val titleView = TextView(context).apply {
                    text = items.get(position).option?.get(i)?.title
                    typeface = typeFace
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    gravity = Gravity.NO_GRAVITY
                }
                txtViewLayout.gravity = Gravity.NO_GRAVITY
                titleView.layoutParams = txtViewLayout
                textLayout.addView(titleView)

                // Percentage:
                val percentageLayout = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = HelperFunctionality.dpToPx(context.resources, 12)
                }
                // The share is looked up in the item's result map by the option id's string form;
                // a missing entry shows as 0 and leaves the bar empty. Example: 33.333 is shown
                // through formatNumber with the arguments 2 and 2, and becomes progress 33 through
                // roundToInt.
                val votePercentage = items.get(position).result?.get(items.get(position).option?.get(i)?.id
                    .toString())
                val percentageView = TextView(context).apply {
                    text = AppHelper.formatNumber(votePercentage ?: 0.0, 2, 2) + "%"
                    typeface = typeFace
                    setTextColor(txtColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    gravity = Gravity.NO_GRAVITY
                }
                txtViewLayout.gravity = Gravity.NO_GRAVITY
                percentageView.layoutParams = percentageLayout
                textLayout.addView(percentageView)
                titleView.setTextColor(txtColor)

                // Progress bar behind the option text shows the vote share
                var progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    progress = if (votePercentage != null) votePercentage.roundToInt() else 0
                    max = 100
                    this.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_drawable)
                }

                // Set color filter on the progress drawable and background
                val progressD = progressBar.getProgressDrawable() as LayerDrawable
                val pollBGDrawable = progressD.getDrawable(0)
                val pollFillDrawable = progressD.getDrawable(1)

                pollBGDrawable.setColorFilter(barColor, PorterDuff.Mode.SRC_IN)
                pollFillDrawable.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)

                // Order matters: the progress bar is added first and the text row second, so the
                // RelativeLayout draws the text above the bar.
                rootLayout.addView(progressBar)
                rootLayout.addView(textLayout)
                binding?.container?.addView(rootLayout)

                // Voting needs a running poll and a navigation-response vote flag equal to YES, in
                // any letter case; otherwise the row gets no listener. Rows are rebuilt on every
                // bind, so no older listener can linger.
                if (isActive > 0 && navigateResponse?.communityFunctionality?.vote.equals("YES", true)) {
                    // The item is taken when the row is bound, so the vote goes to this row's
                    // poll even if the list changes before the tap.
                    val pollItem = items.get(position)
                    // Both the poll id and the tapped option's id reach the fragment as strings.
                    textLayout.setOnClickListener { feedFragment.vote(pollItem.id.toString(), pollItem.option?.get(i)?.id.toString()) }
                }
            }
        }
    }

    /**
     * Text post: fills the mention text, counts, like tint, composer avatar and author header, and
     * wires taps using the same rules as the poll row.
     */
    fun bindTextFeed(
        binding: MentionPostBinding?,
        item: FeedsItem,
        position: Int
    ) {
        // A null info is bound as an empty string, so the view is cleared rather than left holding
        // a recycled post's text.
        binding?.mentionText?.setMentionText(item.mBlocks, item.info ?: "")
        binding?.mentionText?.mentionClickListener = object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(mentionData: MentionTextView.MentionData) {
                mentionListener?.onMentionClick(mentionData)
            }
        }

        // Same count rule as the poll row: 1 takes COUNT_LIKE, 0 takes COUNT_LIKES, and null takes
        // the singular string with 0.
        if ((item.likeCount ?: 0) <= 1 && item.likeCount != 0) {
            binding?.reactionBar?.likeCountText?.let {
                val value = AppHelper.formatInt(item.likeCount?:0)
                val likesText = context.getString(R.string.COUNT_LIKE, value)
                it.text = likesText
            }
        } else {
            binding?.reactionBar?.likeCountText?.let {
                val value = AppHelper.formatInt(item.likeCount?:0)
                val likesText = context.getString(R.string.COUNT_LIKES, value)
                it.text = likesText
            }
        }
        if ((item.commentCount?:0) <= 1 && item.commentCount != 0) {
            binding?.reactionBar?.commentCountText?.let {
                it.text = context.getString(R.string.COUNT_COMMENT, AppHelper.formatInt(item.commentCount?:0))
            }
        } else {
            binding?.reactionBar?.commentCountText?.let {
                it.text = context.getString(R.string.COUNT_COMMENTS, AppHelper.formatInt(item.commentCount?:0))
            }
        }

        if (item.isLiked == true) {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            }
        }
        if (feedFragment.loggedInUser != null) {
            binding?.avatarBlock?.avatar?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    userThumb,
                    userInitials
                )
            }
            binding?.avatarBlock?.avatar?.setLayerType(
                View.LAYER_TYPE_HARDWARE,
                null
            )
        }
        // The header time is computed relative to the moment of binding; a null creation time is
        // passed as 0.
        binding?.header?.createdAtText?.text =
            RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt ?: 0L)
        if (item.userId != null) {
            val username = "${item.userId?.firstName} ${item.userId?.lastName}"
            binding?.header?.nameText?.text = username
            binding?.header?.avatarImage?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    item.userId?.profilePictures?.thumb,
                    AppHelper.getInitials(username)
                )
            }
        }
        // Tapping the author's avatar opens that author's attendee sheet, while tapping the
        // composer avatar opens the signed-in user's sheet.
        binding?.header?.avatarImage?.setOnClickListener {
            showAttendeeSheet(item.userId?.id)
        }
        binding?.avatarBlock?.avatar?.setOnClickListener { showAttendeeSheet(feedFragment.loggedInUser?.id) }
        val accentTransparentColor = HDSThemeColorHelper
            .getThemeColor(context, context.getString(R.string.ACCENT_COLOR), 40)
        // The composer block and the author header both open the detail screen for the item object
        // this bind received.
        binding?.avatarBlock?.root?.setOnClickListener { openPost(item) }
        binding?.reactionBar?.likeIcon?.setOnClickListener(app.clicks.ClickDispatcher(8, item, this))
        binding?.header?.headerLayout?.setOnClickListener { openPost(item) }
        binding?.reactionBar?.likeCountText?.setOnClickListener { showLikes(item) }
    }

    /**
     * Opens a PeopleProfileBottomSheet for attendeeId with an EmptyCallback, through the
     * activity's support fragment manager. The cast requires activity to be a FragmentActivity at
     * that moment.
     */
    fun showAttendeeSheet(attendeeId: String?) {
        Bundle().apply { putString("AttendeeId", attendeeId) }

        PeopleProfileBottomSheet.newInstance(
            FeedAdapter::class.java.simpleName,
            0, "", attendeeId ?: ""
        ).let { sheet ->
            sheet.callback = contest.ui.EmptyCallback()
            sheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
        }
    }

    /**
     * Introduction card: besides the shared post parts it shows an interested button, an interest
     * count for the author only, a caption and a template background image. The run blocks only
     * group statements.
     */
    fun bindIntroFeed(binding: MentionCardBinding?, item: FeedsItem, position: Int) {
        run {
            binding?.mentionText?.setMentionText(item.mBlocks, item.info ?: "")
        }
        run { binding?.mentionText?.mentionClickListener = object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(mentionData: MentionTextView.MentionData) {
                mentionListener?.onMentionClick(mentionData)
            }
        } }

        run {
            if ((item.likeCount?:0) <= 1 && item.likeCount != 0) {
                binding?.reactionBar?.likeCountText?.let {
                    val value = AppHelper.formatInt(item.likeCount?:0)
                    val likesText = context.getString(R.string.COUNT_LIKE, value)
                    it.text = likesText
                }
            } else {
                binding?.reactionBar?.likeCountText?.let {
                    val value = AppHelper.formatInt(item.likeCount?:0)
                    val likesText = context.getString(R.string.COUNT_LIKES, value)
                    it.text = likesText
                }
            }
        }
        run {
            if (item.isLiked == true) {
                binding?.reactionBar?.likeIcon?.let {
                    it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
                }
            } else {
                binding?.reactionBar?.likeIcon?.let {
                    it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
                }
            }
        }

        run {
            if ((item.commentCount?:0) <= 1 && item.commentCount != 0) {
                binding?.reactionBar?.commentCountText?.let {
                    val commentText = context.getString(R.string.COUNT_COMMENT, AppHelper.formatInt(item.commentCount?:0))
                    it.text = commentText
                }
            } else {
                binding?.reactionBar?.commentCountText?.let {
                    val commentsText = context.getString(R.string.COUNT_COMMENTS, AppHelper.formatInt(item.commentCount?:0))
                    it.text = commentsText
                }
            }
        }
        binding?.header?.nameText?.text = item.userId?.firstName + " " + item.userId?.lastName
        binding?.header?.createdAtText?.text = RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt ?: 0L)

        binding?.header?.createdAtText?.setTextColor(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))

        // isIntrested is a string, and parseBoolean yields true only for "true" in any letter
        // case, so null or any other text takes the not-interested branch.
        if (java.lang.Boolean.parseBoolean(item.isIntrested)) {
            binding?.button?.text = context.getString(R.string.INTERESTED)
            binding?.button?.setTextColor(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.TERTIARY_FONT_COLOR)))
            binding?.button?.let { hdsCustomThemeButton ->
                hdsCustomThemeButton.setButtonBgAndBorder(
                    0,
                    context.getString(R.string.ACCENT_COLOR),
                    context.getString(R.string.ACCENT_COLOR)
                )
            }
        } else {
            binding?.button?.text = context.getString(R.string.I_AM_INTERESTED)
            binding?.button?.setTextColor(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            binding?.button?.let { hdsCustomThemeButton ->
                hdsCustomThemeButton.setButtonBgAndBorder(
                    1,
                    context.getString(R.string.PRIMARY_COLOR),
                    context.getString(R.string.ACCENT_COLOR)
                )
            }
        }
        // The nullable String equals treats two nulls as equal, so a post without an author id
        // counts as the signed-in user's when loggedInUser or its id is also null. For the author,
        // the count line appears and the button text and colors set just above are overwritten, so
        // this block must stay after the interested block.
        if (item.userId?.id.equals(feedFragment.loggedInUser?.id, ignoreCase = false)) {
            binding?.actionBar?.visibility = View.VISIBLE
            binding?.actionBar?.text = context.getString(R.string.PEOPLE_INTERESTED, AppHelper.formatInt(item.interested?.size?:0))
            binding?.button?.text = context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            binding?.button?.setTextColor(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            binding?.button?.let { hdsCustomThemeButton ->
                hdsCustomThemeButton.setButtonBgAndBorder(
                    1,
                    context.getString(R.string.PRIMARY_COLOR),
                    context.getString(R.string.ACCENT_COLOR)
                )
            }
        } else {
            binding?.actionBar?.visibility = View.GONE
        }

        // The author sees no button while nobody is interested yet
        if (item.userId?.id.equals(feedFragment.loggedInUser?.id, ignoreCase = false) && item.interested.isNullOrEmpty()) {
            binding?.button?.visibility = View.GONE
        } else {
            // Non-authors always see the button. Authors see it once someone is interested, with
            // the check-who label set above.
            binding?.button?.visibility = View.VISIBLE
        }

        if (feedFragment.loggedInUser != null) {
            binding?.avatarBlock?.avatar?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    userThumb,
                    userInitials
                )
            }
            binding?.avatarBlock?.avatar?.setLayerType(
                View.LAYER_TYPE_HARDWARE,
                null
            )
        }
        // An exact-case match on LOOK picks the looking-for caption; any other value, null
        // included, gives the offering caption.
        if (item.introType.equals("LOOK", ignoreCase = false)) {
            binding?.captionText?.text = item.userId?.firstName.toString() + " " +
                    context.getString(R.string.IS_LOOKING_FOR)
        } else {
            binding?.captionText?.text = item.userId?.firstName.toString() + " " +
                    context.getString(R.string.IS_OFFERING)
        }
        // Author initials here come from the first name only, unlike the text, poll and link rows,
        // which use the full name.
        binding?.header?.avatarImage?.let {
            GlideHelper.loadProfileImage(
                it,
                it.context,
                item.userId?.profilePictures?.thumb,
                AppHelper.getInitials(item.userId?.firstName.toString())
            )
        }
        // The card's large avatar shows the same author thumbnail as the header.
        binding?.avatarImage?.let {
            GlideHelper.loadProfileImage(
                it,
                it.context,
                item.userId?.profilePictures?.thumb,
                AppHelper.getInitials(item.userId?.firstName.toString())
            )
        }
        // Loads the introduction template image as a bitmap
        val url = Store.cdnUrl + "feed/default/" + item.feedIntroductionTemplate
        // The template image at cdnUrl plus feed/default/ plus the template name loads as a bitmap
        // into a BackgroundBitmapTarget built with this binding, item and adapter. Glide delivers
        // the bitmap asynchronously, after this method has returned.
        val target = BackgroundBitmapTarget(binding, item, this)
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(target)
        if (item.isLiked == true) {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            }
        }
        // Clips the image view to its outline, which by default follows its background, so a
        // rounded background also rounds the image.
        binding?.image?.setClipToOutline(true)
        binding?.avatarBlock?.root?.setOnClickListener { openPost(item) }
        binding?.header?.avatarImage?.setOnClickListener { }
        binding?.avatarBlock?.avatar?.setOnClickListener { }
        val accentTransparentColor = HDSThemeColorHelper
            .getThemeColor(context, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.reactionBar?.likeIcon?.setOnClickListener(app.clicks.ClickDispatcher(8, item, this))
        binding?.button?.setOnClickListener { }
        binding?.header?.headerLayout?.setOnClickListener { openPost(item) }
        binding?.reactionBar?.likeCountText?.setOnClickListener { showLikes(item) }
    }

    /**
     * Link post: the title fills the caption, the description appears only when present, and
     * imageUrl feeds the avatarImage view as a square preview.
     */
    fun bindLinkFeed(binding: MentionHeaderBinding?, item: FeedsItem, position: Int) {
        run {
            binding?.mentionText?.setMentionText(item.mBlocks, item.info ?: "")
        }
        run {
            binding?.mentionText?.mentionClickListener = object : MentionTextView.OnMentionClickListener {
                override fun onMentionClick(mentionData: MentionTextView.MentionData) {
                    mentionListener?.onMentionClick(mentionData)
                }
            }
        }
        run { binding?.captionText?.text = item.title }
        run {
            // A null or empty description hides the heading instead of leaving an empty gap.
            if (item.description != null && (item.description ?: "").isNotEmpty()) {
                binding?.headingText?.visibility = View.VISIBLE
                binding?.headingText?.text = item.description
            } else {
                binding?.headingText?.visibility = View.GONE
            }
        }

        run {
            if ((item.likeCount ?: 0) <= 1 && item.likeCount != 0) {
                binding?.reactionBar?.likeCountText?.let {
                    val value = AppHelper.formatInt(item.likeCount?: 0)
                    val likesText = context.getString(R.string.COUNT_LIKE, value)
                    it.text = likesText
                }
            } else {
                binding?.reactionBar?.likeCountText?.let {
                    val value = AppHelper.formatInt(item.likeCount?: 0)
                    val likesText = context.getString(R.string.COUNT_LIKES, value)
                    it.text = likesText
                }
            }
        }
        run {
            if ((item.commentCount ?: 0) <= 1 && item.commentCount != 0) {
                binding?.reactionBar?.commentCountText?.let {
                    val commentText = context.getString(R.string.COUNT_COMMENT, AppHelper.formatInt(item.commentCount?:0))
                    it.text = commentText
                }
            } else {
                binding?.reactionBar?.commentCountText?.let {
                    val commentsText = context.getString(R.string.COUNT_COMMENTS, AppHelper.formatInt(item.commentCount?:0))
                    it.text = commentsText
                }
            }
        }
        if (item.isLiked == true) {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            }
        }
        if (feedFragment.loggedInUser != null) {
            binding?.avatarBlock?.avatar?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    userThumb,
                    userInitials
                )
            }
            binding?.avatarBlock?.avatar?.setLayerType(
                View.LAYER_TYPE_HARDWARE,
                null
            )
        }
        binding?.header?.createdAtText?.text = RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt ?: 0L)
        if (item.userId != null) {
            val username = item.userId?.firstName + " " + item.userId?.lastName
            binding?.header?.nameText?.text = username

            binding?.header?.avatarImage?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    item.userId?.profilePictures?.thumb,
                    AppHelper.getInitials(username)
                )
            }
        }

        // The same null-or-empty test controls the preview's visibility; the load below runs only
        // for a non-null url.
        if (item.imageUrl == null || item.imageUrl!!.isEmpty()) {
            binding?.avatarImage?.visibility = View.GONE
        } else {
            binding?.avatarImage?.visibility = View.VISIBLE
        }
        // The preview is requested at the square size returned by getScreenWidthFit(activity).
        // DiskCacheStrategy.ALL keeps both the original and the resized image in Glide's disk
        // cache.
        binding?.avatarImage?.let { avatarImage ->
            val feedImageSize = AppHelper.getScreenWidthFit(activity)
            item.imageUrl?.let { imageUrl ->
                Glide.with(avatarImage.context)
                    .load(imageUrl)
                    .override(feedImageSize, feedImageSize)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatarImage)
            }
        }

        binding?.rootLayout?.setOnClickListener {}
        binding?.header?.avatarImage?.setOnClickListener {  }
        binding?.avatarBlock?.avatar?.setOnClickListener {  }
        val accentTransparentColor = HDSThemeColorHelper
            .getThemeColor(context, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.header?.headerLayout?.setOnClickListener { openPost(item) }
        binding?.reactionBar?.likeIcon?.setOnClickListener(app.clicks.ClickDispatcher(8, item, this))
        binding?.reactionBar?.likeCountText?.setOnClickListener { showLikes(item) }
    }

    /**
     * Image and video posts share one layout; isVideo chooses between a video thumbnail with a
     * play button and the plain image view.
     */
    fun bindImageFeed(
        binding: MentionInputBinding?,
        item: FeedsItem,
        isVideo: Boolean,
        position: Int
    ) {
        // A null or empty caption hides the mention text instead of showing an empty block.
        if (item.info != null && item.info!!.isNotEmpty()) {
            binding?.mentionText?.visibility = View.VISIBLE
            binding?.mentionText?.setMentionText(item.mBlocks, item.info ?: "")
        } else {
            binding?.mentionText?.visibility = View.GONE
        }
        binding?.mentionText?.mentionClickListener = object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(mentionData: MentionTextView.MentionData) {
                mentionListener?.onMentionClick(mentionData)
            }
        }
        binding?.header?.nameText?.text = "${item.userId?.firstName} ${item.userId?.lastName}"
        binding?.header?.createdAtText?.text = RelativeTimeFormatter.formatRelativeTime(context, item.localCreatedAt ?: 0L)

        if ((item.likeCount ?: 0) <= 1 && item.likeCount != 0) {
            binding?.reactionBar?.likeCountText?.let {
                val value = AppHelper.formatInt(item.likeCount ?: 0)
                val likesText = context.getString(R.string.COUNT_LIKE, value)
                it.text = likesText
            }
        }else{
            binding?.reactionBar?.likeCountText?.let {
                val value = AppHelper.formatInt(item.likeCount?: 0)
                val likesText = context.getString(R.string.COUNT_LIKES, value)
                it.text = likesText
            }
        }
        if ((item.commentCount ?: 0) <= 1 && item.commentCount != 0) {
            binding?.reactionBar?.commentCountText?.let {
                val commentText = context.getString(R.string.COUNT_COMMENT, AppHelper.formatInt(item.commentCount?:0))
                it.text = commentText
            }
        } else {
            binding?.reactionBar?.commentCountText?.let {
                val commentsText = context.getString(R.string.COUNT_COMMENTS, AppHelper.formatInt(item.commentCount?:0))
                it.text = commentsText
            }
        }
        if (item.isLiked == true) {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            }
        }
        // Checking binding for null here lets the compiler smart-cast it, so avatarBlock is
        // reached without a safe call on binding.
        if (feedFragment.loggedInUser != null && binding != null) {
            binding.avatarBlock?.avatar?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    userThumb,
                    userInitials
                )
            }
        }
        AppHelper.getScreenWidthFit(activity)
        // Video thumbnails load from cdnUrl, feed/, the event id, a path separator, videos/thumb/
        // and imageUrl; images use the same prefix with the item's image thumb instead. Each
        // branch sets the visibility of all three views, so nothing from a previous bind stays
        // visible.
        if (isVideo) {
            binding?.videoThumb?.let {
                Glide.with(it.context)
                    .load(Store.cdnUrl + "feed/" + EventConfig.getEventId() + File.separator + "videos/thumb/" + item.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(
                        it
                    )
            }

            binding?.playButton?.visibility = View.VISIBLE
            binding?.imageView?.visibility = View.GONE
            binding?.videoThumb?.visibility = View.VISIBLE
        } else {
            binding?.imageView?.let {
                Glide.with(it.context)
                    .load(Store.cdnUrl + "feed/" + EventConfig.getEventId() + File.separator + item.image?.thumb)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(
                        it
                    )
            }

            binding?.playButton?.visibility = View.GONE
            binding?.videoThumb?.visibility = View.GONE
            binding?.imageView?.visibility = View.VISIBLE
        }

        // The author avatar's initials come from the first name only, as in the intro card.
        binding?.header?.avatarImage?.let {
            GlideHelper.loadProfileImage(
                it,
                it.context,
                item.userId?.profilePictures?.thumb,
                AppHelper.getInitials(item.userId?.firstName.toString())
            )
        }

        binding?.header?.avatarImage?.setOnClickListener {  }
        binding?.avatarBlock?.avatar?.setOnClickListener { }
        val accentTransparentColor = HDSThemeColorHelper
            .getThemeColor(context, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.rootLayout?.setOnClickListener { }
        binding?.reactionBar?.likeIcon?.setOnClickListener(app.clicks.ClickDispatcher(8, item, this))
        binding?.header?.headerLayout?.setOnClickListener { openPost(item) }
        binding?.reactionBar?.likeCountText?.setOnClickListener { showLikes(item) }
    }

    /**
     * Recolors an intro card's caption, mention text, author name, counts, interest line and icon
     * with one color. While the post is liked, the like icon keeps its accent tint, so a call with
     * another color cannot hide the liked state.
     */
    fun applyTextColor(binding: MentionCardBinding?, color: Int, isLiked: Boolean) {
        binding?.captionText?.setTextColor(color)
        binding?.mentionText?.setTextColor(color)
        binding?.header?.nameText?.setTextColor(color)
        binding?.reactionBar?.likeCountText?.setTextColor(color)
        binding?.reactionBar?.commentCountText?.setTextColor(color)
        binding?.actionBar?.setTextColor(color)
        if (isLiked) {
            binding?.reactionBar?.likeIcon?.let {
                it.setColorFilter(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.reactionBar?.likeIcon?.setColorFilter(color)
        }
        binding?.reactionBar?.iconView?.setColorFilter(color)
    }

}
